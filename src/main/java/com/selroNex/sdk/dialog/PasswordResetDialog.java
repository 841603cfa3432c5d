/*
 * A dialog that lets a user reset a password with an email verification code. Clicks are routed
 * through onClick by view tag: one button posts a signed request for a code and starts a
 * countdown, another validates the form and posts a signed reset request. Both requests build
 * their MD5 signature the same way, from an ordered map of form fields plus the app secret. The
 * VerifyCodeTimer is created in onStart, started only when the code request succeeds, and
 * cancelled in dismiss.
 */
package com.selroNex.sdk.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.SdkInitializer;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.DeviceUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.RegexValidator;
import com.selroNex.sdk.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Dialog for password reset / forgot password flow.
 */
public class PasswordResetDialog extends DismissKeyboardDialog implements View.OnClickListener {

    /**
     * Log tag shared with the rest of the SDK through PermissionResultCodes, used for every debug
     * line below.
     */
    private final String logTag = PermissionResultCodes.logTag;

    /**
     * Application context, used for most toasts so they are not tied to the activity window.
     */
    private Context appContext = null;
    private Activity activity = null;

    private EditText emailInput;
    private EditText codeInput;
    private EditText passwordInput;
    private EditText confirmPasswordInput;
    private EditText extraInput;
    private Button submitButton;
    private TextView getCodeButton;
    private ImageView passwordToggle;
    private ImageView confirmToggle;
    private ImageView headerIcon;
    private TextView titleView;

    /**
     * Track whether each password field currently shows plain text; onClick flips them together
     * with the toggle icon's selected state.
     */
    private boolean passwordVisible = false;
    private boolean confirmPasswordVisible = false;

    /**
     * Rebuilt on every request; the LinkedHashMap keeps insertion order, and the signature string
     * depends on that order.
     */
    Map<String, String> formData;
    List<String> formKeys;
    String deviceId = "";
    private String pendingResult;

    /**
     * Null until onStart runs and again after dismiss, so every use below checks for null first.
     */
    private VerifyCodeTimer codeTimer;

    public PasswordResetDialog(Activity activity) {
        // The dialog theme is looked up by resource name through DeviceUtils, not by a compiled R
        // id.
        super(activity, DeviceUtils.getIdValue(activity, StringFogUtil.decrypt("")));
        this.appContext = activity.getApplicationContext();
        this.activity = activity;
        // Outside touches do not close the dialog, so only the tagged close and switch views
        // dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // Cancelling the timer after the dialog closes stops later ticks from updating a detached
        // button. Nulling it makes the next onStart build a fresh one.
        super.dismiss();
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by tag, not by id; the tags are the same keys onCreate passes to
        // findViewWithTag. This branch shows the loading dialog before validating, so the
        // invalid-email path must dismiss it again.
        if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            // Get verification code
            String loadingMsg = activity.getString(R.string.sdk_loading);
            LoadingDialog.showLoading(activity, loadingMsg);
            String email = emailInput.getText().toString();
            if (RegexValidator.isValidEmail(email)) {
                // On a valid email the loading dialog stays up until the request's onSuccess or
                // onError dismisses it.
                requestVerificationCode(email);
            } else {
                LoadingDialog.dismissLoading();
                ToastUtil.showTextRes(appContext, R.string.sdk_text_email_error);
            }
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            // The close and switch views both just dismiss the dialog.
            dismiss();
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            dismiss();
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            // Toggle password visibility
            try {
                if (!passwordVisible) {
                    passwordToggle.setSelected(true);
                    passwordVisible = true;
                    // HideReturnsTransformationMethod shows the text in plain form, and
                    // PasswordTransformationMethod masks it again.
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
            // Toggle confirm password visibility
            try {
                if (!confirmPasswordVisible) {
                    confirmToggle.setSelected(true);
                    confirmPasswordVisible = true;
                    confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    confirmToggle.setSelected(false);
                    confirmPasswordVisible = false;
                    confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            // Submit
            String email = emailInput.getText().toString();
            String code = codeInput.getText().toString();
            String password = passwordInput.getText().toString();
            String confirmPassword = confirmPasswordInput.getText().toString();

            boolean passwordValid = RegexValidator.isValidPassword(password);
            // An empty password never counts as matching, even when the confirm field is also
            // empty.
            boolean passwordMatch = TextUtils.isEmpty(password) ? false : password.equals(confirmPassword);
            boolean validEmail = RegexValidator.isValidEmail(email);

            // The code must be non-empty and at least 4 characters long; its upper length is not
            // checked here.
            if (validEmail && passwordValid && passwordMatch && !TextUtils.isEmpty(code) && code.length() >= 4) {
                submitPasswordReset(email, code, password);
            } else {
                // Only the first failing check is reported, in this order: email, then code, then
                // password format, then match. For example, a valid email with code "123" shows
                // the code error even if the two passwords differ.
                if (!validEmail) {
                    ToastUtil.showTextRes(appContext, R.string.sdk_text_email_error);
                } else if (TextUtils.isEmpty(code) || code.length() < 4) {
                    ToastUtil.showTextRes(appContext, R.string.sdk_text_getcode_error);
                } else if (!passwordValid) {
                    ToastUtil.showTextRes(activity, R.string.register_user_pwd_error);
                } else if (!passwordMatch) {
                    ToastUtil.showTextRes(activity, R.string.text_confirm_password_error);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout and its width and height are all resolved by resource name through
        // DeviceUtils.
        View view = LayoutInflater.from(getContext()).inflate(
                DeviceUtils.getLayoutId(getContext(), StringFogUtil.decrypt("")), null);
        setContentView(view, new LinearLayout.LayoutParams(
                DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")),
                DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt(""))));

        // Every view is found by tag. Because onClick compares tags, a tag renamed in the layout
        // must also change here and in onClick.
        emailInput = view.findViewWithTag(StringFogUtil.decrypt(""));
        passwordInput = view.findViewWithTag(StringFogUtil.decrypt(""));
        confirmPasswordInput = view.findViewWithTag(StringFogUtil.decrypt(""));
        passwordToggle = view.findViewWithTag(StringFogUtil.decrypt(""));
        passwordToggle.setOnClickListener(this);
        confirmToggle = view.findViewWithTag(StringFogUtil.decrypt(""));
        confirmToggle.setOnClickListener(this);
        codeInput = view.findViewWithTag(StringFogUtil.decrypt(""));
        ImageView closeButton = view.findViewWithTag(StringFogUtil.decrypt(""));
        closeButton.setOnClickListener(this);
        View switchButton = view.findViewWithTag(StringFogUtil.decrypt(""));
        switchButton.setOnClickListener(this);
        getCodeButton = view.findViewWithTag(StringFogUtil.decrypt(""));
        getCodeButton.setOnClickListener(this);
        submitButton = view.findViewWithTag(StringFogUtil.decrypt(""));
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new timer is built each time the dialog is shown. With 59999 ms the first tick shows
        // 59, since 59999 / 1000 truncates to 59, and 1000 ms ticks count down from there.
        codeTimer = new VerifyCodeTimer(59999L, 1000L);
        // Resets the code button in case an earlier showing left it disabled mid-countdown.
        if (getCodeButton != null) {
            getCodeButton.setText(R.string.sdk_get_verification_code);
            getCodeButton.setClickable(true);
            getCodeButton.setEnabled(true);
        }
    }

    private void requestVerificationCode(String email) {
        // Credentials and the endpoint are read from static fields on SdkInitializer, which must
        // be populated before this dialog sends anything.
        String channel = SdkInitializer.appChannel;
        String appId = SdkInitializer.appId;
        String appSecret = SdkInitializer.appSecret;
        String requestUrl = SdkInitializer.verificationCodeUrl;

        deviceId = AppUtils.getDeviceId(activity);
        // The signed fields, in insertion order: app id, email, channel.
        this.formData = new LinkedHashMap<>();
        this.formData.put(StringFogUtil.decrypt(""), appId);
        this.formData.put(StringFogUtil.decrypt(""), email);
        this.formData.put(StringFogUtil.decrypt(""), channel);

        // Copies the keys in the map's insertion order so the loop below can walk them by index.
        this.formKeys = new ArrayList<>();
        for (String key : formData.keySet()) {
            formKeys.add(key);
        }

        StringBuffer sb = new StringBuffer();
        // Each entry contributes key, separator, value and terminator, so three entries give three
        // key/value segments in map order.
        for (int i = 0; i < formKeys.size(); i++) {
            String key = formKeys.get(i);
            sb.append(key).append(StringFogUtil.decrypt("")).append(formData.get(key)).append(StringFogUtil.decrypt(""));
        }

        // The signature is the MD5 of the joined segments followed by the app secret. It covers
        // only what is in formData, so a body parameter added without a matching map entry is sent
        // unsigned.
        String sign = DeviceUtils.md5(sb.toString() + appSecret);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + sb.toString());
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + requestUrl);

        RequestParams params = new RequestParams(requestUrl);
        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        // The body repeats the map values in the same order, plus the signature.
        params.addBodyParameter(StringFogUtil.decrypt(""), appId);
        params.addBodyParameter(StringFogUtil.decrypt(""), email);
        params.addBodyParameter(StringFogUtil.decrypt(""), channel);
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // The cast to int only works when the JSON value is an Integer. Any other
                    // type, or a missing field, throws, and the catch shows the network-failure
                    // toast.
                    int code = (int) json.get(StringFogUtil.decrypt(""));
                    if (code == 0) {
                        ToastUtil.showTextRes(appContext, R.string.sdk_text_getcode);
                        if (codeTimer != null) {
                            // The countdown starts only after the server accepts the request, and
                            // its ticks disable the code button.
                            codeTimer.start();
                        }
                    } else if (code == 100213) {
                        ToastUtil.showTextRes(appContext, R.string.sdk_text_email_error);
                    } else if (code == 100207) {
                        ToastUtil.showTextRes(appContext, R.string.code100103_sdk_user_dot_exist);
                    } else if (code == 400001) {
                        ToastUtil.showTextRes(appContext, R.string.code400001_sdk);
                    } else if (code == 400002) {
                        ToastUtil.showTextRes(appContext, R.string.code400002_sdk);
                    } else if (code == 400004) {
                        ToastUtil.showTextRes(activity, R.string.register_user_pwd_error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showTextRes(appContext, R.string.sdk_network_fail);
                } finally {
                    // Runs on every outcome of onSuccess, including parse failures, so the loading
                    // dialog never stays up after a response.
                    LoadingDialog.dismissLoading();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport error is only logged and clears the loading dialog; the user gets no
                // toast.
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + ex.toString());
                LoadingDialog.dismissLoading();
            }

            // Cancellation and completion do nothing, so the loading dialog is cleared only in
            // onSuccess and onError.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void submitPasswordReset(String email, String code, String password) {
        String appId = SdkInitializer.appId;
        String appSecret = SdkInitializer.appSecret;
        String channel = SdkInitializer.appChannel;
        String requestUrl = SdkInitializer.passwordResetUrl;

        deviceId = AppUtils.getDeviceId(activity);
        // Same signing scheme as requestVerificationCode, with five fields in this order: app id,
        // email, channel, code, password.
        this.formData = new LinkedHashMap<>();
        this.formData.put(StringFogUtil.decrypt(""), appId);
        this.formData.put(StringFogUtil.decrypt(""), email);
        this.formData.put(StringFogUtil.decrypt(""), channel);
        this.formData.put(StringFogUtil.decrypt(""), code);
        this.formData.put(StringFogUtil.decrypt(""), password);

        this.formKeys = new ArrayList<>();
        for (String key : formData.keySet()) {
            formKeys.add(key);
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < formKeys.size(); i++) {
            String key = formKeys.get(i);
            sb.append(key).append(StringFogUtil.decrypt("")).append(formData.get(key)).append(StringFogUtil.decrypt(""));
        }

        // Here the joined string is not logged, unlike the code request; only the URL is.
        String sign = DeviceUtils.md5(sb.toString() + appSecret);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + requestUrl);

        RequestParams params = new RequestParams(requestUrl);
        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        params.addBodyParameter(StringFogUtil.decrypt(""), appId);
        params.addBodyParameter(StringFogUtil.decrypt(""), email);
        params.addBodyParameter(StringFogUtil.decrypt(""), channel);
        params.addBodyParameter(StringFogUtil.decrypt(""), code);
        params.addBodyParameter(StringFogUtil.decrypt(""), password);
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);
        // The response handling mirrors the code request, with a different set of status codes.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + result);
                try {
                    JSONObject json = new JSONObject(result);
                    int code = (int) json.get(StringFogUtil.decrypt(""));
                    if (code == 0) {
                        ToastUtil.showTextRes(appContext, R.string.sdk_update_success);
                        if (codeTimer != null) {
                            // Stops the countdown before closing. dismiss also cancels the timer
                            // and then nulls it.
                            codeTimer.cancel();
                        }
                        dismiss();
                    } else if (code == 400001) {
                        ToastUtil.showTextRes(appContext, R.string.code400001_sdk);
                    } else if (code == 100207) {
                        ToastUtil.showTextRes(appContext, R.string.code100103_sdk_user_dot_exist);
                    } else if (code == 400003) {
                        ToastUtil.showTextRes(appContext, R.string.code400003_sdk);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showTextRes(appContext, R.string.sdk_network_fail);
                } finally {
                    LoadingDialog.dismissLoading();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + ex.toString());
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Countdown timer for verification code button.
     */
    class VerifyCodeTimer extends CountDownTimer {

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (getCodeButton != null) {
                getCodeButton.setText(R.string.sdk_get_verification_code);
                getCodeButton.setClickable(true);
                getCodeButton.setEnabled(true);
            }
            // Cancelling here as well leaves the timer stopped; the next countdown starts again
            // from start().
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (getCodeButton != null) {
                getCodeButton.setClickable(false);
                getCodeButton.setEnabled(false);
                // The remaining whole seconds, truncated, followed by a suffix string.
                getCodeButton.setText((millisUntilFinished / 1000) + StringFogUtil.decrypt(""));
                getCodeButton.setGravity(17);
            }
        }
    }
}
