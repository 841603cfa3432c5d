/*
 * Shows an email and password login dialog for one Activity and sends the login request.
 * getInstance caches one dialog per Activity. onCreate inflates the layout and routes tagged views
 * to onClick, and onStart refills the email field from preferences. The login button validates
 * both fields, saves the email and calls performLogin. performLogin hashes the password, signs the
 * parameters and posts them with xUtils. A reply with status 0 is written to preferences and to
 * SdkLogincallBack's static fields before onSuccess is called and the dialog closes; other
 * statuses, parse errors and network errors call onFail with -1.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;
import com.selroNex.sdk.Javabean.SdkLogincallBack;
import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.FacebookManager;
import com.selroNex.sdk.auth.GoogleLoginManager;
import com.selroNex.sdk.auth.SdkInitializer;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class EmailLoginDialog extends Dialog implements View.OnClickListener {

    /**
     * Cleared by dismiss, so the next getInstance call after a close builds a fresh dialog.
     */
    private static EmailLoginDialog instance;

    private Activity activity = null;
    private SDKLoginListener callback;
    WebView webView = null;
    RelativeLayout layout = null;
    private View contentView;
    private final String logTag = PermissionResultCodes.logTag;

    String sessionToken = "";
    String deviceId = "";
    String storedAccount = "";
    /**
     * These are field initializers, so they copy SdkInitializer's values when the dialog is
     * constructed, and later changes there do not reach an existing dialog.
     */
    String tokenLoginUrl = SdkInitializer.tokenLoginUrl;
    String loginUrl = SdkInitializer.emailLoginUrl;
    String serverUrl = SdkInitializer.userId;
    String guestLoginUrl = SdkInitializer.guestLoginUrl;
    String pendingUser = "";
    String tempId = "";
    String tempCode = "";
    String channelId = SdkInitializer.appChannel;
    String appId = SdkInitializer.appId;
    String signSalt = SdkInitializer.appSecret;

    private String adid;
    private FacebookManager loginManager = FacebookManager.getInstance();

    /**
     * Rebuilt on every login. Because it is a LinkedHashMap, iteration follows insertion order,
     * and that order fixes the order of pairs in the signature string.
     */
    Map<String, String> params;
    List<String> paramKeys;

    private EditText emailInput;
    private String savedEmail;
    private EditText passwordInput;
    private Button loginButton;
    private Button registerButton;
    private ImageView passwordToggle;
    private CheckBox rememberBox;
    private CheckBox termsBox;

    private TextView titleView;
    /**
     * Starts false, matching the masked password field, and is flipped only by the toggle branch
     * of onClick.
     */
    private boolean passwordVisible = false;

    AppEventsLogger facebookLogger;

    private EmailLoginDialog(Activity activity, SDKLoginListener callback) {
        super(activity, DeviceUtils.getIdValue(activity, StringFogUtil.decrypt("")));
        this.activity = activity;
        this.callback = callback;
        // One logger per dialog, used to log an event on every HTTP reply that reaches onSuccess.
        facebookLogger = AppEventsLogger.newLogger(activity);
    }

    @Override
    public void dismiss(){
        try {
            // Clearing the instance is posted to the UI thread, and only while the Activity is
            // alive. If the Activity is finishing, the static instance still points at this
            // dialog.
            if(activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (instance != null) {
                            instance = null;
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Runs whether or not the instance reset was posted or threw, so the window is always
        // removed.
        super.dismiss();
    }



    @Override
    public void onClick(View view) {
        // Branches are chosen by the clicked view's tag, and the first two matching tags do
        // nothing.
        if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // no action
        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // no action
        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // Show password reset dialog
            new PasswordResetDialog(activity).show();
        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // Handle login button
            String email = emailInput.getText().toString().trim();
            // The email is trimmed but the password is not, so leading or trailing spaces stay in
            // the password and in its hash.
            String password = passwordInput.getText().toString();

            boolean isEmailValid = RegexValidator.isValidEmail(email);
            boolean isPasswordValid = RegexValidator.isValidPassword(password);

            // If both fields are invalid, only the email toast appears, because the email check
            // comes first.
            if (isEmailValid && isPasswordValid) {
                // Both email and password are valid, proceed with login logic
                PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), email);
                // The email is saved before the request is sent, so it is stored even when the
                // login then fails.
                performLogin(email, password);
            } else {
                // Handle errors, such as showing a Toast for invalid email or password
                if (!isEmailValid) {
                    ToastUtil.showTextRes(activity, R.string.sdk_text_email_error);
                } else if (!isPasswordValid) {
                    ToastUtil.showTextRes(activity, R.string.register_user_pwd_error);
                }
            }
        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // Handle register button
            if (activity != null && !activity.isFinishing()) {
                // Opens the register dialog with the same callback and leaves this dialog open
                // underneath it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RegisterDialog.getInstance(activity, callback).show();
                    }
                });
            }

        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // no action
        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // Close the dialog
            if (activity != null && !activity.isFinishing()) {
                // This branch and the next both close the dialog through the overridden dismiss,
                // posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // Close the dialog
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // Toggle password visibility
            try{
                // Flips the mask: the selected state drives the toggle icon, and
                // HideReturnsTransformationMethod shows the password as plain text.
                if (!passwordVisible) {
                    passwordToggle.setSelected(true);
                    passwordVisible = true;
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordToggle.setSelected(false);
                    passwordVisible = false;
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }catch (Exception e){e.printStackTrace();}

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(getContext()).inflate(
                DeviceUtils.getLayoutId(getContext(), StringFogUtil.decrypt("")), null);
        //设置整个登录DialogView的大小
        setContentView(contentView,
                new LinearLayout.LayoutParams(DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")),
                        DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt(""))));

        //获取在线的Adjust的uuid
        adid = Adjust.getAdid();
        String userDataConfig = StringFogUtil.decrypt("");
        storedAccount = (String) PreferenceUtil.getValue(activity, userDataConfig, "");
        // findViewWithTag returns null when no view carries a tag, and the setOnClickListener
        // calls below would then throw, so the layout must contain every tag used here.
        emailInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        passwordInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        loginButton = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        loginButton.setOnClickListener(this);
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);

        passwordToggle = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        passwordToggle.setOnClickListener(this);



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onStart() {
        super.onStart();
        AppUtils.logDebug(logTag,StringFogUtil.decrypt(""));
        // Read on every show, and an empty stored value leaves the field untouched.
        savedEmail = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        if(!TextUtils.isEmpty(savedEmail)){
            emailInput.setText(savedEmail);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public static EmailLoginDialog getInstance(Activity activity, SDKLoginListener callback) {
        // The dialog is left cancelable, so the back key can still close it. Dialog.cancel ends in
        // dismiss, which clears the instance. A repeat call with the same Activity keeps the first
        // callback.
        if (instance == null || instance.activity != activity) {
            instance = new EmailLoginDialog(activity, callback);
            instance.setCanceledOnTouchOutside(false);
        }
        return instance;
    }

    public void reset() {

    }

    public void release() {

    }

    private void performLogin(String email, String password) {
        // Debug log of process id, thread id, thread name and the Activity, taken before the
        // request is built.
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + android.os.Process.myPid() + StringFogUtil.decrypt("") + android.os.Process.myTid() + StringFogUtil.decrypt("") + Thread.currentThread().getName() + StringFogUtil.decrypt("") + activity);
        //统计页面和用户信息
        //..统计一次事件
        AnalyticsTracker.getInstance(activity).trackSessionEvent();
        deviceId = AppUtils.getDeviceId(activity);
        adid = Adjust.getAdid();
        // The password is HMAC-encoded with PermissionResultCodes.passwordKey and then MD5-hashed.
        // Only this digest goes into the request body and the signature, not the typed password.
        String md5pwd = AppUtils.md5(AppUtils.hmacEncode(password, PermissionResultCodes.passwordKey));
        params = new LinkedHashMap<String, String>();
        //login params
        params.put(StringFogUtil.decrypt(""), email);
        params.put(StringFogUtil.decrypt(""), md5pwd);
        params.put(StringFogUtil.decrypt(""), appId);
        params.put(StringFogUtil.decrypt(""), channelId);
        params.put(StringFogUtil.decrypt(""), deviceId);
        // The keys are copied in insertion order: email, password digest, app id, channel, device
        // id.
        paramKeys = new ArrayList<>();
        Iterator iterator = params.keySet().iterator();
        while (iterator.hasNext()) {
            paramKeys.add((String) iterator.next());
        }
        StringBuffer spliceString = new StringBuffer();
        for (int i = 0; i < paramKeys.size(); i++) {
            String key = paramKeys.get(i);
            // Each pair is appended as key, separator, value, terminator, in the order of the
            // list.
            spliceString.append(key + StringFogUtil.decrypt("") + params.get(key) + StringFogUtil.decrypt(""));
        }
        // The signature is the MD5 of the joined pairs with the app secret appended. The adid and
        // Google ad id are sent but are not covered by it, so any new field that must be signed
        // has to be added to params as well.
        String sign = DeviceUtils.md5(spliceString.toString() + signSalt);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + loginUrl);
        //使用xUtils3
        RequestParams requestParams = new RequestParams(loginUrl);
        requestParams.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), email);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), md5pwd);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), appId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), channelId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), deviceId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), sign);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), adid);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), SdkInitializer.googleAdId);
        // The request runs asynchronously. The callbacks below post their UI work through
        // runOnUiThread instead of touching views directly.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                // Logged for every reply, before the status is checked, so failed logins count
                // too.
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
                try {
                    JSONObject obj = new JSONObject(result);
                    // If status is not a JSON integer, the cast throws ClassCastException, which
                    // the catch below turns into onFail.
                    int status = (int) obj.get(StringFogUtil.decrypt("")); //status 状态码
                    if (status == 0) {
                        //覆盖之前的登录信息
                        JSONObject response = (JSONObject) obj.get(StringFogUtil.decrypt(""));
                        // All fields are read before any is stored. If one key is missing,
                        // getString throws, nothing is saved and the catch reports onFail.
                        String faceBook = response.getString(StringFogUtil.decrypt(""));
                        String twitter = response.getString(StringFogUtil.decrypt(""));
                        String uid = response.getString(StringFogUtil.decrypt(""));
                        String username = response.getString(StringFogUtil.decrypt(""));
                        String accessToken = response.getString(StringFogUtil.decrypt(""));
                        String sdkbuild = response.getString(StringFogUtil.decrypt(""));
                        String gameSign = response.getString(StringFogUtil.decrypt(""));
                        String gameTime = response.getString(StringFogUtil.decrypt(""));
                        String fbLoginId = response.getString(StringFogUtil.decrypt(""));
                        String fbToken = response.getString(StringFogUtil.decrypt(""));
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), fbLoginId);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), fbToken);
                        AnalyticsTracker.getInstance(activity).trackTwoParamEvent(uid, StringFogUtil.decrypt(""));
                        AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));

                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), faceBook);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), twitter);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), sdkbuild);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), uid);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), username);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), accessToken);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
                        //通知给合作商
                        SdkLogincallBack sdkLogincallBack = new SdkLogincallBack();
                        // These are static fields, so they are shared by every SdkLogincallBack
                        // and overwritten by the next login. The new object passed to onSuccess
                        // carries no values of its own.
                        SdkLogincallBack.uid = uid;
                        SdkLogincallBack.username = username;
                        SdkLogincallBack.gameSign = gameSign;
                        SdkLogincallBack.loginTime = gameTime;
                        SdkLogincallBack.loginWay = StringFogUtil.decrypt("");
                        SdkLogincallBack.fbBind = faceBook;
                        SdkLogincallBack.twitterBind = twitter;
                        // The listener hears of success before the dialog is dismissed on the UI
                        // thread.
                        callback.onSuccess(1, sdkLogincallBack);
                        if (activity != null && !activity.isFinishing()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    dismiss();
                                    LoginDialog dialog = LoginDialog.create(activity, null);
                                    dialog.dismiss();

                                }
                            });
                        }

                    } else if (status == 300004) {
                        // Status 300004 gets its own toast, and every other non-zero status goes
                        // to AppUtils.showErrorMessage. In both cases the raw reply text reaches
                        // onFail.
                        callback.onFail(-1, result);
                        ToastUtil.showTextRes(activity, R.string.code300004_login_error);
                    } else {
                        callback.onFail(-1, result);
                        AppUtils.showErrorMessage(activity, status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or cast failure passes the raw reply text, unparsed, to onFail.
                    callback.onFail(-1, result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + ex.toString());
                // Network errors pass only the exception text to onFail, with no toast, and the
                // dialog stays open.
                callback.onFail(-1, ex.toString());
            }

            // Left empty, so a cancelled request reports neither success nor failure to the
            // listener.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void loginWithGoogle(String pendingUser) {
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + pendingUser);
        // Google sign-in starts only for a non-empty pendingUser, and both listener methods are
        // empty, so its result is not passed on from here.
        if (!TextUtils.isEmpty(pendingUser)) {
            GoogleLoginManager.getInstance().signIn(activity, pendingUser, new GoogleLoginListener() {
                @Override
                public void onSuccess(String uid, String username) {
                }

                @Override
                public void onFailed(String ex) {
                }
            });
        }
    }
}
