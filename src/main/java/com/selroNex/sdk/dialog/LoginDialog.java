/*
 * Shows a non-cancelable login dialog that signs a player in by email and password, as a guest, or
 * through Facebook or Google, and also offers token re-login, account binding, registration and
 * password reset. Each server call builds an ordered map of request fields, joins the pairs,
 * appends the app secret and takes an MD5 digest as the signature. It then posts the same fields
 * plus that signature and two advertising ids as a form with xUtils. On status 0 it unpacks the
 * response's data object into preferences and analytics, hands an SdkLogincallBack to the
 * SDKLoginListener and dismisses the dialog on the UI thread. Other statuses go to onFail with the
 * raw body. The fields deviceId, adId, signParams and sortedKeys are scratch state that each
 * request overwrites before posting.
 */
package com.selroNex.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.adjust.sdk.Adjust;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginResult;
import com.selroNex.sdk.Javabean.SdkLogincallBack;
import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.FacebookManager;
import com.selroNex.sdk.auth.GoogleLoginManager;
import com.selroNex.sdk.auth.SdkInitializer;
import com.selroNex.sdk.auth.TwitterManager;
import com.selroNex.sdk.listener.GoogleLoginListener;
import com.selroNex.sdk.listener.SDKLoginListener;
import com.selroNex.sdk.util.AnalyticsTracker;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.DeviceUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.PreferenceUtil;
import com.selroNex.sdk.util.RegexValidator;
import com.selroNex.sdk.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Dialog that routes every click to onClick, which picks the action by the clicked view's tag. The
 * constructor is private, so callers obtain the dialog through create, which keeps one shared
 * instance per host activity.
 */
public class LoginDialog extends  Dialog implements
                                    View.OnClickListener {
    /**
     * Shared dialog returned by create. It is replaced when null or bound to another activity, and
     * dismiss sets it back to null.
     */
    private  static LoginDialog instance;
    private EditText emailInput;
    private EditText passwordInput;
    private Button submitButton;
    private Button facebookButton;
    private Button registerButton;
    private ImageView passwordToggle;
    /**
     * Host activity, used as the context for preferences, toasts, analytics and runOnUiThread. It
     * is set once in the constructor.
     */
    private Activity activity = null;
    WebView webView = null;
    RelativeLayout rootLayout = null;
    private final String logTag = PermissionResultCodes.logTag;
    private String pendingUser;
    private String pendingPass;
    /**
     * The URL, channel, app id and secret fields copy SdkInitializer's static values when this
     * instance is constructed, so later changes to those statics are not seen by an existing
     * dialog.
     */
    String facebookLoginUrl = SdkInitializer.facebookLoginUrl;
    String bindUrl = SdkInitializer.loginBindUrl;
    String quickLoginUrl = SdkInitializer.quickLoginUrl;
    /**
     * Filled from the current Facebook AccessToken in startFacebookLogin before facebookLogin
     * reads it. Until then it is empty and would be sent and signed as such.
     */
    String facebookUserId = "";
    String facebookToken = "";
    String pendingTicket = "";
    /**
     * Facebook app event logger bound to the host activity in the constructor. The login flows
     * record named events on it.
     */
    AppEventsLogger eventLogger;
    /**
     * Refreshed from AppUtils.getDeviceId at the start of each request, so it holds the id used by
     * the most recent call.
     */
    String deviceId = "";
    private String adId;
    String savedAccount ="";
    String tokenLoginUrl = SdkInitializer.tokenLoginUrl;
    String emailLoginUrl = SdkInitializer.emailLoginUrl;
    /**
     * Scratch map and key list for the signature. Each request method rebuilds both and reads them
     * only before posting, so the async callbacks never depend on their contents.
     */
    Map<String,String> signParams;
    List<String> sortedKeys;
    /**
     * Listener given at construction. It receives onSuccess with code 1 and onFail with code -1
     * from every flow; the one exception is loginWithToken's network error, which uses that
     * method's own listener.
     */
    private SDKLoginListener loginListener;
    String serverUrl = SdkInitializer.userId;
    String guestLoginUrl = SdkInitializer.guestLoginUrl;
    String cachedName ="";
    String savedToken ="";
    String cachedPassword ="";
    String channelId = SdkInitializer.appChannel;
    String gameId = SdkInitializer.appId;
    /**
     * Appended to the signing string but never sent as a body field, so the server must hold the
     * same secret to recompute the signature.
     */
    String signSecret = SdkInitializer.appSecret;
    private View contentView;
    private FacebookManager facebookManager = FacebookManager.getInstance();
    private TwitterManager twitterManager = TwitterManager.getInstance();
    /**
     * Tracks whether the password field currently shows plain text. The toggle branch in onClick
     * flips it together with the toggle view's selected state.
     */
    private boolean passwordVisible = false;

    /**
     * The theme id is looked up by resource name at runtime through DeviceUtils rather than
     * through R. The event logger is created here so every flow can log without a null check.
     */
    private LoginDialog(Activity activity, SDKLoginListener listener){
        super(activity, DeviceUtils.getIdValue(activity, StringFogUtil.decrypt("")));
        this.activity = activity;
        this.loginListener = listener;
        eventLogger = AppEventsLogger.newLogger(activity);
    }


    /**
     * Clears the shared instance so the next create builds a fresh dialog. super.dismiss runs even
     * if the host activity is finishing, in which case the instance is left set.
     */
    @Override
    public void dismiss() {
        try{
            if(activity !=null && !activity.isFinishing()){
                // When dismiss is already running on the UI thread, runOnUiThread runs this at
                // once, so instance is null before super.dismiss returns; from another thread it
                // is cleared later.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(instance !=null){
                            instance=null;
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        super.dismiss();
    }


    /**
     * Guest sign-in needs no user input. It signs only the app id, channel and device id, shows
     * the loading dialog, and every outcome of the callback hides the loading dialog again.
     */
    public void guestLogin(){
        String msg = activity.getString(R.string.sdk_loading);
        LoadingDialog.showLoading(activity,msg);
        AnalyticsTracker.getInstance(activity).trackGuestLogin();
        adId = Adjust.getAdid();
        int versionCode = AppUtils.getVersionCode(activity);
        // Reads the cached token into the field; the guest request built below does not send it.
        savedToken = (String) PreferenceUtil.getValue(activity,StringFogUtil.decrypt(""),"");
        deviceId  = AppUtils.getDeviceId(activity);
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""),gameId);
        signParams.put(StringFogUtil.decrypt(""),channelId);
        signParams.put(StringFogUtil.decrypt(""),deviceId);
        sortedKeys  = new ArrayList<>();
        // The list keeps the LinkedHashMap's insertion order and no sort is applied, so the
        // signing string follows the put order above. The server must expect that same order.
        for (String key: signParams.keySet()){
            sortedKeys.add(key);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i<  sortedKeys.size(); i++){
            String key =  sortedKeys.get(i);
            // Each pair is written as key, separator literal, value, terminator literal. For
            // example, keys k1 and k2 with values v1 and v2, separator s and terminator t give k1
            // s v1 t k2 s v2 t.
            stringBuffer.append(key+StringFogUtil.decrypt("")+signParams.get(key)+StringFogUtil.decrypt(""));
        }
        // Example: a buffer B and secret K give md5(B + K). Changing any signed value, its key or
        // its order changes the digest.
        String md5Data = stringBuffer.toString()+signSecret;
        String signStr = DeviceUtils.md5(md5Data);
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+  stringBuffer.toString());
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ guestLoginUrl);
        // The body repeats the three signed fields and adds the signature and both advertising
        // ids. The ad ids are not part of the signature, so they can differ without breaking it.
        RequestParams requestParams = new RequestParams( guestLoginUrl);
        requestParams.addHeader(StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),gameId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),channelId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),deviceId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),signStr);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),adId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), SdkInitializer.googleAdId);
        org.xutils.x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ responseInfo);
                // Logged before the status is checked, so it is recorded even when the server
                // rejects the login.
                eventLogger.logEvent(StringFogUtil.decrypt(""));

                try {

                    JSONObject jsonObject = new JSONObject(responseInfo);
                    // The status must be a JSON integer. Any other type, or a missing key, throws
                    // here and lands in the catch, which only prints the trace, so the listener
                    // gets neither callback.
                    int status = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    if(status ==0){
                        // Every getString below throws if its key is absent. A partial data object
                        // therefore also ends in the catch, with some preferences possibly already
                        // written.
                        JSONObject data = (JSONObject) jsonObject.get(StringFogUtil.decrypt(""));
                        String fbBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String tBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String uid =  data.getString(StringFogUtil.decrypt(""));
                        String userName =  data.getString(StringFogUtil.decrypt(""));
                        String userEmail =  data.getString(StringFogUtil.decrypt(""));
                        String twitterId  =  data.getString(StringFogUtil.decrypt(""));
                        String gameSign =  data.getString(StringFogUtil.decrypt(""));
                        String loginTime =  data.getString(StringFogUtil.decrypt(""));
                        String userAuthKey =  data.getString(StringFogUtil.decrypt(""));
                        String userToken = data.getString(StringFogUtil.decrypt(""));

                        // The auth key and token are saved before the profile fields. The token is
                        // later what loginWithToken receives for silent re-login.
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userAuthKey);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userToken);
                        AnalyticsTracker.getInstance(activity).trackTwoParamEvent(uid,StringFogUtil.decrypt(""));

                        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ data);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userName);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),twitterId);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),uid);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),fbBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),tBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userEmail);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
                        SdkLogincallBack sdkLogincallBack = new SdkLogincallBack();
                        sdkLogincallBack.uid = uid;
                        sdkLogincallBack.username= userName;
                        sdkLogincallBack.gameSign = gameSign;
                        sdkLogincallBack.loginTime = loginTime;
                        sdkLogincallBack.loginWay= StringFogUtil.decrypt("");
                        sdkLogincallBack.fbBind = fbBindStatus;
                        sdkLogincallBack.twitterBind = tBindStatus;

                        // The listener is told first. The dialog is then closed only if the host
                        // activity is still alive, since posting to a finishing activity's UI
                        // thread is skipped.
                        loginListener.onSuccess(1,sdkLogincallBack);
                        if(activity !=null && !activity.isFinishing()){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            });
                        }

                    }else {
                        // Any non-zero status reports -1 with the raw response body and lets
                        // AppUtils map the status to a user message. The dialog stays open so the
                        // player can retry.
                        loginListener.onFail(-1,responseInfo);
                        AppUtils.showErrorMessage(activity,status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Runs after every onSuccess outcome, including parse exceptions, so the
                    // spinner never outlives the response.
                    LoadingDialog.dismissLoading();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ throwable.toString());
                // The toast appends the throwable's text to the localized failure message.
                ToastUtil.showText(activity, activity.getString(R.string.sdk_login_fail)+throwable.toString());
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onCancelled(CancelledException e) {
                // xUtils calls onFinished after onSuccess, onError or onCancelled. dismissLoading
                // can therefore run twice for one request, so it must tolerate being called when
                // nothing is showing.
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onFinished() {
                LoadingDialog.dismissLoading();
            }
        });

    }


    /**
     * Branches are tested in order and the first tag match wins. getTag is non-null for every view
     * wired in onCreate, because each of them was found by its tag.
     */
    @Override
    public void onClick(View v) {
        if(v.getTag().equals(StringFogUtil.decrypt(""))){
            // Uses facebookButton whatever view was tapped, plus a mode literal that
            // startFacebookLogin compares to decide whether to call facebookLogin.
            startFacebookLogin(facebookButton, activity,StringFogUtil.decrypt(""));

        }else  if(v.getTag().equals(StringFogUtil.decrypt(""))){
            guestLogin();

        }else  if(v.getTag().equals(StringFogUtil.decrypt(""))){
            googleLogin();

        }else  if(v.getTag().equals(StringFogUtil.decrypt(""))){

            // Builds a new reset dialog on every tap, so repeated taps can stack several of them.
            new PasswordResetDialog(activity).show();
        }else  if(v.getTag().equals(StringFogUtil.decrypt(""))){
            boolean emailValid;
            boolean passwordValid;
            // The email is trimmed but the password is not, so leading or trailing spaces count
            // toward password validation and the hash.
            String email = emailInput.getText().toString().trim();
            String passWord = passwordInput.getText().toString();
        emailValid = RegexValidator.isValidEmail(email);
        passwordValid = RegexValidator.isValidPassword(passWord);
            // Both checks must pass. The email is cached before the request, so it is kept even if
            // the login then fails.
            if(emailValid && passwordValid){
                //cache email value
                PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),email);
                loginWithEmail(email,passWord);
            }else {

                // Only one toast is shown, and the email error takes priority. A bad email with a
                // bad password reports just the email.
                if (!emailValid) {
                    ToastUtil.showTextRes(activity, R.string.sdk_text_email_error);
                } else if (!passwordValid) {
                    ToastUtil.showTextRes(activity, R.string.register_user_pwd_error);
                }
            }

        }else  if(v.getTag().equals(StringFogUtil.decrypt(""))){
            // Opens the register dialog singleton with the same listener and leaves this dialog
            // open underneath. Nothing is shown if the activity is finishing.
            if(activity !=null && !activity.isFinishing()){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RegisterDialog.getInstance(activity, loginListener).show();

                    }
                });
         }
        }else  if(v.getTag().equals(StringFogUtil.decrypt(""))){
            try {
                // Swapping the transformation method only changes how the text is drawn. The
                // EditText's content is untouched in both directions.
                if (!passwordVisible) {
                    passwordToggle.setSelected(true);
                    passwordVisible = true;

                    // show password
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordToggle.setSelected(false);
                    passwordVisible = false;
                    // hide password
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * requestWindowFeature must be called before setContentView, as Android rejects window
     * features once content is set. Views are located by tag rather than id, so the layout's tags
     * must match the literals used here and in onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Layout and size are resolved by resource name through DeviceUtils. A name missing from
        // the host app's resources would give an invalid id and inflation would fail.
        int layoutId = DeviceUtils.getLayoutId(getContext(), StringFogUtil.decrypt(""));
        contentView = inflater.inflate(layoutId, null);
        int width = DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt(""));
        int height = DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt(""));
        // Width and height come from dimension resources, so the dialog's size is fixed by the
        // host app's dimens rather than by the layout itself.
        setContentView(contentView, new LinearLayout.LayoutParams(width, height));
        adId = Adjust.getAdid();

        savedAccount = (String) PreferenceUtil.getValue(activity,StringFogUtil.decrypt(""),"");
        emailInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        passwordInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));

        View registerTextButton=  contentView.findViewWithTag(StringFogUtil.decrypt(""));
        // Each found view is wired to this dialog's onClick. A view missing its tag in the layout
        // makes findViewWithTag return null and the setOnClickListener call throws.
        registerTextButton.setOnClickListener(this);
        View resetPwdButton=  contentView.findViewWithTag(StringFogUtil.decrypt(""));
        resetPwdButton.setOnClickListener(this);

        submitButton = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        submitButton.setOnClickListener(this);

        View trialButton=  contentView.findViewWithTag(StringFogUtil.decrypt(""));
        trialButton.setOnClickListener(this);

        facebookButton = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        facebookButton.setOnClickListener(this);
        registerButton = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        registerButton.setOnClickListener(this);
        passwordToggle = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        passwordToggle.setOnClickListener(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }


    /**
     * Second step after a Facebook login. It fetches the profile and passes its id to
     * checkThirdPartyToken, logging out of Facebook if the profile cannot be read.
     */
    private void fetchAccessToken() {
        facebookManager.fetchProfile(new FacebookManager.ProfileCallback() {
            @Override
            public void onProfile(FacebookManager.UserProfile profile) {
            checkThirdPartyToken(profile.id);
            }

            @Override
            public void onFailed(String errorMsg) {
                facebookManager.logout();
            }
        });
    }




    /**
     * Exchanges the Facebook user id and token held in the fields for a game account. Unlike the
     * guest and email flows it shows no loading dialog, so its callbacks do not hide one.
     */
    public void facebookLogin(){
        //facebook login
        AnalyticsTracker.getInstance(activity).trackFacebookLogin();

        adId = Adjust.getAdid();

        deviceId  = AppUtils.getDeviceId(activity);

        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""),gameId);
        signParams.put(StringFogUtil.decrypt(""),channelId);
        signParams.put(StringFogUtil.decrypt(""),deviceId);
        // Both Facebook values are signed as well as sent, so they must be set in the fields
        // before this method runs; startFacebookLogin sets them first.
        signParams.put(StringFogUtil.decrypt(""),facebookUserId);
        signParams.put(StringFogUtil.decrypt(""),facebookToken);
        sortedKeys  = new ArrayList<>();
        for (String key: signParams.keySet()){
            sortedKeys.add(key);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i<  sortedKeys.size(); i++){
            String key =  sortedKeys.get(i);
            stringBuffer.append(key+ StringFogUtil.decrypt("")+signParams.get(key)+ StringFogUtil.decrypt(""));
        }
        String md5Data = stringBuffer.toString()+signSecret;
        String signStr = DeviceUtils.md5(md5Data);
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+  stringBuffer.toString());
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ facebookLoginUrl);
        RequestParams requestParams = new RequestParams( facebookLoginUrl);
        requestParams.addHeader(StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),gameId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),channelId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), deviceId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),facebookUserId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),facebookToken);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),signStr);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),adId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), SdkInitializer.googleAdId);

        org.xutils.x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ responseInfo);
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    int status = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    if(status ==0){
                        JSONObject data = (JSONObject) jsonObject.get(StringFogUtil.decrypt(""));
                        String fbBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String tBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String uid =  data.getString(StringFogUtil.decrypt(""));
                        String userName =  data.getString(StringFogUtil.decrypt(""));
                        String userEmail =  data.getString(StringFogUtil.decrypt(""));
                        String facebookId =  data.getString(StringFogUtil.decrypt(""));
                        String gameSign =  data.getString(StringFogUtil.decrypt(""));
                        String loginTime =  data.getString(StringFogUtil.decrypt(""));
                        String userAuthKey =  data.getString(StringFogUtil.decrypt(""));
                        String userToken = data.getString(StringFogUtil.decrypt(""));

                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userAuthKey);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userToken);
                        AnalyticsTracker.getInstance(activity).trackTwoParamEvent(uid,StringFogUtil.decrypt(""));
                        // Here the event is logged only after a status 0 reply, unlike the guest
                        // and email flows, which log before checking.
                        eventLogger.logEvent(StringFogUtil.decrypt(""));
                        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ data.toString());
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),facebookId);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),uid);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userName);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),fbBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),tBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userEmail);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
                        // A success toast is shown before the listener is notified. The guest and
                        // email flows show none.
                        ToastUtil.showTextRes(activity, R.string.sdk_login_success);
                        SdkLogincallBack sdkLogincallBack = new SdkLogincallBack();
                        sdkLogincallBack.uid = uid;
                        sdkLogincallBack.username= userName;
                        sdkLogincallBack.gameSign = gameSign;
                        sdkLogincallBack.loginTime = loginTime;
                        sdkLogincallBack.loginWay= StringFogUtil.decrypt("");
                        sdkLogincallBack.fbBind = fbBindStatus;
                        sdkLogincallBack.twitterBind = tBindStatus;
                        loginListener.onSuccess(1,sdkLogincallBack);
                        if(activity !=null && !activity.isFinishing()){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            });
                        }

                    }else {
                        // On a rejected reply the Facebook session is left signed in. Only the
                        // game-side login is reported as failed.
                        loginListener.onFail(-1,responseInfo);
                        AppUtils.showErrorMessage(activity,status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ throwable.toString());
                // Network failures show a generic toast and do not call the listener, so the
                // caller learns nothing through onFail here.
                ToastUtil.showTextRes(activity, R.string.sdk_login_fail);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    public void googleLogin(){

        // The web client id is read from manifest meta-data. An empty or missing entry stops the
        // flow with a toast, before any Google sign-in UI is shown.
        String webClientId= AppUtils.getMetaData(activity, StringFogUtil.decrypt(""));
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+webClientId);
        if(!TextUtils.isEmpty(webClientId)){

            GoogleLoginManager.getInstance().signIn(activity, webClientId, new GoogleLoginListener() {
                @Override
                public void onSuccess(String openId, String email) {
                    // The second argument is the Google account email, which quickLogin receives
                    // as its userName parameter and both signs and sends.
                    quickLogin(openId,email);
                }

                @Override
                public void onFailed(String errMsg) {
                    ToastUtil.showTextRes(activity, R.string.sdk_login_fail);
                }
            });



        }else {
            ToastUtil.showText(activity, StringFogUtil.decrypt(""));
        }


    }



    /**
     * Reuses the instance only for the same activity. For that activity the listener argument is
     * ignored, so a second caller's listener never replaces the first.
     */
    public static LoginDialog create(Activity activity, SDKLoginListener callBackListener) {
        if (instance == null || instance.activity != activity) {
            instance = new LoginDialog(activity, callBackListener);
            // Neither an outside touch nor the back key closes the dialog. It closes only through
            // the dismiss calls in the success paths.
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return instance;
    }


    public void release() {
    }

    public void reset() {
    }

    /**
     * push email and pwd to server for authentication
     */
    private  void loginWithEmail(String email,String password){
        // The raw password is never sent. It is HMAC-encoded with
        // PermissionResultCodes.passwordKey, then MD5-hashed, and that hash is both signed and
        // posted.
        String msg = activity.getString(R.string.sdk_loading);
        LoadingDialog.showLoading(activity,msg);
        AnalyticsTracker.getInstance(activity).trackEmailLogin();

        deviceId  = AppUtils.getDeviceId(activity);
        adId = Adjust.getAdid();
        String md5Pwd = AppUtils.md5(AppUtils.hmacEncode(password, PermissionResultCodes.passwordKey));
        // Signing order is email, password hash, app id, channel, device id. The body below posts
        // the same five fields in that order, then the signature and the ad ids.
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""),email);
        signParams.put(StringFogUtil.decrypt(""),md5Pwd);
        signParams.put(StringFogUtil.decrypt(""),gameId);
        signParams.put(StringFogUtil.decrypt(""),channelId);
        signParams.put(StringFogUtil.decrypt(""),deviceId);
        sortedKeys  = new ArrayList<>();
        for (String key: signParams.keySet()){
            sortedKeys.add(key);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i<  sortedKeys.size(); i++){
            String key =  sortedKeys.get(i);
            stringBuffer.append(key+StringFogUtil.decrypt("")+signParams.get(key)+StringFogUtil.decrypt(""));
        }
        String md5Data = stringBuffer.toString()+signSecret;
        String signStr = DeviceUtils.md5(md5Data);
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+  stringBuffer.toString());
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ emailLoginUrl);
        RequestParams requestParams = new RequestParams( emailLoginUrl);
        requestParams.addHeader(StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),email);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),md5Pwd);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),gameId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),channelId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),deviceId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),signStr);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),adId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), SdkInitializer.googleAdId);
        org.xutils.x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ responseInfo);
                // Logged before the status check, so failed email logins are counted too.
                eventLogger.logEvent(StringFogUtil.decrypt(""));
                try {

                    JSONObject jsonObject = new JSONObject(responseInfo);
                    int status = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    if(status ==0){
                        JSONObject data = (JSONObject) jsonObject.get(StringFogUtil.decrypt(""));
                        String fbBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String tBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String uid =  data.getString(StringFogUtil.decrypt(""));
                        String userName =  data.getString(StringFogUtil.decrypt(""));
                        String userEmail =  data.getString(StringFogUtil.decrypt(""));
                        String facebookId =  data.getString(StringFogUtil.decrypt(""));
                        String gameSign =  data.getString(StringFogUtil.decrypt(""));
                        String loginTime =  data.getString(StringFogUtil.decrypt(""));
                        String userAuthKey =  data.getString(StringFogUtil.decrypt(""));
                        String userToken = data.getString(StringFogUtil.decrypt(""));

                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userAuthKey);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userToken);
                        AnalyticsTracker.getInstance(activity).trackTwoParamEvent(uid,StringFogUtil.decrypt(""));
                        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ data.toString());
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),fbBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),tBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),facebookId);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),uid);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userName);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userEmail);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
                        SdkLogincallBack sdkLogincallBack = new SdkLogincallBack();
                        sdkLogincallBack.uid = uid;
                        sdkLogincallBack.username= userName;
                        sdkLogincallBack.gameSign = gameSign;
                        sdkLogincallBack.loginTime = loginTime;
                        sdkLogincallBack.loginWay= StringFogUtil.decrypt("");
                        sdkLogincallBack.fbBind = fbBindStatus;
                        sdkLogincallBack.twitterBind = tBindStatus;

                        // Listener gets code 1 and the login data before the dialog closes on the
                        // UI thread.
                        loginListener.onSuccess(1,sdkLogincallBack);
                        if(activity !=null && !activity.isFinishing()){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                    LoginDialog.create(activity,null).dismiss();
                                }
                            });
                        }

                    }else {
                        loginListener.onFail(-1,responseInfo);
                        AppUtils.showErrorMessage(activity,status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Hides the spinner after every onSuccess outcome, including a JSON error.
                    LoadingDialog.dismissLoading();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ throwable.toString());
                ToastUtil.showTextRes(activity, R.string.sdk_login_fail);
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onCancelled(CancelledException e) {
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onFinished() {
                LoadingDialog.dismissLoading();
            }
        });

    }


    /**
     * logic while cache account and verify token
     */
    public void loginWithToken(String userId,String token,SDKLoginListener listener){
        // Silent re-login with a stored user id and token. Success and server rejections go to the
        // dialog's own listener, while the listener passed here is used for network errors and for
        // reopening the dialog.
        deviceId  = AppUtils.getDeviceId(activity);
        adId = Adjust.getAdid();
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""),gameId);
        signParams.put(StringFogUtil.decrypt(""),userId);
        signParams.put(StringFogUtil.decrypt(""),channelId);
        signParams.put(StringFogUtil.decrypt(""),deviceId);
        // Signing order is app id, user id, channel, device id, token. A null token or user id
        // would be appended as the text null.
        signParams.put(StringFogUtil.decrypt(""),token);
        sortedKeys  = new ArrayList<>();
        for (String key: signParams.keySet()){
            sortedKeys.add(key);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i<  sortedKeys.size(); i++){
            String key =  sortedKeys.get(i);
            stringBuffer.append(key+StringFogUtil.decrypt("")+signParams.get(key)+StringFogUtil.decrypt(""));
        }
        String md5Data = stringBuffer.toString()+signSecret;
        String signStr = DeviceUtils.md5(md5Data);
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+  stringBuffer.toString());
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ tokenLoginUrl);
        RequestParams requestParams = new RequestParams( tokenLoginUrl);
        requestParams.addHeader(StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),gameId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),userId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),channelId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), deviceId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),token);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),signStr);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),adId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), SdkInitializer.googleAdId);
        org.xutils.x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ responseInfo);
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    int status = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    // These two statuses reopen the login dialog and show the token-invalid
                    // message. The caller then has to log in interactively, and no onFail is sent
                    // for them.
                    if(status ==100101 || status == 100110){
                        if(activity !=null && !activity.isFinishing()){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                               // create ignores this listener if an instance already exists for
                               // the activity, so the dialog keeps whichever listener it was built
                               // with.
                               LoginDialog.create(activity,listener).show();

                                    ToastUtil.showTextRes(activity, R.string.sdk_login_token_invalid);
                                }
                            });
                        }

                    }else if(status ==0){
                        JSONObject data = (JSONObject) jsonObject.get(StringFogUtil.decrypt(""));
                        String fbBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String tBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String uid =  data.getString(StringFogUtil.decrypt(""));
                        String userName =  data.getString(StringFogUtil.decrypt(""));
                        String userEmail =  data.getString(StringFogUtil.decrypt(""));
                        String facebookId =  data.getString(StringFogUtil.decrypt(""));
                        String gameSign =  data.getString(StringFogUtil.decrypt(""));
                        String loginTime =  data.getString(StringFogUtil.decrypt(""));
                        String userAuthKey =  data.getString(StringFogUtil.decrypt(""));
                        String userToken = data.getString(StringFogUtil.decrypt(""));

                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userAuthKey);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userToken);
                        AnalyticsTracker.getInstance(activity).trackTwoParamEvent(uid,StringFogUtil.decrypt(""));
                        eventLogger.logEvent(StringFogUtil.decrypt(""));
                        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ data.toString());
                        // Unlike the other success paths, this one writes no extra constant
                        // preference after the profile fields.
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),facebookId);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),uid);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userName);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),fbBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),tBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userEmail);
                        SdkLogincallBack sdkLogincallBack = new SdkLogincallBack();
                        sdkLogincallBack.uid = uid;
                        sdkLogincallBack.username= userName;
                        sdkLogincallBack.gameSign = gameSign;
                        sdkLogincallBack.loginTime = loginTime;
                        sdkLogincallBack.loginWay= StringFogUtil.decrypt("");
                        sdkLogincallBack.fbBind = fbBindStatus;
                        sdkLogincallBack.twitterBind = tBindStatus;
                        loginListener.onSuccess(1,sdkLogincallBack);
                        if(activity !=null && !activity.isFinishing()){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            });
                        }

                    }else {
                        loginListener.onFail(-1,responseInfo);
                        AppUtils.showErrorMessage(activity,status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ throwable.toString());
                // Network errors go to the listener passed to this method, not to the dialog's own
                // listener. No toast is shown.
                listener.onFail(-1, throwable.toString());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * Binds an account using a ticket received elsewhere. The ticket is posted but is not part of
     * the signed fields, so only app id, channel, device id and account are covered.
     */
    public void bindAccount(String account,String receivedTicket){
        AnalyticsTracker.getInstance(activity).trackAccountBind();
        adId = Adjust.getAdid();

        deviceId  = AppUtils.getDeviceId(activity);
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""),gameId);
        signParams.put(StringFogUtil.decrypt(""),channelId);
        signParams.put(StringFogUtil.decrypt(""),deviceId);
        signParams.put(StringFogUtil.decrypt(""),account);
        sortedKeys  = new ArrayList<>();
        for (String key: signParams.keySet()){
            sortedKeys.add(key);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i<  sortedKeys.size(); i++){
            String key =  sortedKeys.get(i);
            stringBuffer.append(key+StringFogUtil.decrypt("")+signParams.get(key)+StringFogUtil.decrypt(""));
        }
        String md5Data = stringBuffer.toString()+signSecret;
        String signStr = DeviceUtils.md5(md5Data);
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+  stringBuffer.toString());
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ bindUrl);
        RequestParams requestParams = new RequestParams( bindUrl);
        requestParams.addHeader(StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),gameId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),channelId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),deviceId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),account);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),signStr);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),receivedTicket);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),adId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), SdkInitializer.googleAdId);
        org.xutils.x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ responseInfo);
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    int status = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    if(status ==0){
                        JSONObject data = (JSONObject) jsonObject.get(StringFogUtil.decrypt(""));
                        // The two bind statuses are read in the reverse order of the other flows.
                        // The values are matched by key, so the order does not change them.
                        String tBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String fbBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String uid =  data.getString(StringFogUtil.decrypt(""));
                        String userName =  data.getString(StringFogUtil.decrypt(""));
                        String userEmail =  data.getString(StringFogUtil.decrypt(""));
                        String facebookId =  data.getString(StringFogUtil.decrypt(""));
                        String gameSign =  data.getString(StringFogUtil.decrypt(""));
                        String loginTime =  data.getString(StringFogUtil.decrypt(""));
                        String userAuthKey =  data.getString(StringFogUtil.decrypt(""));
                        String userToken = data.getString(StringFogUtil.decrypt(""));

                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userAuthKey);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userToken);
                        AnalyticsTracker.getInstance(activity).trackTwoParamEvent(uid,StringFogUtil.decrypt(""));

                        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ data.toString());
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),facebookId);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),uid);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userName);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),fbBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),tBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userEmail);
                        ToastUtil.showTextRes(activity, R.string.sdk_login_success);
                        SdkLogincallBack sdkLogincallBack = new SdkLogincallBack();
                        sdkLogincallBack.uid = uid;
                        sdkLogincallBack.username= userName;
                        sdkLogincallBack.gameSign = gameSign;
                        sdkLogincallBack.loginTime = loginTime;
                        sdkLogincallBack.loginWay= StringFogUtil.decrypt("");
                        sdkLogincallBack.fbBind = fbBindStatus;
                        sdkLogincallBack.twitterBind = tBindStatus;
                        loginListener.onSuccess(1, sdkLogincallBack);
                        if(activity !=null && !activity.isFinishing()){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            });
                        }

                    }else if(status==100111 ){
                        ToastUtil.showTextRes(activity,R.string.code100111_sdk);
                    }else if(status==100009){
                        ToastUtil.showTextRes(activity,R.string.code100009_sdk);
                    }
                   else {
                        loginListener.onFail(-1,responseInfo);
                        AppUtils.showErrorMessage(activity,status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ throwable.toString());
                ToastUtil.showTextRes(activity, R.string.sdk_login_fail);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * The activity parameter shadows the field, so the preference writes use the caller's activity
     * while the error toast uses the dialog's own. fbBind chooses between only logging and calling
     * facebookLogin.
     */
    public void startFacebookLogin(Button fbLoginButton, Activity activity, String fbBind){
        facebookManager.loginWithButton(fbLoginButton, activity, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt(""));
                eventLogger.logEvent(StringFogUtil.decrypt(""));
                if(loginResult !=null){
                    // The token and user id are taken from AccessToken.getCurrentAccessToken
                    // rather than from loginResult, and they are stored before either mode runs.
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    facebookToken = accessToken.getToken();
                    facebookUserId =  accessToken.getUserId();
                    PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),facebookToken);
                    PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),facebookUserId);
                    if( StringFogUtil.decrypt("").equals(fbBind)){
                        AppUtils.logDebug(logTag,StringFogUtil.decrypt(""));
                    }else if(StringFogUtil.decrypt("").equals(fbBind)){
                        AppUtils.logDebug(logTag,StringFogUtil.decrypt(""));
                        //call fb interface
                        facebookLogin();

                    }

                  // Runs for any fbBind value, including one matching neither literal, so the
                  // profile check follows every successful Facebook login.
                  fetchAccessToken();

                }
            }

            @Override
            public void onCancel() {
              AppUtils.logDebug(logTag,StringFogUtil.decrypt(""));
            }

            @Override
            public void onError(FacebookException error) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+  error);
                // The error toast concatenates the FacebookException's text to a literal prefix.
                ToastUtil.showText(LoginDialog.this.activity,StringFogUtil.decrypt("")+ error);
            }
        });
    }

    /**
     * Looks up a field of the Facebook user. Only failure has an effect, logging out of Facebook
     * and logging the message; a result is ignored.
     */
    private void checkThirdPartyToken(String id) {
        facebookManager.fetchUserField(id, new FacebookManager.StringCallback() {
            @Override
            public void onResult(String id) {
            }

            @Override
            public void onFailed(String errorMsg) {
                facebookManager.logout();
                AppUtils.logDebug(logTag, errorMsg);
            }
        });
    }


    /**
     * Google sign-in exchange, reached from googleLogin. Besides the five signed fields it posts
     * the app version code, which is not part of the signature.
     */
    public void quickLogin(String openId,String userName){

        AnalyticsTracker.getInstance(activity).trackGoogleLogin();
        adId = Adjust.getAdid();

        deviceId  = AppUtils.getDeviceId(activity);
        int versionCode = AppUtils.getVersionCode(activity);
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""),gameId);
        signParams.put(StringFogUtil.decrypt(""),channelId);
        signParams.put(StringFogUtil.decrypt(""),deviceId);
        signParams.put(StringFogUtil.decrypt(""),openId);
        signParams.put(StringFogUtil.decrypt(""),userName);
        sortedKeys  = new ArrayList<>();
        for (String key: signParams.keySet()){
            sortedKeys.add(key);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i<  sortedKeys.size(); i++){
            String key =  sortedKeys.get(i);
            stringBuffer.append(key+StringFogUtil.decrypt("")+signParams.get(key)+StringFogUtil.decrypt(""));
        }
        String md5Data = stringBuffer.toString()+signSecret;
        String signStr = DeviceUtils.md5(md5Data);
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+  stringBuffer.toString());
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ quickLoginUrl);
        RequestParams requestParams = new RequestParams( quickLoginUrl);
        requestParams.addHeader(StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),gameId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),channelId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),deviceId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),openId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),userName);
        // The version code is sent as decimal text. For example, version code 12 is posted as 12.
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),""+versionCode);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),signStr);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),adId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), SdkInitializer.googleAdId);
        org.xutils.x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ responseInfo);
                // Logged before the status check, as in the guest and email flows.
                eventLogger.logEvent(StringFogUtil.decrypt(""));
                try {

                    JSONObject jsonObject = new JSONObject(responseInfo);
                    int status = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    if(status ==0){
                        JSONObject data = (JSONObject) jsonObject.get(StringFogUtil.decrypt(""));
                        String userEmail =  data.getString(StringFogUtil.decrypt(""));
                        String uid =  data.getString(StringFogUtil.decrypt(""));
                        String userName =  data.getString(StringFogUtil.decrypt(""));
                        String fbBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String tBindStatus =  data.getString(StringFogUtil.decrypt(""));
                        String gameSign =  data.getString(StringFogUtil.decrypt(""));
                        String loginTime =  data.getString(StringFogUtil.decrypt(""));
                        String userAuthKey =  data.getString(StringFogUtil.decrypt(""));
                        String userToken = data.getString(StringFogUtil.decrypt(""));

                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userAuthKey);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userToken);
                        AnalyticsTracker.getInstance(activity).trackTwoParamEvent(uid,StringFogUtil.decrypt(""));

                        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ data.toString());
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),tBindStatus);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),uid);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userName);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),userEmail);
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),StringFogUtil.decrypt(""));
                        PreferenceUtil.putValue(activity,StringFogUtil.decrypt(""),fbBindStatus);
                        ToastUtil.showTextRes(activity, R.string.sdk_login_success);
                        SdkLogincallBack sdkLogincallBack = new SdkLogincallBack();
                        sdkLogincallBack.uid = uid;
                        sdkLogincallBack.username= userName;
                        sdkLogincallBack.gameSign = gameSign;
                        sdkLogincallBack.loginTime = loginTime;
                        // loginWay is not assigned in this flow, so the listener sees
                        // SdkLogincallBack's default for it.
                        sdkLogincallBack.fbBind = fbBindStatus;
                        sdkLogincallBack.twitterBind = tBindStatus;
                        loginListener.onSuccess(1, sdkLogincallBack);
                        if(activity !=null && !activity.isFinishing()){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            });
                        }

                    }else if(status==100111 ){
                        // Same status as in bindAccount but with a different message resource. The
                        // listener is not called and the dialog stays open.
                        ToastUtil.showTextRes(activity,R.string.code100111_sdk_1);
                    }else if(status==100009){
                        ToastUtil.showTextRes(activity,R.string.code100009_sdk);
                    }
                    else {
                        loginListener.onFail(-1,responseInfo);
                        AppUtils.showErrorMessage(activity,status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+ throwable.toString());
                // Network errors show a network-failure toast rather than the login-failure one,
                // and the listener is not called.
                ToastUtil.showTextRes(activity, R.string.sdk_network_fail);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }





}
