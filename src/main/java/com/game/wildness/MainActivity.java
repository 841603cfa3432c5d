/*
 * Connects a Unity game to a native login, payment and share SDK and to Android photo and gallery
 * features. Unity calls the public methods on this activity. They parse JSON arguments into the
 * SDK's info classes and pass them to the MyExternalInterface singleton. Results go back to Unity
 * through UnitySendMessage on the "(sdk_callback)" object. At startup, onCreate lays a splash
 * image over the Unity view until HideSplash removes it, asks for storage permissions and builds
 * the head-image helper. Activity results go first to the SDK and then, by request code, to the
 * pick, camera, crop and picture-path flows.
 */
package com.game.wildness;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.selroNex.sdk.Interfaces.MyExternalInterface;
import com.selroNex.sdk.Javabean.SdkLogincallBack;
import com.selroNex.sdk.Javabean.SdkPayInfo;
import com.selroNex.sdk.Javabean.ShareInfo;
import com.selroNex.sdk.Javabean.UpdateInfo;
import com.selroNex.sdk.listener.BaseListener;
import com.selroNex.sdk.listener.SDKInterfaceExitListener;
import com.selroNex.sdk.listener.SDKInterfaceInitListener;
import com.selroNex.sdk.listener.SDKInterfaceShareListener;
import com.selroNex.sdk.listener.SDKLoginListener;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends UnityPlayerActivity implements EasyPermissions.PermissionCallbacks{

    /**
     * Name of the Unity GameObject that receives every callback, both from sendCallback and from
     * the direct UnitySendMessage calls; it doubles as the log tag.
     */
    public static final String CALLBACK_GAMEOBJECT_NAME = "(sdk_callback)";

    /**
     * Codes the SDK hands back through the onActivityResult listener for a tweet share: 999
     * becomes OnTWShare "1" and 998 becomes OnTWShare "0".
     */
    public static final int TWEET_SHARE_SUCCESS_CODE = 999;
    public static final int TWEET_SHARE_FAIL_CODE = 998;

    /**
     * Photo helper for the head-image flows; onCreate builds it, and TakePhoto, PickFromAlbum and
     * SetHeadImageParam rebuild it if it is null.
     */
    private MyHeadImage headImage = null;

    /**
     * Splash overlay added by SetSplash; HideSplash removes it and nulls it, so a second
     * HideSplash does nothing.
     */
    private ImageView bgView = null;

    /**
     * Set to true only when SDK init reports the protocol already accepted or the user accepts it
     * in the protocol dialog; Unity reads it through isProtocol().
     */
    private boolean isProtocol = false;

    /**
     * A null parameters value is sent as an empty string, so the Unity side receives "" rather
     * than null.
     */
    public void sendCallback(String methodName, String parameters) {
        UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, methodName, parameters == null ? "" : parameters);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SetSplash relies on mUnityPlayer and UnityPlayer.currentActivity, so it runs only after
        // super.onCreate.
        SetSplash();
        GetPermissions();
        headImage = new MyHeadImage();
    }

    public void SetSplash(){
        Log.d("Unity Splash","ss");
        Activity activity = UnityPlayer.currentActivity;//获取activity，再获取ImageView实例
        bgView = new ImageView(activity);
        // getIdentifier looks up the drawable named "loading" at run time and returns 0 if it is
        // absent; setBackgroundResource(0) then leaves the view with no background.
        int res = getResources().getIdentifier("loading", "drawable" , getPackageName());//图片所在的resID
        bgView.setBackgroundResource(res);//设置reID
        bgView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.mUnityPlayer.addView(bgView);//显示ImageView
    }

    //隐藏闪屏
    public void HideSplash(){

        // Posting to the main looper lets Unity call HideSplash from its own thread, because
        // Android allows view changes only on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 更新 UI 的代码
                if(bgView != null)
                {
                    mUnityPlayer.removeView(bgView);//移除显示的ImageView
                    bgView = null;
                }
            }
        });
    }

    /**
     * Starts the SDK with the game id, key and channel id passed from Unity; the listener then
     * decides whether the protocol dialog is needed and finally logs the signing hash through
     * GetSha.
     */
    public void initSDK(String game_id,String sign_key,String ch_id){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "game_id===="+game_id);
        // The sign key is masked in the log; only whether it is null is visible.
        Log.d(CALLBACK_GAMEOBJECT_NAME, "sign_key====" + (sign_key == null ? "null" : "***"));
        Log.d(CALLBACK_GAMEOBJECT_NAME, "ch_id===="+ch_id);
        MyExternalInterface.getInstance().SDKInit(this, game_id, sign_key, ch_id, new SDKInterfaceInitListener() {
            @Override
            public void initSuccess(String s) {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKInitsuccese-result====" + s);

                // Only the exact string "true" counts as accepted; any other value, such as
                // "false" or "", opens the SDK protocol dialog.
                if(s.equals("true"))
                {
                    isProtocol = true;
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "同意协议");
                }else
                {
                    //显示协议
                    MyExternalInterface.getInstance().SDKProtocol(MainActivity.this, new BaseListener() {
                        @Override
                        public void onSuccess(int i, String s) {
                            Log.d(CALLBACK_GAMEOBJECT_NAME, "同意协议 code="+ i);
                            isProtocol = true;
                            // Unity gets OnProtocolSuc only for acceptance in this dialog, not
                            // when init already reported acceptance.
                            sendCallback("OnProtocolSuc", null);
                        }

                        @Override
                        public void onFail(int i, String s) {
                            // Declining clears the flag and then ends the whole process with
                            // System.exit(0).
                            isProtocol = false;
                            Log.d(CALLBACK_GAMEOBJECT_NAME, "不同意协议 code="+ i);
                            //结束游戏
                            System.exit(0);
                        }
                    });

                }
                // GetSha runs right after the protocol dialog is requested, without waiting for
                // the user's answer, and also on the already-accepted path.
                GetSha();
            }

            @Override
            public void initFail(String s) {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKInitfail-result====" + s);
                // Unity learns of an init failure only as OnInitFai with an empty parameter;
                // isProtocol keeps its previous value.
                sendCallback("OnInitFai", null);

            }
        });
    }

    public boolean isProtocol(){
        return isProtocol;
    }

    /**
     * Shows the protocol again on demand; the result is only logged and isProtocol does not
     * change.
     */
    public void OpenSDKProtocol(){
        MyExternalInterface.getInstance().SDKProtocol(MainActivity.this, new BaseListener() {
            @Override
            public void onSuccess(int i, String s) {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "同意协议 code="+ i);
            }

            @Override
            public void onFail(int i, String s) {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "不同意协议 code="+ i);
            }
        });
    }

    public void SDKLogin(){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "gameSign==");
        // Login results reach Unity as a JSON string. OnLoginSuc carries the SDK's login fields,
        // and OnLoginFai carries the failure code and text.
        MyExternalInterface.getInstance().SDKLogin(MainActivity.this, new SDKLoginListener() {
            @Override
            public void onSuccess(int returnCode,SdkLogincallBack sdkLogincallBack) {
                JSONObject jsonObject = new JSONObject();
                try
                {
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "gameSign==11");
                    jsonObject.put("isSuc",true);
                    jsonObject.put("returnCode",returnCode);
                    jsonObject.put("failStr","Suc");
                    // SdkLogincallBack fields are read through the class, so they are static: the
                    // values are whatever the SDK last stored there, not anything held by the
                    // sdkLogincallBack argument.
                    jsonObject.put("gameSign",SdkLogincallBack.gameSign);
                    jsonObject.put("loginTime",SdkLogincallBack.loginTime);
                    jsonObject.put("uid",SdkLogincallBack.uid);
                    jsonObject.put("username",SdkLogincallBack.username);
                    jsonObject.put("loginWay",SdkLogincallBack.loginWay);
                    jsonObject.put("fbBind",SdkLogincallBack.fbBind);
                    jsonObject.put("twitterBind",SdkLogincallBack.twitterBind);

                }catch (Exception e) {
                    // If a put throws, the object keeps the keys added so far and is still sent
                    // below.
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "gameSign==22");
                    e.printStackTrace();
                }
                Log.d(CALLBACK_GAMEOBJECT_NAME, "gameSign=="+SdkLogincallBack.gameSign+"\nloginTime=="+SdkLogincallBack.loginTime+"\nuid=="+SdkLogincallBack.uid+"\nusername=="+SdkLogincallBack.username);
                sendCallback("OnLoginSuc", jsonObject.toString());
            }

            @Override
            public void onFail(int returnCode,String failStr) {
                JSONObject jsonObject = new JSONObject();
                try
                {
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "gameSign==333");
                    jsonObject.put("isSuc",false);
                    jsonObject.put("returnCode",returnCode);
                    jsonObject.put("failStr",failStr);
                    // The failure object puts the text "empty" in gameSign, loginTime, uid and
                    // username and has no loginWay, fbBind or twitterBind keys, so Unity must
                    // check isSuc before reading them.
                    jsonObject.put("gameSign","empty");
                    jsonObject.put("loginTime","empty");
                    jsonObject.put("uid","empty");
                    jsonObject.put("username","empty");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d(CALLBACK_GAMEOBJECT_NAME, "code=="+returnCode+"\nmsg=="+failStr);
                sendCallback("OnLoginFai", jsonObject.toString());
            }
        });
    }

    public void accountManger(){
        // Only a successful exit from the SDK's account screen reaches Unity, as OnLogout;
        // exitFail sends nothing.
        MyExternalInterface.getInstance().SDKAccountManage(MainActivity.this, new SDKInterfaceExitListener() {
            @Override
            public void exitSuccess(String s) {
                sendCallback("OnLogout", null);
            }

            @Override
            public void exitFail(String s) {

            }
        });
    }

    public void SDKPay(String payjson,String serverId){
        // No listener is passed for the payment; the serverId argument is sent separately from the
        // serverId field parsed out of payjson.
        SdkPayInfo info = parsePayParams(payjson);
        MyExternalInterface.getInstance().SDKPay(MainActivity.this,info,serverId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the SDK first and then to the local switch; both run for the same
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
        MyExternalInterface.getInstance().onActivityResult(this, requestCode, resultCode, data, new BaseListener() {
            @Override
            public void onSuccess(int code, String msg) {
                // Code 0 is only logged and 999 is the tweet-share success; other success codes
                // are ignored here.
                if(code == 0)
                {
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "msg=="+msg);
                }
                if(code == TWEET_SHARE_SUCCESS_CODE){
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "fen xiang suc");
                    sendCallback("OnTWShare", "1");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "code="+code+"msg="+msg);
                if (code == TWEET_SHARE_FAIL_CODE){
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "fen xiang fail");
                    sendCallback("OnTWShare", "0");
                }
            }
        });

        // Local request codes: 102 is the album pick, 101 the camera, 103 the crop output, 1010
        // calls the helper's takePhotoEx, and 66 is a picture pick whose file path goes to Unity.
        switch (requestCode){
            case 102: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "start cut1");
                    // A file: URI already holds the path; any other URI is resolved through the
                    // MediaStore DATA column, so the picked item must be an indexed image with a
                    // file path.
                    String photoPath;
                    //选择照片当回掉
                    if (ContentResolver.SCHEME_FILE.equals(data.getData().getScheme())) {
                        photoPath = data.getData().getPath();
                    } else {
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(data.getData(),
                                filePathColumn, null,
                                null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        photoPath = (cursor.getString(columnIndex));
                        cursor.close();
                    }
                    File file = new File(photoPath);
                    // The path is turned back into a URI through getUriForFile, which gives a
                    // content URI on API 24 and up for the crop step.
                    Uri imageUri = getUriForFile(UnityPlayer.currentActivity, file);
                    headImage.startPhotoZoom(this, imageUri);
                }
            }
            break;
            // The crop starts on temp.jpg in the external cache dir once the camera returns a
            // picture; a cancelled camera sends nothing, as a cancelled album pick does.
            case 101: {
                if (resultCode != Activity.RESULT_OK) break;
                // This authority must match the one declared for the FileProvider in the manifest,
                // or FileProvider.getUriForFile throws.
                String authority = getPackageName() + ".fileProvider";

                Log.d(CALLBACK_GAMEOBJECT_NAME, "start cut sdsd " + authority);
                Log.d(CALLBACK_GAMEOBJECT_NAME, "start cut sdsd sddd" + UnityPlayer.currentActivity.getPackageName());
                // The intent data is not read; the picture is taken from this fixed file in the
                // external cache dir.
                File file = new File(UnityPlayer.currentActivity.getExternalCacheDir(), "temp.jpg");

                Uri imageUri;

                // From API 24, passing a file: URI to another app throws FileUriExposedException,
                // so a FileProvider content URI is used there; older releases use the file URI
                // directly.
                if (Build.VERSION.SDK_INT >= MIN_VERSION) {
                    imageUri = FileProvider.getUriForFile(UnityPlayer.currentActivity, authority, file);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                Log.d(CALLBACK_GAMEOBJECT_NAME, "start cut");
                headImage.startPhotoZoom(this, imageUri);
            }
            break;
            case 103: {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "start tt1");
                // This case does not check resultCode and reads temp.jpg at the root of external
                // storage, not the cache-dir file used for the camera. A missing file throws
                // FileNotFoundException, which is an IOException, so Unity gets HeadImageCallBack
                // "1".
                try {
                    Bitmap bitmap;
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "start tt3434");
                    Uri image = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/temp.jpg");
                    InputStream in = getContentResolver().openInputStream(image);
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    headImage.SaveBitmap(this,bitmap);
                    // A null parameter, which arrives as "", means success; "1" means the read
                    // failed.
                    sendCallback("HeadImageCallBack", null);
                } catch (IOException e) {
                    e.printStackTrace();
                    sendCallback("HeadImageCallBack", "1");
                }
            }
            break;
            case 1010:{
                // Result code and data are ignored; the helper's takePhotoEx runs only if the
                // helper exists.
                if(headImage != null)
                {
                    headImage.takePhotoEx(this);
                }
            }
            break;
            case 66:
            {
                // On success Unity gets the picture's file path from the DATA column; a cancel or
                // missing data sends an empty string, so an empty value means no picture.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    String picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    cursor.close();
                    UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, "PicCallFunc", picturePath);
                } else {

                    UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, "PicCallFunc", "");
                }
            }
            break;
        }
    }

    /**
     * API level 24 (Android 7.0), from which file: URIs are replaced by FileProvider content URIs.
     */
    private final static int MIN_VERSION = 24;

    /**
     * Throws NullPointerException at once for a null context or file. The authority is built from
     * the application context's package name as "<package>.fileProvider" and must match the
     * manifest entry.
     */
    static Uri getUriForFile(Context context,File file){
        if(context == null || file == null){
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= MIN_VERSION) {
            uri = FileProvider.getUriForFile(context.getApplicationContext()
                    , context.getApplicationContext().getPackageName() + ".fileProvider"
                    , file);
        }else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Asks the user about a WebView SSL error and applies the answer to handler: the positive
     * button calls proceed, and the negative button or a released back key calls cancel.
     */
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String message = "ssl証明書認証失敗";

        builder.setMessage(message);
        builder.setPositiveButton("続く", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.proceed();
            }
        });

        builder.setNegativeButton("キャンセル", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });

        builder.setOnKeyListener(new DialogInterface.OnKeyListener(){
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is handled on key release so that handler.cancel runs before the dialog
                // closes; returning true stops the dialog's own back handling, and every other key
                // falls through.
                if (event.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    handler.cancel();
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        final AlertDialog dialog = builder.create();

        dialog.show();
    }

     /**
      * The share input is parsed into ShareInfo. Unity gets FBShareCallFunc "link_suc" on success
      * and "" on failure; an exception from the SDK call is only printed, with no callback.
      */
     public void startFacebookShare(final String json_str){
         try {
             ShareInfo shareInfo = parseShareParams(json_str);
             MyExternalInterface.getInstance().SDKFacebookShare(this, shareInfo, new SDKInterfaceShareListener() {
                 @Override
                 public void shareSuccess(String s) {
                     Log.d(CALLBACK_GAMEOBJECT_NAME, "s== share suc" + s);
                     UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, "FBShareCallFunc", "link_suc");
                 }

                 @Override
                 public void shareFail(String s) {
                    Log.d(CALLBACK_GAMEOBJECT_NAME, "s== share fai" + s);
                    UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, "FBShareCallFunc", "");
                 }
             });
         } catch (Exception e) {
             e.printStackTrace();
         }
     }

     public void shareFBVideo(String json_str,String filename){
         try {
             ShareInfo shareInfo = parseShareParams(json_str);

             // getExternalFilesDir gives an app-specific folder and returns null if shared storage
             // is unavailable; new File(null, name) then resolves the name on its own.
             File videoDir = getExternalFilesDir("DataAndroid" + "/" + "dongbu");
             // Only the last segment of filename is kept: "x/y/clip.mp4" gives "clip.mp4". split
             // drops trailing empty strings, so "x/y/" gives "y", and a name made only of slashes
             // leaves no segment, throws and ends in the catch with no callback.
             String[] pathSegments = filename.split("/");
             String videoName = pathSegments[pathSegments.length-1];
             File file = new File(videoDir, videoName);
             MyExternalInterface.getInstance().SDKFacebookShareVideo(this, shareInfo, file, new SDKInterfaceShareListener() {
                 @Override
                 public void shareSuccess(String s) {
                     Log.d(CALLBACK_GAMEOBJECT_NAME, "s== share video suc" + s);
                     // The success text differs for each share kind ("link_suc", "video_suc",
                     // "pic_suc"), while every failure sends "".
                     UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, "FBShareCallFunc", "video_suc");
                 }

                 @Override
                 public void shareFail(String s) {
                     Log.d(CALLBACK_GAMEOBJECT_NAME, "s== share video fai" + s);
                     UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, "FBShareCallFunc", "");
                 }
             });
         } catch (Exception e) {
             e.printStackTrace();
         }
     }

     public void shareFBPicture(String json_str,String filename){
         try {
             ShareInfo shareInfo = parseShareParams(json_str);
             Log.d(CALLBACK_GAMEOBJECT_NAME, "filename picture " + filename);
             // Unlike shareFBVideo, filename is used as a full path, and the image is decoded
             // before the SDK call; a missing or unreadable file throws first, so Unity gets no
             // callback.
             Uri uri = Uri.fromFile(new File(filename));
             Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
             MyExternalInterface.getInstance().SDKFacebookSharePicture(this, shareInfo, bitmap, new SDKInterfaceShareListener() {
                 @Override
                 public void shareSuccess(String s) {
                     Log.d(CALLBACK_GAMEOBJECT_NAME, "s== share picture suc" + s);
                     UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, "FBShareCallFunc", "pic_suc");
                 }

                 @Override
                 public void shareFail(String s) {
                     Log.d(CALLBACK_GAMEOBJECT_NAME, "s== share picture fai" + s);
                     UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, "FBShareCallFunc", "");
                 }
             });
         } catch (Exception e) {
             e.printStackTrace();
         }
     }

     public void shareTW(String msg,String link,String filename){
         try {

             Log.d(CALLBACK_GAMEOBJECT_NAME, "filename picture " + filename);
             File file = new File(filename);
             // Same API 24 split as getUriForFile, but the authority is built from the fixed
             // package string, so it matches the manifest only while the package name is
             // "com.game.wildness".
             Uri uri = Build.VERSION.SDK_INT >= MIN_VERSION ?
                     FileProvider.getUriForFile(this, "com.game.wildness" + ".fileProvider", file) :
                     Uri.fromFile(file);
             // No listener is passed; the share result reaches Unity only as OnTWShare, sent from
             // the onActivityResult forwarding on codes 999 and 998.
             MyExternalInterface.getInstance().SDKTWShare(this,msg,link,uri);
         } catch (Exception e) {
             e.printStackTrace();
         }
     }

     /**
      * The event reporters from here on share one shape: parse the JSON into UpdateInfo's static
      * fields, then hand them to the matching SDK event with the application context.
      */
     public void enterGame(final String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "enterGame: "+json_str);
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKEnterGame(getApplicationContext(),updateInfo);
     }

    public void register(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "register: "+json_str);
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKRegister(getApplicationContext(),updateInfo);
    }

    public void roleLevelup(String json_str){
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKRoleLevelUp(getApplicationContext(),updateInfo);
    }
    /**
     * SDKAchieveSR, SDKAchieveMR and SDKAchieveLR forward to the same SDK calls as achieveSR,
     * achieveMR and achieveLR further down and add only a log line.
     */
    public void SDKAchieveSR(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKAchieveSR: "+json_str);
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKAchieveSR(getApplicationContext(),updateInfo);
    }
    public void SDKAchieveMR(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKAchieveMR: "+json_str);
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKAchieveMR(getApplicationContext(),updateInfo);
    }
    public void SDKAchieveLR(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKAchieveLR: "+json_str);
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKAchieveLR(getApplicationContext(),updateInfo);
    }
    public void SDKBattleNum(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKBattleNum: "+json_str);
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKBattleNum(getApplicationContext(),updateInfo);
    }
    /**
     * json_str is logged but not parsed; this event and SDKGardenBox send only the context, and
     * SDKGardenBox maps to the SDK's SDKGardenGet.
     */
    public void SDKGardenAll(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKGardenAll: "+json_str);
        MyExternalInterface.getInstance().SDKGardenAll(getApplicationContext());
    }
    public void SDKGardenBox(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKGardenBox: "+json_str);
        MyExternalInterface.getInstance().SDKGardenGet(getApplicationContext());
    }
    /**
     * ChapterLevel is reported to the SDK as its SDKLevelFirst event.
     */
    public void ChapterLevel(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "ChapterLevel: "+json_str);
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKLevelFirst(getApplicationContext(),updateInfo);
    }
    public void SDKHeroEpic5(){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKHeroEpic5: ");
        MyExternalInterface.getInstance().SDKHeroEpic5(getApplicationContext());
    }
    public void SDKHeroLegendary5(){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKHeroLegendary5: ");
        MyExternalInterface.getInstance().SDKHeroLegendary5(getApplicationContext());
    }
    /**
     * json_str is ignored here, as in the two parameterless hero events above.
     */
    public void SDKHeroMythic5(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKHeroMythic5: ");
        MyExternalInterface.getInstance().SDKHeroMythic5(getApplicationContext());
    }
    public void SDKTutorialComplete(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "SDKTutorialComplete: ");
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKTutorialComplete(getApplicationContext(),updateInfo);
    }
    public void assetChange(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "assetChange: ");
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKAssetChange(getApplicationContext(),updateInfo);
    }
    public void payGet(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "payGet: ");
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKPayGet(getApplicationContext(),updateInfo);
    }
    /**
     * The count travels in the kaChaNum key. parseUpdateParams reads that key for every event, so
     * other events leave it "".
     */
    public void kaChaNumber(String json_str){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "kaChaNumber: ");
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKkaChaNumber(getApplicationContext(),updateInfo);
    }

    @Override
    protected void onDestroy() {
        // SDK cleanup runs first, and an Exception from it is caught, so it does not prevent
        // super.onDestroy.
        try {
            MyExternalInterface.getInstance().onDestroy(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Missing keys become "" through optString, so {"productId":"p1","amount":"100"} gives
     * productId "p1", amount "100" and every other field "". The values go into SdkPayInfo's
     * static fields, not the returned instance. If json_str is not valid JSON, the constructor
     * throws before any assignment and the previous call's values remain.
     */
    private SdkPayInfo parsePayParams(final String json_str) {
        SdkPayInfo payInfo = new SdkPayInfo();
        try {
            Log.d(CALLBACK_GAMEOBJECT_NAME,"str==" + json_str);
            JSONObject json_params = new JSONObject(json_str);
            SdkPayInfo.productId = json_params.optString("productId");
            SdkPayInfo.serverId = json_params.optString("serverId");
            SdkPayInfo.uid = json_params.optString("uid");
            SdkPayInfo.shopId = json_params.optString("shopId");
            SdkPayInfo.roleId = json_params.optString("roleId");
            SdkPayInfo.level = json_params.optString("level");
            SdkPayInfo.amount = json_params.optString("amount");
            SdkPayInfo.extra = json_params.optString("extra");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return payInfo;
    }

    /**
     * Same pattern as parsePayParams for the six share keys, so ShareInfo's static fields hold the
     * last successfully parsed share until the next one.
     */
    private ShareInfo parseShareParams(final String json_str) {
        ShareInfo shareInfo = new ShareInfo();
        try {
            JSONObject json_params = new JSONObject(json_str);
            ShareInfo.andLink = json_params.optString("andLink");
            ShareInfo.dsp = json_params.optString("dsp");
            ShareInfo.uid = json_params.optString("uid");
            ShareInfo.serverId = json_params.optString("serverId");
            ShareInfo.roleId = json_params.optString("roleId");
            ShareInfo.shareId = json_params.optString("shareId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareInfo;
    }

    /**
     * Reads seven keys into UpdateInfo's static fields. Every event reporter above shares these
     * fields, so the SDK sees the values of the most recent successful parse.
     */
    private UpdateInfo parseUpdateParams(final String json_str) {
        UpdateInfo updateInfo = new UpdateInfo();
        try {
            JSONObject json_params = new JSONObject(json_str);
            UpdateInfo.uid = json_params.optString("uid");
            UpdateInfo.serverId = json_params.optString("serverId");
            UpdateInfo.roleId = json_params.optString("roleId");
            UpdateInfo.level = json_params.optString("level");
            UpdateInfo.changeNum = json_params.optString("changeNum");
            UpdateInfo.actionType = json_params.optString("actionType");
            UpdateInfo.kaChaNum = json_params.optString("kaChaNum");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updateInfo;
    }

    /**
     * Wraps code and msg as {"code":code,"msg":msg} and sends it as OnPaySuc whatever the code is.
     */
    private void PayCallBack(int code, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendCallback("OnPaySuc", jsonObject.toString());
    }

    /**
     * For each signing certificate of this package, logs its SHA-1 digest in Base64 (the algorithm
     * name "SHA" selects SHA-1). Both exceptions are swallowed without logging.
     */
    public void GetSha(){

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {

                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // digest() returns the hash and resets md; Base64.DEFAULT ends the text with a
                // newline.
                Log.d(CALLBACK_GAMEOBJECT_NAME, "KeyHash:" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
                // md.toString() describes the digest object and its state, not the hash value.
                Log.d(CALLBACK_GAMEOBJECT_NAME, "SHA:" + md.toString());
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }

    }

    /**
     * startLoading and endLoading each pass this activity and a fixed 1 to the SDK.
     */
    public void startLoading(){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "startLoading");
        MyExternalInterface.getInstance().SDKstartLoading(this,1);
    }
    public void endLoading(){
        Log.d(CALLBACK_GAMEOBJECT_NAME, "endLoading");
        MyExternalInterface.getInstance().SDKendLoading(this,1);
    }
    public void OnLoginEvent(String uid, String type){
        MyExternalInterface.getInstance().SDKOnLoginEvent(this,uid,type);
    }
    public void achieveSR(String json_str){
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKAchieveSR(getApplicationContext(),updateInfo);
    }
    public void achieveMR(String json_str){
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKAchieveMR(getApplicationContext(),updateInfo);
    }
    public void achieveLR(String json_str){
        UpdateInfo updateInfo = parseUpdateParams(json_str);
        MyExternalInterface.getInstance().SDKAchieveLR(getApplicationContext(),updateInfo);
    }
    /**
     * Returns the SDK's country code for productId unchanged, after logging it.
     */
    public String GetCpuntryCode(String productId){
        String countryCode = MyExternalInterface.getInstance().SDKgetCountryCode(productId);
        Log.d(CALLBACK_GAMEOBJECT_NAME, "login=countryCode====" + countryCode);
        return countryCode;
    }

    //动态权限
    final String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };
    /**
     * Request code 101 for storage permissions. It has the same number as the camera case in
     * onActivityResult, but permission answers come through onRequestPermissionsResult instead, so
     * the two do not meet.
     */
    final int REQUEST_CODE_CONTACT = 101;
    /**
     * On API 23 and up, with either storage permission missing, an explanation dialog comes first.
     * Only "Yes" starts the EasyPermissions request, whose answer flows through
     * onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied; "No" only logs.
     * Below API 23, permissions are granted at install, so nothing is asked.
     */
    public void GetPermissions(){
        Log.d("UnityPlayer", "GetPermissions");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                // Already have permission, do the thing
                Log.d(CALLBACK_GAMEOBJECT_NAME, "GetPermissions");
            } else {
                // Do not have permissions, request them now
                new AlertDialog.Builder(this)
                        .setTitle("Limit Description")
                        .setMessage("You need access permission to update the game.\nAllows game updates by permitting permission.")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                EasyPermissions.requestPermissions(MainActivity.this, "Access permission is required to update the game.",
                                        REQUEST_CODE_CONTACT, permissions);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Log.d(CALLBACK_GAMEOBJECT_NAME, "Cancle");
                            }
                        }).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted, onPermissionsDenied or
        // both on this activity; here the parameter permissions shadows the field of the same
        // name.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // 授权成功
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(getApplicationContext(), "User License Success", Toast.LENGTH_SHORT).show();
    }

    // 拒绝授权
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial can be undone only in system settings, so AppSettingsDialog leads
        // there. Otherwise, if a permission is still missing, the user is asked again, and "No"
        // finishes the activity. In this method permissions means the field, since the parameter
        // is perms. A further denial comes back here, so the cycle repeats until grant, permanent
        // denial or "No".
        Toast.makeText(getApplicationContext(), "User License Failure", Toast.LENGTH_SHORT).show();

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog
                    .Builder( this)
                    .setTitle("Permission Application")
                    .setRationale("This is the power required in the game, and if you refuse, you can't play the game and open the settings")
                    .setPositiveButton("Yes")
                    .setNegativeButton("No")
                    .build()
                    .show();
        }else
        {
            // 或者主动判断是否申请了权限
            if (!EasyPermissions.hasPermissions(this, permissions)) {
                // 没有申请过权限，现在去申请
                new AlertDialog.Builder( this)
                        .setTitle("Permission Application")
                        .setMessage("This is the power required in the game, and will you refuse to play the game and reapply the authority")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            // 继续申请权限
                            public void onClick(DialogInterface dialog, int which) {
                                EasyPermissions.requestPermissions(MainActivity.this, "Save your screenshots with device access permissions",
                                        REQUEST_CODE_CONTACT, permissions);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            // 我拒绝
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
            }
        }
    }

    /**
     * Copies the file at path into the gallery under name and returns whether the copy succeeded.
     * When WRITE_EXTERNAL_STORAGE is missing on API 23 and up, a permission request starts, but
     * requestPermissions returns at once, so scanFileEx runs before the user answers.
     */
    public boolean scanFile(String path,String name)
    {
        String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // 判断是否已有相关权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 判断是否需要向用户解释权限作用,返回值表示用户是否禁止了该权限，
                // 此处也可以根据申请结果进一步处理
                if (ActivityCompat.shouldShowRequestPermissionRationale(UnityPlayer.currentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 帮助用户明白你所申请权限的作用后重新去申请权限，这里弹出提示框
                    new AlertDialog.Builder(this)
                            .setCancelable(false)
                            .setMessage("You need phone storage permission to save game screenshots")
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.d("Unity", "点击取消");
                                }
                            })
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(UnityPlayer.currentActivity, storagePermissions, REQUEST_CODE_CONTACT);
                                    scanFileEx(path,name);
                                }
                            }).show();
                    // In the rationale case the method returns false at once; the copy runs later
                    // from the dialog's "Yes", and its result is discarded.
                    return false;
                }else{
                    //申请权限
                    ActivityCompat.requestPermissions(UnityPlayer.currentActivity, storagePermissions, REQUEST_CODE_CONTACT);
                    //有权限被允许之后再保存到相册
                    return scanFileEx(path,name);
                }
            }else{
                //有权限被允许之后再保存到相册
                return scanFileEx(path,name);
            }
        }else{
            //有权限被允许之后再保存到相册
            return scanFileEx(path,name);
        }
    }

    //保存到相册
    private boolean scanFileEx(String path,String name){
        // A null or empty path returns false before any work.
        if(path == null || path.equals("")) return false;
        File file = new File(path);
        // The MIME type comes from the extension through getMimeType and may be null.
        String mimeType = getMimeType(file);
        // From Android 10 (API 29) the copy goes through a new MediaStore row in DCIM;
        // android.os.FileUtils.copy exists only from API 29, so it must stay inside this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            ContentResolver resolver = getContentResolver();
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (insertUri == null) {
                Log.d("Unity", "图片保存失败");
                return false;
            }
            // try-with-resources closes both streams before the catch deletes the row.
            try (OutputStream outputStream = resolver.openOutputStream(insertUri);
                 FileInputStream inputStream = new FileInputStream(file)) {
                FileUtils.copy(inputStream, outputStream);
                Log.d("Unity", "图片保存成功");
            } catch (IOException e) {
                e.printStackTrace();
                // The empty gallery entry goes, and the save is reported as failed.
                resolver.delete(insertUri, null, null);
                return false;
            }
        } else {
            // Before Android 10 the image is decoded and re-encoded as JPEG at quality 100 into
            // DCIM/Camera under the given name, whatever the source format; mkdir creates only the
            // last folder.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            File appDir = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            File cameraFile = new File(appDir, name);
            try {
                FileOutputStream fos = new FileOutputStream(cameraFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // insertImage registers the written file with the gallery, and the scan broadcast
                // asks the media scanner to index it; a failed write is only printed.
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        cameraFile.getAbsolutePath(), name, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
        }
        // Reached on every path once path is non-empty, except when the MediaStore insert returns
        // null or the copy into it fails.
        return true;
    }

    /**
     * Looks the file name up in the JDK's file-name map: "shot.png" gives "image/png", and an
     * unknown extension gives null.
     */
    public static String getMimeType(File file) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        return fileNameMap.getContentTypeFor(file.getName());
    }

    /**
     * Registers a video from the app folder DataAndroid/dongbu in the media store. Only the last
     * segment of path is used, so "x/clip.mp4" gives
     * <externalFilesDir>/DataAndroid/dongbu/clip.mp4. The method returns true for any non-empty
     * path, even if the insert returned null.
     */
    public boolean refreshAlbum(String path,String name){
        if(path == null || path.equals("")) return false;
        File saveDirPath = getExternalFilesDir("DataAndroid" + "/" + "dongbu");
        String[] pathSegments = path.split("/");
        String videoName = pathSegments[pathSegments.length - 1];
        File videoPath = new File(saveDirPath, videoName);

        ContentResolver resolver = getContentResolver();
        ContentValues values = getVideoContentValues(this, videoPath, System.currentTimeMillis());
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // The broadcast carries the new content URI, or null if the insert failed.
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        return true;
    }

    /**
     * Uses raw MediaStore column names. The same millisecond time goes into datetaken,
     * date_modified and date_added, _data holds the absolute path, the MIME type is always
     * video/mp4, and _size is 0 if the file does not exist.
     */
    public static ContentValues getVideoContentValues(Context context, File file, long time) {
        ContentValues values = new ContentValues();
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("mime_type", "video/mp4");
        values.put("datetaken", time);
        values.put("date_modified", time);
        values.put("date_added", time);
        values.put("_data", file.getAbsolutePath());
        values.put("_size", file.length());
        return values;
    }

    public void TakePhoto(){
        // The helper is rebuilt if null, so this entry point never calls through a null reference.
        if(headImage == null)
            headImage = new MyHeadImage();
        headImage.takePhoto(this);
    }

    public void PickFromAlbum(){
        if(headImage == null)
            headImage = new MyHeadImage();
        headImage.pickFromAlbum(this);
    }

    /**
     * Crop size, circle mode and compression go to the helper unchanged for later crops.
     */
    public void SetHeadImageParam(int crop_x,int crop_y,boolean is_circle,int circleCompress){
        if(headImage == null)
            headImage = new MyHeadImage();
        headImage.SetHeadImageParam(crop_x,crop_y,is_circle,circleCompress);
    }

    /**
     * OnBindState codes: "1" and "2" are success and failure of this bind, and "3" and "4" those
     * of SDKBindTwitter below, so one Unity handler can tell all four outcomes apart.
     */
    public void SDKBindFacebook(){
        MyExternalInterface.getInstance().SDKBindFacebook(this, new BaseListener() {
            @Override
            public void onSuccess(int i, String s) {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "bind fb suc msg==" + s);
                sendCallback("OnBindState", "1");
            }

            @Override
            public void onFail(int i, String s) {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "bind fb fail msg==" + s);
                sendCallback("OnBindState", "2");
            }
        });
    }

    public void SDKBindTwitter(){
        MyExternalInterface.getInstance().SDKBindTwitter(this, new BaseListener() {
            @Override
            public void onSuccess(int i, String s) {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "bind tw suc msg==" + s);
                sendCallback("OnBindState", "3");
            }

            @Override
            public void onFail(int i, String s) {
                Log.d(CALLBACK_GAMEOBJECT_NAME, "bind tw fail msg==" + s);
                sendCallback("OnBindState", "4");
            }
        });
    }

    /**
     * Asks for confirmation. "Yes" ends the process with System.exit(0), so onDestroy and its SDK
     * cleanup do not run; "No" or a cancel only closes the dialog.
     */
    public void exit()
    {
        Log.d(CALLBACK_GAMEOBJECT_NAME, "onBackPressed==");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Remind");
        builder.setMessage("Sure to quit");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Opens the store page through the market: scheme, limited to the Play Store app. If that
     * start throws, for example because the app is absent, the catch opens the same page over
     * https in any handler. The package id is fixed rather than taken from getPackageName().
     */
    public void OpenGooglePlay(){
        final String appPackageName = "com.game.wildness";

        try {
            final Uri uri = Uri.parse("market://details?id=" + appPackageName);
            final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.android.vending");
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToMarket);
        } catch (final Exception e) {
            e.printStackTrace();
            final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
            final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToMarket);
        }
    }
}
