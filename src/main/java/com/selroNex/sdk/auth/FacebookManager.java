/*
 * Wraps the Facebook SDK for login, Graph API profile and field lookups, and link, photo and video
 * sharing, with each result handed back through small callback interfaces. The shared instance
 * from getInstance keeps the CallbackManager that init creates. Every login and share registers
 * its callback on that manager, and results only arrive once the host activity passes its
 * onActivityResult through to this class, so init has to run before any login or share. The
 * permission list and the last login activity stay on the instance and are reused by later calls.
 */
package com.selroNex.sdk.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.ToastUtil;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

public class FacebookManager {
    static final String TAG = PermissionResultCodes.logTag;
    /**
     * Created lazily by getInstance. The constructor is public as well, so an object made with new
     * would have its own callback manager and permission list.
     */
    private static FacebookManager instance = null;


    /**
     * The first login call that finds this list empty fills it with two read permissions. Later
     * calls see a non-empty list and add nothing, so entries never repeat.
     */
    private ArrayList<String> permissions = new ArrayList<>();

    public FacebookManager() {
    }

    /**
     * Null until init runs. onActivityResult checks for that, while the login and share methods
     * register their callbacks on whatever value it holds at the time.
     */
    public CallbackManager callbackManager;
    public void login(Activity context, FacebookCallback<LoginResult> callback) {
        // The size check makes the fill happen once per instance, and the list is shared with
        // loginWithButton and relogin.
        if (permissions.size() == 0) {
            permissions.add(StringFogUtil.decrypt(""));
            permissions.add(StringFogUtil.decrypt(""));
        }
        // The callback is registered before the login screen opens, so the result later routed
        // through onActivityResult has a listener.
        LoginManager.getInstance().registerCallback(callbackManager, callback);
        LoginManager.getInstance().logInWithReadPermissions(context, permissions);
    }

    public static FacebookManager getInstance() {
        if (instance == null) {
            instance = new FacebookManager();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Activity context) {
        //初始化SDK
        FacebookSdk.sdkInitialize(context.getApplicationContext());

        //初始化管理器
        callbackManager = CallbackManager.Factory.create();

        // activateApp is given the Application rather than the activity, which ties app-event
        // logging to the process-wide context.
        AppEventsLogger.activateApp(context.getApplication());
    }

    /**
     * Set by loginWithButton and relogin, and read by LoginClickListener and those two login
     * calls; login itself does not set it.
     */
    private Activity activity;

    //Facebook登录
    public void loginWithButton(Button button, Activity context, FacebookCallback<LoginResult> callback) {
        // Same once-only fill as in login.
        if (permissions.size() == 0) {
            permissions.add(StringFogUtil.decrypt(""));
            permissions.add(StringFogUtil.decrypt(""));
        }
        this.activity = context;

        //注册登录结果回调
        LoginManager.getInstance().registerCallback(callbackManager, callback);

        // The button is only tested for null. When one is given, any current session is logged out
        // and login starts at once; with null, only the activity and the callback are stored.
        if (button != null) {
            logout();
            //直接发起登录
            LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        }
    }

    /**
     * Starts login with the activity saved by the last loginWithButton or relogin; if neither has
     * run, that field is still null.
     */
    private class LoginClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            //使用管理器发起Facebook权限申请，授权模块也就此启动
            LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        }
    }

    /**
     * 注销登录
     */
    public void logout() {
        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
        try {
            // The token check means logOut is only called when a session exists. Any exception is
            // logged and swallowed, so logout never throws to its callers.
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (token != null) {
                LoginManager.getInstance().logOut();
            }
        } catch (Exception e) {
            AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
        }
    }


    /**
     * 登出重新登录
     */
    public void relogin(Activity context, FacebookCallback<LoginResult> callback) {
        if (permissions.size() == 0) {
            permissions.add(StringFogUtil.decrypt(""));
            permissions.add(StringFogUtil.decrypt(""));
        }
        this.activity = context;

        //注册登录结果回调
        LoginManager.getInstance().registerCallback(callbackManager, callback);
        // Logging out before logging in drops the current token, so the login flow starts from no
        // session.
        logout();
        //使用管理器发起Facebook权限申请，授权模块也就此启动
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }


    /**
     * An inner class, not a static one, so each profile belongs to a FacebookManager instance.
     * fetchProfile fills only id, name, email, birthday and timezone; the other fields stay null.
     */
    public class UserProfile {

        public String id;
        public String name;

        public String email;
        public String birthday;
        public String link;
        public String picture;
        public String locale;
        public String timezone;
        public String location;
        public String hometown;

        @Override
        public String toString() {
            // Each field is appended after its label and closed with a single quote. A null field
            // prints as null, because StringBuffer.append writes that text for a null String.
            StringBuffer buffer = new StringBuffer(StringFogUtil.decrypt(""));
            buffer.append(StringFogUtil.decrypt("")).append(id).append('\'');
            buffer.append(StringFogUtil.decrypt("")).append(name).append('\'');
            buffer.append(StringFogUtil.decrypt("")).append(email).append('\'');
            buffer.append(StringFogUtil.decrypt("")).append(birthday).append('\'');
            buffer.append(StringFogUtil.decrypt("")).append(link).append('\'');
            buffer.append(StringFogUtil.decrypt("")).append(picture).append('\'');
            buffer.append(StringFogUtil.decrypt("")).append(locale).append('\'');
            buffer.append(StringFogUtil.decrypt("")).append(timezone).append('\'');
            buffer.append(StringFogUtil.decrypt("")).append(location).append('\'');
            buffer.append(StringFogUtil.decrypt("")).append(hometown).append('\'');
            buffer.append('}');
            return buffer.toString();
        }

    }

    /**
     * Returns the empty string when the key is missing or its value can't be read as a string,
     * since JSONObject.getString throws in those cases. Callers therefore never get null from
     * here, and the key and value are logged either way.
     */
    private String getJsonString(JSONObject jsonObject, String key) {
        String value = "";
        try {
            value = jsonObject.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + key + StringFogUtil.decrypt("") + value);
        return value;
    }


    public interface StringCallback {
        void onResult(String value);

        void onFailed(String message);
    }


    /**
     * 获取用户字段
     *
     * @param field    字段名
     * @param callback 回调
     */
    public void fetchUserField(final String field, final StringCallback callback) {
        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
        // With no callback or no field name there is nobody to report to, so the call returns
        // without sending a request.
        if (callback == null || field == null || field.length() == 0) {
            return;
        }

        //构造请求参数
        Bundle parameters = new Bundle();
        parameters.putBoolean(StringFogUtil.decrypt(""), false);
        parameters.putString(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        parameters.putString(StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
        parameters.putString(StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));



        AccessToken token = AccessToken.getCurrentAccessToken();
        // The Graph path is the field name placed between two fixed pieces. The token is whatever
        // session is current, and it is null if nobody has logged in.
        GraphRequest request = new GraphRequest(token, StringFogUtil.decrypt("") + field + StringFogUtil.decrypt(""), parameters, HttpMethod.GET, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                // The checks run in order: missing response, Graph error, missing JSON body. Each
                // ends with onFailed and a return, so onResult is reached only when all three
                // pass.
                if (response == null) {
                    callback.onFailed(StringFogUtil.decrypt(""));
                    return;
                }

                if (response.getError() != null) {
                    FacebookRequestError error = response.getError();
                    String errorMsg = StringFogUtil.decrypt("") + error.getErrorMessage();
                    callback.onFailed(errorMsg);
                    return;
                }

                JSONObject json = response.getJSONObject();
                if (json == null) {
                    callback.onFailed(StringFogUtil.decrypt(""));
                    return;
                }

                AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + json.toString());
                String value = "";


                // Reads a string from a nested object and URL-encodes it with the charset named by
                // the decrypt call. A missing key, a wrong type or an unknown charset all throw
                // here, and the failure goes to onFailed with the full stack trace instead of a
                // value.
                try {
                    JSONObject jsonObject = json.getJSONObject(StringFogUtil.decrypt(""));
                    value = jsonObject.getString(StringFogUtil.decrypt(""));
                    value = URLEncoder.encode(value, StringFogUtil.decrypt(""));
                    AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + value);
                } catch (Exception e) {
                    String errorMsg = StringFogUtil.decrypt("") + stackTraceToString(e);
                    callback.onFailed(errorMsg);
                    return;
                }
                callback.onResult(value);
            }
        });
        // executeAsync returns at once; the callback above runs when the response arrives.
        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + request.getVersion() + "");
        //按字段检索数据
        request.executeAsync();
    }

    public interface ProfileCallback {
        void onProfile(UserProfile userProfile);

        void onFailed(String message);
    }

    public interface ShareCallback {
        void onSuccess(String path);

        void onCancel();

        void onError(String message);
    }

    /**
     * 获取用户信息
     *
     * @param callback 回调
     */
    public void fetchProfile(final ProfileCallback callback) {
        AppUtils.logDebug(TAG,StringFogUtil.decrypt(""));
        // Without a callback the result would have no receiver, so no request is sent.
        if (callback == null) {
            return;
        }


            // newMeRequest asks for the current user's own node with the current token. The
            // callback logs both its object argument and response.getJSONObject(), but parses only
            // the latter.
            GraphRequest request=GraphRequest.newMeRequest(
                    AccessToken.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                            if (response == null) {
                                callback.onFailed(StringFogUtil.decrypt(""));
                                return;
                            }
                            AppUtils.logDebug(TAG,StringFogUtil.decrypt("")+object);
                            JSONObject jsonObject = response.getJSONObject();
                            AppUtils.logDebug(TAG,StringFogUtil.decrypt("")+jsonObject);
                            // With no JSON body, the failure text is built from the type and
                            // message of response.getError().
                            if (jsonObject == null) {
                                callback.onFailed(StringFogUtil.decrypt("")
                                        +response.getError().getErrorType()+ "   "+response.getError().getErrorMessage());
                                return;
                            }

                            // Each field goes through getJsonString, so a field the token may not
                            // read comes back as the empty string and the profile is still
                            // delivered.
                            UserProfile profile = new UserProfile();
                            profile.id = getJsonString(jsonObject, StringFogUtil.decrypt(""));
                            profile.name = getJsonString(jsonObject, StringFogUtil.decrypt(""));
                            profile.email = getJsonString(jsonObject, StringFogUtil.decrypt(""));
                            profile.birthday = getJsonString(jsonObject, StringFogUtil.decrypt(""));
                            profile.timezone = getJsonString(jsonObject, StringFogUtil.decrypt(""));
                            callback.onProfile(profile);

                        }
                    });

            // The parameters are attached after the request is built and before executeAsync sends
            // it.
            Bundle parameters = new Bundle();
            parameters.putString(StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
            request.setParameters(parameters);
            request.executeAsync();
    }

    public void shareLink(Activity activity, String url, String quote, final ShareCallback callback) {
        // The two guard clauses report through onError before any dialog is built. Every use of
        // callback in this method is null-checked, so callback may be null here.
        if (activity == null) {
            if (callback != null) {
                callback.onError(StringFogUtil.decrypt(""));
            }
            return;
        }

        if (!ShareDialog.canShow(ShareLinkContent.class)) {
            if (callback != null) {
                callback.onError(StringFogUtil.decrypt(""));
            }
            return;
        }

        try {
            // getApplicationInfo throws PackageManager.NameNotFoundException when the named
            // package is not installed. That lands in the catch below, which reports the stack
            // trace and shows the not-installed toast, so this line acts as an installed-app
            // check.
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(StringFogUtil.decrypt(""), 0);
            AppUtils.logDebug(TAG, StringFogUtil.decrypt("")+appInfo.toString());
            ShareDialog dialog = new ShareDialog(activity);
            // The request code links this callback to the dialog's result, once onActivityResult
            // forwards that result through callbackManager.
            dialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    AppUtils.logDebug(TAG, StringFogUtil.decrypt("")+result.toString());
                    String path = StringFogUtil.decrypt("");
                    if (callback != null) {
                        callback.onSuccess(path);
                    }
                }

                @Override
                public void onCancel() {
                    AppUtils.logDebug(TAG,StringFogUtil.decrypt(""));
                    if (callback != null) {
                        callback.onCancel();
                    }
                }

                @Override
                public void onError(FacebookException exception) {
                    AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                    String path = StringFogUtil.decrypt("");
                    if (callback != null) {
                        callback.onError(path);
                    }
                }
            }, PermissionResultCodes.facebookShareRequest);

            AppUtils.logDebug(TAG, StringFogUtil.decrypt("")+url);
            AppUtils.logDebug(TAG, StringFogUtil.decrypt("")+quote);
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            // An empty or null url or quote is left out of the content instead of being set, so a
            // share can carry just one of them.
            if (!TextUtils.isEmpty(url)) {
                builder.setContentUrl(Uri.parse(url));
            }
            if (!TextUtils.isEmpty(quote)) {
                builder.setQuote(quote);
            }
            ShareLinkContent content = builder.build();
            dialog.show(content);
        } catch (Exception e) {
            AppUtils.logDebug(TAG,StringFogUtil.decrypt(""));
            if (callback != null) {
                callback.onError(stackTraceToString(e));
            }
            e.printStackTrace();
            ToastUtil.showTextRes(activity, R.string.sdk_facebook_not_installed);
        }

    }

    /**
     * Unlike shareLink, the three result methods call callback with no null test, so callers must
     * pass one; only the catch checks it.
     */
    public void sharePhoto(Activity activity, Bitmap pic, final ShareCallback callback) {
        try {
            ShareDialog dialog = new ShareDialog(activity);
            dialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    AppUtils.logDebug(TAG,StringFogUtil.decrypt("")+result.toString());
                    String path = StringFogUtil.decrypt("")+result.toString();
                    callback.onSuccess(path);
                }

                @Override
                public void onCancel() {
                    AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                    callback.onCancel();
                }

                @Override
                public void onError(FacebookException exception) {
                    AppUtils.logDebug(TAG,StringFogUtil.decrypt(""));
                    String path =  StringFogUtil.decrypt("")+exception;
                    callback.onError(path);
                }
            }, PermissionResultCodes.facebookShareRequest);

            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(pic)
                    .build();

            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            dialog.show(content);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(stackTraceToString(e));
            }
            // Any exception while building or showing the dialog is treated as the Facebook app
            // being missing, and this toast is shown.
            ToastUtil.showTextRes(activity, R.string.sdk_facebook_not_installed);
        }

    }

    /**
     * The dialog and the callback registration sit outside the try, so an exception there reaches
     * the caller; only building and showing the video content are caught.
     */
    public void shareVideo(Activity activity, Uri uri , final ShareCallback callback) {
        //初始化 ShareDialog
        ShareDialog dialog = new ShareDialog(activity);

        dialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + result.toString());
                String path = StringFogUtil.decrypt("") + result.toString();
                callback.onSuccess(path);
            }

            @Override
            public void onCancel() {
                AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                callback.onCancel();
            }

            @Override
            public void onError(FacebookException exception) {
                AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + exception.getMessage());
                // The error text carries the exception message, so the game receives the cause of
                // the failure.
                String path = StringFogUtil.decrypt("") + exception.getMessage();
                callback.onError(path);
            }
        }, PermissionResultCodes.facebookShareRequest);

        try {
            ShareVideo video = new ShareVideo.Builder()
                    .setLocalUrl(uri)
                    .build();

            ShareVideoContent content = new ShareVideoContent.Builder()
                    .setVideo(video)
                    .build();

            dialog.show(content);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(stackTraceToString(e));
            }
            ToastUtil.showTextRes(activity, R.string.sdk_facebook_not_installed);
        }
    }

    /**
     * Renders the full stack trace, causes included, into a string for the error callbacks. The
     * PrintWriter is created with autoflush.
     */
    private static String stackTraceToString(Throwable e) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw, true);
        e.printStackTrace(pw);
        pw.flush();
        sw.flush();
        return sw.toString();
    }

    /**
     * Returns null when the asset can't be opened or BitmapFactory can't decode it.
     */
    private Bitmap loadAssetBitmap(Context context, String fileName) {
        Bitmap bitmap = null;
        AssetManager am = context.getResources().getAssets();
        InputStream is = null;
        try {
            is = am.open(fileName);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * [Fragment或Activity]中使用管理器接管activity回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null until init runs. Before that, results are dropped instead of reaching any
        // registered callback.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Both the buffered stream and the file stream are closed in finally. Null comes back when the
     * file can't be opened or decoded, and errors raised while closing are ignored.
     */
    private Bitmap decodeFile(String pathName) {
        Log.d(StringFogUtil.decrypt(""),StringFogUtil.decrypt("")+pathName);
        BufferedInputStream in = null;
        Bitmap bitmap = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(pathName);
            in = new BufferedInputStream(fileInputStream);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // 读取失败时返回 null
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                // 忽略关闭流时的异常
            }
        }
        return bitmap;
    }
}
