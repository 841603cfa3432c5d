/*
 * A registration dialog that collects an email, a password, a confirmation and an agreement
 * checkbox, checks them, and posts a signed form to the register endpoint. onCreate finds every
 * view by its tag and routes all clicks to onClick, which picks a branch by the tag of the clicked
 * view. getInstance keeps one static dialog per Activity. register shows a loading dialog and
 * builds an MD5 signature over the form fields plus the app secret. On a zero result code it
 * stores the returned tokens and account fields in preferences, fills the static SdkLogincallBack
 * fields, notifies the listener and closes both this dialog and the login dialog.
 */
package com.selroNex.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;
import com.selroNex.sdk.Javabean.SdkLogincallBack;
import com.selroNex.sdk.R;
import com.selroNex.sdk.ShowWebActivity;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.SdkInitializer;
import com.selroNex.sdk.util.AnalyticsTracker;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.DeviceUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.PreferenceUtil;
import com.selroNex.sdk.util.RegexValidator;
import com.selroNex.sdk.util.ToastUtil;
import com.selroNex.sdk.listener.SDKLoginListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RegisterDialog extends Dialog implements View.OnClickListener {
    private Activity activity = null;
    /**
     * Shared cached dialog. getInstance replaces it when asked for a different Activity, and
     * dismiss clears it on the UI thread.
     */
    private static RegisterDialog instance = null;
    private final String logTag = PermissionResultCodes.logTag;
    private LinearLayout swLLayout;
    private View sSViewL;
    private Bitmap swBBitmap;
    EditText emailInput;
    EditText passwordInput;
    EditText confirmInput;
    CheckBox agreementCheck;
    /**
     * Rebuilt on each register call. It holds the signed fields in insertion order, so the
     * signature string follows the order of the puts.
     */
    Map<String, String> formFields;
    List<String> sortedKeys;
    AppEventsLogger eventLogger;
    String deviceId = "";
    private ImageView passwordToggle;
    private ImageView confirmToggle;
    private SDKLoginListener loginListener;
    /**
     * Visibility state of the password field. Each tap on its toggle flips it, and the toggle's
     * selected state and the field's transformation method change with it.
     */
    private boolean passwordVisible = false;
    private boolean confirmPasswordVisible = false;
    public static final String SCREENSHOT_FILE_NAME = StringFogUtil.decrypt("");
    /**
     * Static, so the asset property read in onCreate is shared by every instance and overwritten
     * each time a dialog is created.
     */
    public static String cachedValue = "";
    public static final String screenshotDir = Environment.getExternalStorageDirectory() + File.separator
            + StringFogUtil.decrypt("");


    /**
     * Private, so dialogs come only from getInstance. The dialog theme is looked up by resource
     * name through DeviceUtils.getIdValue rather than by a compiled R id.
     */
    private RegisterDialog(Activity activity, SDKLoginListener callBack) {
        super(activity, DeviceUtils.getIdValue(activity, StringFogUtil.decrypt("")));
        this.activity = activity;
        this.loginListener = callBack;

    }

    /**
     * The static instance is cleared only when the Activity is still alive. If the Activity is
     * finishing, the cached dialog stays in place and getInstance keeps returning it for that same
     * Activity.
     */
    @Override
    public void dismiss() {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (instance != null) {
                            instance = null;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the process id, thread id, thread name and owning Activity so that dismissals can
        // be traced across threads.
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + android.os.Process.myPid()
                + StringFogUtil.decrypt("") + android.os.Process.myTid() + StringFogUtil.decrypt("")
                + Thread.currentThread().getName() + StringFogUtil.decrypt("") + activity);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Every view wired to this listener in onCreate was found by its tag, so getTag is
        // non-null here. Each branch compares that tag with one decoded tag string.
        if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            String username = emailInput.getText().toString().trim();
            String password = passwordInput.getText().toString();
            String confirmPassword = confirmInput.getText().toString();
            boolean checked = agreementCheck.isChecked();
            // Stays false when the trimmed email is empty, so an empty field fails the email check
            // without calling the regex.
            boolean isValid = false;
            if (!TextUtils.isEmpty(username)) {
                isValid = RegexValidator.isValidEmail(username);
            }
            boolean pwdValid = RegexValidator.isValidPassword(password);
            boolean isPwdSame = password.equals(confirmPassword);
            // When the input is rejected, only the first failing rule gets a toast, in this order:
            // password format, mismatch, email, agreement. For example, an empty email with two
            // valid matching passwords and the box checked shows only the email error.
            if (isValid && pwdValid && checked && isPwdSame) {
                register(username, password);
            } else if (!pwdValid) {
                ToastUtil.showTextRes(activity, R.string.register_user_pwd_error);
            } else if (!isPwdSame) {
                ToastUtil.showTextRes(activity, R.string.text_confirm_password_error);
            } else if (!isValid) {
                ToastUtil.showTextRes(activity, R.string.sdk_text_email_error);
            } else if (!checked) {
                ToastUtil.showTextRes(activity, R.string.text_user_agreement1_error);
            }
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            // This branch and the next one both close the dialog, posting dismiss through the
            // Activity's UI thread and skipping it once the Activity is finishing.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            // Opens the agreement page in ShowWebActivity, passing SdkInitializer.registerPageUrl
            // as an intent extra.
            String url = SdkInitializer.registerPageUrl;
            Intent intent = new Intent(activity, ShowWebActivity.class);
            intent.putExtra(StringFogUtil.decrypt(""), url);
            activity.startActivity(intent);
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            try {
                // HideReturnsTransformationMethod shows the text in plain form and
                // PasswordTransformationMethod masks it again. The toggle's selected state lets
                // its drawable follow the current mode.
                if (!passwordVisible) {
                    passwordToggle.setSelected(true);
                    passwordVisible = true;
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordToggle.setSelected(false);
                    passwordVisible = false;
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            try {
                // Same toggle as the password field, with its own state flag, so the two fields
                // switch visibility independently.
                if (!confirmPasswordVisible) {
                    confirmToggle.setSelected(true);
                    confirmPasswordVisible = true;
                    confirmInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    confirmToggle.setSelected(false);
                    confirmPasswordVisible = false;
                    confirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        eventLogger = AppEventsLogger.newLogger(activity);
        cachedValue = AppUtils.readAssetProperty(activity, StringFogUtil.decrypt(""));
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + android.os.Process.myPid()
                + StringFogUtil.decrypt("") + android.os.Process.myTid() + StringFogUtil.decrypt("")
                + Thread.currentThread().getName() + StringFogUtil.decrypt("") + activity);
        // The layout, its width and its height are all resolved by resource name. The view is
        // inflated without a parent and then sized through explicit LayoutParams.
        View contentView = LayoutInflater.from(getContext()).inflate(DeviceUtils.getLayoutId(getContext(), StringFogUtil.decrypt("")), null);
        sSViewL = contentView;
        setContentView(contentView, new LinearLayout.LayoutParams(DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")), DeviceUtils.getDimensionPixel(getContext(),
                StringFogUtil.decrypt(""))));
        // findViewWithTag returns null when no view carries the tag. A missing button or toggle
        // would therefore throw at its setOnClickListener call below.
        emailInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        passwordInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        confirmInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        agreementCheck = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        View registerBtn = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        View backBtn = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        View accountBtn = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        View statementLink = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        registerBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        accountBtn.setOnClickListener(this);
        statementLink.setOnClickListener(this);
        passwordToggle = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        passwordToggle.setOnClickListener(this);
        confirmToggle = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        confirmToggle.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The agreement box is re-checked every time the dialog is shown, so unticking it does not
        // carry over to the next show.
        agreementCheck.setChecked(true);
    }

    public static RegisterDialog getInstance(Activity activity, SDKLoginListener cb) {
        // The cached dialog is reused only for the same Activity. On reuse, the listener passed in
        // is ignored and the first one stays in effect.
        if (instance == null || instance.activity != activity) {
            instance = new RegisterDialog(activity, cb);
            instance.setCanceledOnTouchOutside(false);
        }
        return instance;
    }

    private void releaseResources() {

    }

    private void saveScreenshot() {
        View decorView = getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bottomBitmap = decorView.getDrawingCache();
        if (null != bottomBitmap) {
            try {
                swBBitmap = Bitmap.createBitmap(swLLayout.getWidth(), swLLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(swBBitmap);

                Paint paint = new Paint();
                canvas.drawBitmap(bottomBitmap,
                        new Rect(0, 0, swLLayout.getWidth(), swLLayout.getHeight()),
                        new Rect(0, 0, swLLayout.getWidth(), swLLayout.getHeight()), paint);
                File dir = new File(screenshotDir);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File file = new File(dir, SCREENSHOT_FILE_NAME);
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                FileOutputStream out = new FileOutputStream(file);
                swBBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

                MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), SCREENSHOT_FILE_NAME, null);
                Intent intent = new Intent(StringFogUtil.decrypt(""), Uri.fromFile(file));
                activity.sendBroadcast(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs after onClick has checked the input. It shows the loading dialog first, and every
     * callback path below dismisses it again.
     */
    private void register(String userName, String password) {
        String msg = activity.getString(R.string.sdk_loading);
        LoadingDialog.showLoading(activity, msg);
        String channel = SdkInitializer.appChannel;
        String appId = SdkInitializer.appId;
        String registerUrl = SdkInitializer.registerUrl;
        String adId = Adjust.getAdid();
        // The session event is tracked when the request is sent, whatever the server's answer
        // turns out to be.
        AnalyticsTracker.getInstance(activity).trackSessionEvent();
        deviceId = AppUtils.getDeviceId(activity);
        // The raw password never leaves the device. It is HMAC'd with
        // PermissionResultCodes.passwordKey and then MD5'd, and the same digest goes both into the
        // signature and into the body.
        String encodedString = AppUtils.hmacEncode(password, PermissionResultCodes.passwordKey);
        String pwd = AppUtils.md5(encodedString);
        formFields = new LinkedHashMap<>();
        formFields.put(StringFogUtil.decrypt(""), userName);
        formFields.put(StringFogUtil.decrypt(""), pwd);
        formFields.put(StringFogUtil.decrypt(""), appId);
        formFields.put(StringFogUtil.decrypt(""), channel);
        formFields.put(StringFogUtil.decrypt(""), deviceId);
        // Signature: key/value pairs in insertion order plus the app secret, hashed
        sortedKeys = new ArrayList();
        for (String key : formFields.keySet()) {
            sortedKeys.add(key);
        }
        // Each pair is written as key, separator, value, terminator, in insertion order. With two
        // fields the string is key1, sep, value1, end, key2, sep, value2, end. appSecret is then
        // appended and the whole string is MD5'd into sign.
        StringBuffer sortedPairs = new StringBuffer();
        for (int i = 0; i < sortedKeys.size(); i++) {
            String key = sortedKeys.get(i);
            String value = formFields.get(key);
            sortedPairs.append(key + StringFogUtil.decrypt("") + value + StringFogUtil.decrypt(""));
        }
        String sign = DeviceUtils.md5(sortedPairs.toString() + SdkInitializer.appSecret);
        // The body repeats the five signed fields and adds sign. The two advertising ids are sent
        // but are not covered by the signature.
        RequestParams params = new RequestParams(registerUrl);
        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        params.addBodyParameter(StringFogUtil.decrypt(""), userName);
        params.addBodyParameter(StringFogUtil.decrypt(""), pwd);
        params.addBodyParameter(StringFogUtil.decrypt(""), appId);
        params.addBodyParameter(StringFogUtil.decrypt(""), channel);
        params.addBodyParameter(StringFogUtil.decrypt(""), deviceId);
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);
        params.addBodyParameter(StringFogUtil.decrypt(""), adId);
        params.addBodyParameter(StringFogUtil.decrypt(""), SdkInitializer.googleAdId);
        // The loading dialog is dismissed on cancel, on error, on finish and in the finally block
        // of onSuccess, so no path leaves it showing.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LoadingDialog.dismissLoading();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The user sees the raw exception text, and the listener is not told about
                // transport errors.
                ToastUtil.showText(activity, ex.toString());
                LoadingDialog.dismissLoading();

            }

            @Override
            public void onFinished() {
                LoadingDialog.dismissLoading();

            }

            @Override
            public void onSuccess(String response) {
                // Logged before the response is parsed, so this event fires for rejected
                // registrations too.
                eventLogger.logEvent(StringFogUtil.decrypt(""));
                try {
                    JSONObject json = new JSONObject(response);
                    // A missing or non-integer code throws here. The catch below only prints the
                    // exception, so the listener gets neither onSuccess nor onFail.
                    int code = (int) json.get(StringFogUtil.decrypt(""));
                    if (code == 0) {
                        // Each getString throws when its key is absent, so the preferences are
                        // written only after all nine fields have been read.
                        JSONObject data = (JSONObject) json.get(StringFogUtil.decrypt(""));
                        String platformToken = data.getString(StringFogUtil.decrypt(""));
                        String userID = data.getString(StringFogUtil.decrypt(""));
                        String username = data.getString(StringFogUtil.decrypt(""));
                        String accountName = data.getString(StringFogUtil.decrypt(""));
                        String gameToken = data.getString(StringFogUtil.decrypt(""));
                        String signKey = data.getString(StringFogUtil.decrypt(""));
                        String timeStamp = data.getString(StringFogUtil.decrypt(""));
                        String autoLoginToken = data.getString(StringFogUtil.decrypt(""));
                        String refreshToken = data.getString(StringFogUtil.decrypt(""));
                        // The auto-login token, refresh token and account fields are written to
                        // preferences, and the registration event is tracked with the returned
                        // user id in between.
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), autoLoginToken);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), refreshToken);
                        //reg success
                        AnalyticsTracker.getInstance(activity).trackTwoParamEvent(userID, StringFogUtil.decrypt(""));
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), username);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), gameToken);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), userID);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), platformToken);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), accountName);
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));

                        // The account fields are static members of SdkLogincallBack. They are set
                        // on the class, so they overwrite any earlier login's values, and the new
                        // object only serves as the listener argument.
                        SdkLogincallBack logincallBack = new SdkLogincallBack();
                        SdkLogincallBack.uid = userID;
                        SdkLogincallBack.username = username;
                        SdkLogincallBack.gameSign = signKey;
                        SdkLogincallBack.loginTime = timeStamp;

                        // The login way and the bind flags are reset, so values left over from an
                        // earlier login are not reported for this registration.
                        SdkLogincallBack.loginWay = "";
                        SdkLogincallBack.fbBind = "";
                        SdkLogincallBack.twitterBind = "";

                        loginListener.onSuccess(1, logincallBack);
                        // Both dialogs are closed on the UI thread after the listener has run. The
                        // step is skipped when the Activity is finishing.
                        if (activity != null && !activity.isFinishing()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                    LoginDialog.create(activity, null).dismiss();
                                }
                            });
                        }
                    } else {
                        // A non-zero code shows the message mapped from that code and passes the
                        // raw response to the listener with -1.
                        AppUtils.showErrorMessage(activity, code);
                        loginListener.onFail(-1, response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialog.dismissLoading();
                }
            }
        });
    }
}
