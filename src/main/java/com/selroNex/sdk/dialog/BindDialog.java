/*
 * Shows a dialog where the user enters an email and a password twice to bind them to the stored
 * account, checks the input locally, and then posts a signed form request whose result code picks
 * a toast. One static instance is kept per Activity: getInstance replaces it when a different
 * Activity asks, and dismiss clears it. onCreate inflates the layout and routes every clickable
 * view to onClick, which tells them apart by view tag. onStart resets the email field depending on
 * a stored login type. On success, bindAccount's callback saves the email and closes this dialog
 * and AccountDialog.
 */
package com.selroNex.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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

import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.SdkInitializer;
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
import org.xutils.x;

public class BindDialog extends Dialog implements View.OnClickListener {

  /**
   * Holds the keys of requestFields in insertion order and is rebuilt on every bind; the signature
   * loop walks this list.
   */
  List<String> requestKeys;
  /**
   * A LinkedHashMap, so iterating it returns entries in put order, and that order fixes the order
   * of the signed string.
   */
  Map<String, String> requestFields;
  /**
   * Shared instance returned by getInstance; dismiss posts a runnable that sets it back to null.
   */
  private static BindDialog instance;
  private final String logTag = PermissionResultCodes.logTag;
  String deviceId = "";

  private EditText emailInput;
  private EditText passwordInput;
  private EditText confirmPasswordInput;

  private Button submitButton;
  private ImageView passwordToggle;
  private ImageView confirmPasswordToggle;
  /**
   * Starts false, so the first tap on the password toggle shows the password as plain text.
   */
  private boolean passwordVisible = false;
  private boolean confirmPasswordVisible = false;

  private View contentView;
  /** 全局应用上下文 */
  private Context appContext = null;

  private Activity activity = null;

  /**
   * The theme resource is looked up by name through DeviceUtils; the application context is kept
   * for toasts and the Activity for UI-thread posting and preferences.
   */
  private BindDialog(Activity activity) {
    super(activity, DeviceUtils.getIdValue(activity,StringFogUtil.decrypt("")));
    this.appContext = activity.getApplicationContext();
    this.activity = activity;
  }

  /** 单例弹出框 */
  public static BindDialog getInstance(Activity activity) {
    // An existing dialog is reused only for the same Activity; any other Activity gets a new one,
    // so a dialog is never shown on an Activity it was not built for.
    if (instance == null || instance.activity != activity) {
      instance = new BindDialog(activity);
      instance.setCanceledOnTouchOutside(false);
    }
    return instance;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature must run before setContentView below; Android throws if a window
    // feature is requested after content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    contentView =
        LayoutInflater.from(getContext())
            .inflate(DeviceUtils.getLayoutId(getContext(), StringFogUtil.decrypt("")), null);
    // Width and height come from two dimension resources looked up by name, not from the inflated
    // layout.
    setContentView(
        contentView,
        new LinearLayout.LayoutParams(
            DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")),
            DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt(""))));

    // 找到EditText和布局中的其他视图
    emailInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));
    // Views are found by tag rather than id, and onClick compares the same tags, so any tag
    // changed in the layout must also change in both places.
    passwordInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));
    confirmPasswordInput = contentView.findViewWithTag(StringFogUtil.decrypt(""));

    submitButton = contentView.findViewWithTag(StringFogUtil.decrypt(""));

    // 设置按钮的点击事件监听器
    submitButton.setOnClickListener(this);
    // This view and the one wired at the end of onCreate have no field; onClick identifies their
    // clicks only by tag.
    contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
    passwordToggle = contentView.findViewWithTag(StringFogUtil.decrypt(""));
    passwordToggle.setOnClickListener(this);
    confirmPasswordToggle = contentView.findViewWithTag(StringFogUtil.decrypt(""));
    confirmPasswordToggle.setOnClickListener(this);
    contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // onStart runs each time the dialog is shown, so the reset below repeats on every show; each
    // read defaults to an empty string.
    String userId =
        (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
    String userToken =
        (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
    String loginType =
        (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");

    // 重新设置帐号
    if (loginType.equals(StringFogUtil.decrypt("")) || TextUtils.isEmpty(loginType)) {
      emailInput.setText("");
      emailInput.setEnabled(true);
      emailInput.setFocusable(true);
      submitButton.setBackgroundResource(R.drawable.sdk_button_selector);
      submitButton.setText(R.string.sdk_user_bind);
      submitButton.setClickable(true);
    }
  }

  @Override
  public void dismiss() {
    // Clearing the instance is posted to the UI thread only while the Activity is alive;
    // super.dismiss runs in every case, so a finishing Activity leaves the static instance set.
    try {
      if (activity != null && !activity.isFinishing()) {
        activity.runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                if (instance != null) instance = null;
              }
            });
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
    super.dismiss();
  }

  @Override
  public void onClick(View v) {
    // Every view wired to this listener must carry a tag, because each branch calls equals on
    // getTag().
    if (v.getTag().equals(StringFogUtil.decrypt(""))) {
      String email = emailInput.getText().toString().trim();
      String password = passwordInput.getText().toString();
      String confirmPassword = confirmPasswordInput.getText().toString();

      // Only the first failing check produces a toast: an invalid email combined with mismatched
      // passwords shows only the email error.
      boolean isEmailValid = RegexValidator.isValidEmail(email);
      boolean isPasswordValid = RegexValidator.isValidPassword(password);
      // The email is trimmed but neither password is, so "abc " and "abc" count as a mismatch.
      boolean isConfirmPasswordValid = password.equals(confirmPassword);

      if (isEmailValid && isPasswordValid && isConfirmPasswordValid) {
        // 所有输入都有效，执行绑定
        bindAccount(email, password);
      } else {
        // 某些输入无效，显示错误消息
        if (!isEmailValid) {
          ToastUtil.showTextRes(appContext, R.string.sdk_text_email_error);
        } else if (!isPasswordValid) {
          ToastUtil.showTextRes(appContext, R.string.register_user_pwd_error);
        } else if (!isConfirmPasswordValid) {
          ToastUtil.showTextRes(appContext, R.string.text_confirm_password_error);
        }
      }

    } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
      // Closes only this dialog, posted to the Activity's UI thread.
      if (activity != null && !activity.isFinishing()) {
        activity.runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                dismiss();
              }
            });
      }
    } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
      // Closes AccountDialog first and then this dialog.
      AccountDialog.getInstance(activity).dismiss();
      if (activity != null && !activity.isFinishing()) {
        activity.runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                dismiss();
              }
            });
      }
    }  else if (!v.getTag().equals(StringFogUtil.decrypt(""))) {
      if (v.getTag().equals(StringFogUtil.decrypt(""))) {
        try {
          // HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod
          // masks it; the selected state of the icon follows the flag.
          if (!passwordVisible) {
            // 如果密码是隐藏的，显示密码
            passwordToggle.setSelected(true);
            passwordVisible = true;
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          } else {
            // 如果密码是可见的，隐藏密码
            passwordToggle.setSelected(false);
            passwordVisible = false;
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
        try {

          // A separate flag lets the confirm field switch visibility independently of the password
          // field.
          if (!confirmPasswordVisible) {
            // 如果确认密码是隐藏的，显示确认密码
            confirmPasswordToggle.setSelected(true);
            confirmPasswordVisible = true;
            confirmPasswordInput.setTransformationMethod(
                HideReturnsTransformationMethod.getInstance());
          } else {
            // 如果确认密码是可见的，隐藏确认密码
            confirmPasswordToggle.setSelected(false);
            confirmPasswordVisible = false;
            confirmPasswordInput.setTransformationMethod(
                PasswordTransformationMethod.getInstance());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Reads the app credentials from SdkInitializer and the username and token from preferences,
   * builds an ordered field map, signs it, and posts it together with the signature.
   */
  private void bindAccount(final String email, final String password) {
    final String channel = SdkInitializer.appChannel;
    String appId = SdkInitializer.appId;
    String appSecret = SdkInitializer.appSecret;
    String bindUrl = SdkInitializer.emailBindUrl;

    deviceId = AppUtils.getDeviceId(this.activity);

    String username =
        (String) PreferenceUtil.getValue(appContext, StringFogUtil.decrypt(""), "");

    String token =
        (String) PreferenceUtil.getValue(appContext, StringFogUtil.decrypt(""), "");

    // The request carries this HMAC-then-MD5 digest of the password, not the typed text.
    String hashedPass = AppUtils.md5(AppUtils.hmacEncode(password, PermissionResultCodes.passwordKey));

    // The body parameters are added again by hand further down in the same order, so a new field
    // must go into both the map and the addBodyParameter list.
    requestFields = new LinkedHashMap<>();
    requestFields.put(StringFogUtil.decrypt(""), appId);
    requestFields.put(StringFogUtil.decrypt(""), username);
    requestFields.put(StringFogUtil.decrypt(""), channel);
    requestFields.put(StringFogUtil.decrypt(""), deviceId);
    requestFields.put(StringFogUtil.decrypt(""), token);
    requestFields.put(StringFogUtil.decrypt(""), email);
    requestFields.put(StringFogUtil.decrypt(""), hashedPass);

    requestKeys = new ArrayList<>();
    for (String key : requestFields.keySet()) {
      requestKeys.add(key);
    }

    // For fields k1→v1 and k2→v2 this builds k1+J+v1+T+k2+J+v2+T, where J and T are the two
    // decrypted strings appended after each key and after each value.
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < requestKeys.size(); i++) {
      String key = requestKeys.get(i);
      sb.append(key)
          .append(StringFogUtil.decrypt(""))
          .append(requestFields.get(key))
          .append(StringFogUtil.decrypt(""));
    }
    // The app secret is appended only to the hashed string and is not sent as a parameter.
    String hashString = sb.toString() + appSecret;
    String sign = DeviceUtils.md5(hashString);
    AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + bindUrl);

    RequestParams params = new RequestParams(bindUrl);

    params.addHeader(
        StringFogUtil.decrypt(""),
        StringFogUtil.decrypt(""));
    params.addBodyParameter(StringFogUtil.decrypt(""), appId);
    params.addBodyParameter(StringFogUtil.decrypt(""), username);
    params.addBodyParameter(StringFogUtil.decrypt(""), channel);
    params.addBodyParameter(StringFogUtil.decrypt(""), deviceId);
    params.addBodyParameter(StringFogUtil.decrypt(""), token);
    params.addBodyParameter(StringFogUtil.decrypt(""), email);
    params.addBodyParameter(StringFogUtil.decrypt(""), hashedPass);
    // The signature is sent as an extra body field that is not part of the signed map.
    params.addBodyParameter(StringFogUtil.decrypt(""), sign);
    x.http()
        .post(
            params,
            new Callback.CommonCallback<String>() {
              @Override
              public void onCancelled(Callback.CancelledException cex) {}

              @Override
              public void onError(Throwable throwable, boolean isOnCallback) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + throwable.toString());
                ToastUtil.showTextRes(appContext, R.string.sdk_network_fail);
              }

              @Override
              public void onFinished() {}

              @Override
              public void onSuccess(String value) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + value);
                try {
                  JSONObject jsonObject = new JSONObject(value);
                  int code = (Integer) jsonObject.get(StringFogUtil.decrypt(""));
                  AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + jsonObject.toString());
                  // On code 0 the email is saved, and both dialogs are closed only if
                  // AccountDialog is showing; otherwise only the success toast appears.
                  if (code == 0) {
                    PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), email);
                    if (AccountDialog.getInstance(activity) != null
                        && AccountDialog.getInstance(activity).isShowing()) {
                      if (activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(
                            new Runnable() {
                              @Override
                              public void run() {
                                dismiss();
                                AccountDialog.getInstance(activity).dismiss();
                              }
                            });
                      }
                    }

                    ToastUtil.showTextRes(appContext, R.string.user_name_bindSuccess);
                  } else if (code == 100103) {
                    ToastUtil.showTextRes(appContext, R.string.code100103_sdk_user_dot_exist);
                  } else if (code == 100212) {
                    ToastUtil.showTextRes(appContext, R.string.code100212_user_name_hasbind);
                  } else if (code == 100213) {
                    ToastUtil.showTextRes(appContext, R.string.code100213_email_error);
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });
  }
}
