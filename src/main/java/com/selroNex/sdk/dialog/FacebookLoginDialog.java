/*
 * Shows a dialog for binding a Facebook account to the user's account and reports the server's
 * answer through toasts and a BaseListener. getInstance keeps one dialog per Activity. onCreate
 * inflates the layout and sends clicks on three tagged views to onClick. onStart sets the bind
 * button from the status saved in preferences. A Facebook login through loginWithButton or
 * loginWithFacebook saves the token and user id to preferences, dismisses the dialog and calls
 * bindAccount. bindAccount reads those values back, signs them with an MD5 over ordered key/value
 * pairs plus the app secret, posts them, and picks a toast and listener outcome from the response
 * code.
 */
package com.selroNex.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.FacebookManager;
import com.selroNex.sdk.auth.SdkInitializer;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.DeviceUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.PreferenceUtil;
import com.selroNex.sdk.util.ToastUtil;
import com.selroNex.sdk.listener.BaseListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * One onClick serves every clickable view here; it tells them apart by comparing each view's tag,
 * not its id.
 */
public class FacebookLoginDialog extends Dialog implements View.OnClickListener{

    private final String logTag = PermissionResultCodes.logTag;

    private Context appContext = null;
    private Activity activity = null;

    private View contentView;
    private Button btnBind;
    private TextView tvUserName, tvStatus;
    /**
     * Holds the last dialog built; getInstance replaces it whenever a different Activity asks for
     * it.
     */
    private static FacebookLoginDialog instance;
    private FacebookManager loginManager;


    /**
     * These three copy SdkInitializer at construction; bindAccount reloads them before each
     * request, so values set after the dialog was built are still used.
     */
    private String channel = SdkInitializer.appChannel;
    private String signKey = SdkInitializer.appSecret;
    private String appId = SdkInitializer.appId;
    /**
     * Shared state: the login callbacks fill userId and accessToken, and bindAccount fills the
     * saved account, open id and device id just before signing.
     */
    String userId = "";
    String accessToken = "";
    /**
     * Rebuilt on every bindAccount call; the map's insertion order fixes the order of fields in
     * the signature.
     */
    Map<String, String> params;
    List<String> keys;
    String savedAccount = "";
    String savedOpenId = "";
    String deviceId = "";
    /**
     * Private so callers go through getInstance; the theme id is looked up by resource name
     * through DeviceUtils rather than by a generated R constant.
     */
    private FacebookLoginDialog(Activity activity) {
        super(activity, DeviceUtils.getIdValue(activity, StringFogUtil.decrypt("")));
        appContext = activity.getApplicationContext();
        this.activity = activity;
        loginManager = FacebookManager.getInstance();

    }

    @Override
    public void onClick(View v) {
        // getTag() must be non-null on every clicked view; all three views wired in onCreate are
        // found by tag, so each has one. The bind branch starts a Facebook login on the bind
        // button with a listener that does nothing, so the user sees the result only through
        // bindAccount's toasts.
        if (v.getTag().equals(StringFogUtil.decrypt(""))) {//绑定
            loginWithButton(btnBind, new BaseListener() {
                @Override
                public void onSuccess(int resultCode, String result) {

                }

                @Override
                public void onFail(int resultCode, String result) {

                }
            });

        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
                // This branch closes both AccountDialog and this dialog on the UI thread, and only
                // while the activity is not finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AccountDialog.getInstance(activity).dismiss();
                            dismiss();
                        }
                    });

            }
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {//back
                // Back closes only this dialog and leaves AccountDialog open.
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since Android refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(getContext()).inflate(
                DeviceUtils.getLayoutId(getContext(), StringFogUtil.decrypt("")), null);

        // Width and height come from dimension resources looked up by name, so the dialog size
        // follows the resource qualifiers of the device.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")),
                DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")));
        setContentView(contentView, linearParams);

        // Views are located by tag, matching the tag checks in onClick.
        tvUserName = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        tvStatus = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        btnBind = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        btnBind.setOnClickListener(this);

        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);

        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs every time the dialog is shown, so the name and bind status are refreshed
        // from preferences on each show; an empty stored name leaves the layout's own text.
        String strUserName = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        if (!TextUtils.isEmpty(strUserName))
            tvUserName.setText(strUserName);

        String strStatus = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        // The first status enables the button for binding. The second greys it out and disables
        // clicks. A stored status that matches neither leaves the views as they were.
        if (strStatus.equals(StringFogUtil.decrypt(""))) {
            tvStatus.setText(R.string.sdk_no_bind);
            btnBind.setBackgroundResource(R.drawable.sdk_button_selector);
            btnBind.setText(R.string.sdk_bind);
            btnBind.setClickable(true);
        } else if (strStatus.equals(StringFogUtil.decrypt("")) ) {
            tvStatus.setText(R.string.sdk_has_bind);
            btnBind.setBackgroundResource(R.drawable.sdk_btn_no_bg);
            btnBind.setText(R.string.sdk_has_bind);
            btnBind.setClickable(false);

        }
    }

    /**
     * Reuses the dialog only for the same Activity, so a dialog is never shown on another
     * activity's window; the outside-touch setting is applied once when the dialog is created.
     */
    public static FacebookLoginDialog getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new FacebookLoginDialog(activity);
            instance.setCanceledOnTouchOutside(false);
        }
        return instance;
    }

    /**
     * Same success flow as loginWithButton but through FacebookManager.relogin; unlike
     * loginWithButton, cancel and error here report onFail(-1) to the listener.
     */
    public void loginWithFacebook(final BaseListener listener) {
        AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
        loginManager.relogin(activity, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                if (loginResult != null) {
                    // The token and id come from the current AccessToken rather than from
                    // loginResult. They are written to preferences before bindAccount because
                    // bindAccount reads its values back from preferences, not from these fields.
                    AccessToken token = AccessToken.getCurrentAccessToken();
                    accessToken = token.getToken();
                    userId = token.getUserId();
                    PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), accessToken);
                    PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), userId);

                    // The dismiss is queued on the UI thread while bindAccount starts straight
                    // after on the calling thread, so the request does not wait for the dialog to
                    // close.
                    if (activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        });
                    }

                    bindAccount(listener);

                    AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + userId);

                    // Logs each permission granted in this login.
                    for (String str : loginResult.getRecentlyGrantedPermissions()) {
                        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + str);
                    }

                }
            }

            @Override
            public void onCancel() {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                listener.onFail(-1, StringFogUtil.decrypt(""));
            }

            @Override
            public void onError(FacebookException error) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + error);
                listener.onFail(-1, String.valueOf(error));
            }

        });
    }

    /**
     * Attaches the Facebook login to the given button; on success it saves the token, dismisses
     * and binds exactly as loginWithFacebook does.
     */
    public void loginWithButton(Button button, final BaseListener listener) {

        AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
        loginManager.loginWithButton(button, activity, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                if (loginResult != null) {
                    AccessToken token = AccessToken.getCurrentAccessToken();
                    accessToken = token.getToken();
                    userId = token.getUserId();
                    PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), accessToken);
                    PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), userId);

                    if (activity != null && !activity.isFinishing()) {

                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                dismiss();
                            }
                        });

                    }
                    bindAccount(listener);

                    AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + userId);

                    for (String str : loginResult.getRecentlyGrantedPermissions()) {
                        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + str);
                    }

                }
            }

            // Cancel and error only log here; the listener is never called, so a caller waiting on
            // it gets no answer in these cases.
            @Override
            public void onCancel() {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
            }

            @Override
            public void onError(FacebookException error) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + error);
            }

        });
    }

    /**
     * Builds, signs and posts the bind request; its result reaches the listener only from the HTTP
     * callbacks, never on return.
     */
    public void bindAccount(final BaseListener listener) {
        String bindUrl = SdkInitializer.bindFacebookUrl;
        // Reloaded so a configuration change in SdkInitializer since construction goes into both
        // the body and the signature.
        channel = SdkInitializer.appChannel;
        signKey = SdkInitializer.appSecret;
        appId = SdkInitializer.appId;
        savedAccount = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        savedOpenId = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        deviceId = AppUtils.getDeviceId(activity);
        String strUserName = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        String strAcquiredToken = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");

        // LinkedHashMap keeps insertion order, so the seven fields are signed in exactly the order
        // put here; reordering these lines changes every signature.
        params = new LinkedHashMap<>();
        params.put(StringFogUtil.decrypt(""), appId);
        params.put(StringFogUtil.decrypt(""), savedAccount);
        params.put(StringFogUtil.decrypt(""), channel);
        params.put(StringFogUtil.decrypt(""), deviceId);
        params.put(StringFogUtil.decrypt(""), strUserName);
        params.put(StringFogUtil.decrypt(""), strAcquiredToken);
        params.put(StringFogUtil.decrypt(""), savedOpenId);

        // Copies the keys in map order so the loop below walks them in insertion order.
        keys = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            keys.add(entry.getKey());
        }

        // Each pair is appended as key, separator, value, terminator. With two keys a and b
        // holding 1 and 2, the text is a, separator, 1, terminator, b, separator, 2, terminator,
        // and the secret is then appended before hashing.
        StringBuffer signSource = new StringBuffer();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            signSource.append(key + StringFogUtil.decrypt("") + params.get(key) + StringFogUtil.decrypt(""));
        }
        String signText = signSource.toString();

        // The secret goes into the hash only and is never sent; the request carries just the MD5
        // of the text plus the secret.
        String signInput = signText + signKey;

        String sign = DeviceUtils.md5(signInput);

        AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));

        // This local RequestParams hides the params field for the rest of the method.
        RequestParams params = new RequestParams(bindUrl);

        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));

        // The body repeats the seven signed values in the same order and adds the sign; a body
        // field missing from the map above would not be covered by the signature.
        params.addBodyParameter(StringFogUtil.decrypt(""), appId);
        params.addBodyParameter(StringFogUtil.decrypt(""), savedAccount);
        params.addBodyParameter(StringFogUtil.decrypt(""), channel);
        params.addBodyParameter(StringFogUtil.decrypt(""), deviceId);
        params.addBodyParameter(StringFogUtil.decrypt(""), strUserName);
        params.addBodyParameter(StringFogUtil.decrypt(""), strAcquiredToken);
        params.addBodyParameter(StringFogUtil.decrypt(""), savedOpenId);
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);

        // The post is asynchronous; onCancelled and onFinished do nothing, so only onError and
        // onSuccess reach the listener.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // Transport failures show the network toast and pass the exception text to onFail(-1).
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + ex.toString());
                ToastUtil.showTextRes(activity, R.string.sdk_network_fail);
                listener.onFail(-1, ex.toString());

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // The code is cast straight to int; a response without that field, or with a
                    // non-integer value, throws and falls into the catch below.
                    int code = (int) object.get(StringFogUtil.decrypt(""));
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + code);

                    // On success the bound status is stored, so the next onStart shows the button
                    // as bound; then the listener is told and the toast is shown.
                    if (code == 0) {//绑定成功

                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));

                        listener.onSuccess(0, StringFogUtil.decrypt(""));

                            // The dialogs are closed only when AccountDialog is showing; the
                            // success toast appears either way.
                            if (AccountDialog.getInstance(activity) != null && AccountDialog.getInstance(activity).isShowing()) {

                                if (activity != null && !activity.isFinishing()) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismiss();
                                        }
                                    });
                                }

                                AccountDialog.getInstance(activity).dismiss();
                            }

                            ToastUtil.showTextRes(activity, R.string.sdk_FBBindSuccess);
                    } else if (code == 100103) {
                        listener.onFail(-1, result);
                        ToastUtil.showTextRes(activity, R.string.code100103_sdk_user_dot_exist);
                    } else if (code == 100104) {
                        listener.onFail(-1, result);
                        ToastUtil.showTextRes(activity, R.string.code100104_sdk_user_isBindFB);
                    } else if (code == 100105) {
                        listener.onFail(-1, result);
                        ToastUtil.showTextRes(activity, R.string.code100105_sdk_user_bindFBfaile);
                    } else if (code == 100106) {
                        listener.onFail(-1, result);
                        ToastUtil.showTextRes(activity, R.string.code100106_sdk_user_invalidFB);
                    } else if (code == 100107) {
                        listener.onFail(-1, result);
                        ToastUtil.showTextRes(activity, R.string.code100107_sdk_user_FBIDHasBind);
                    } else {
                        listener.onFail(-1, result);
                    }
                } catch (Exception e) {
                    // Any parse or cast failure is shown as a network failure, and the raw
                    // response is still handed to onFail(-1).
                    e.printStackTrace();
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                    ToastUtil.showTextRes(activity, R.string.sdk_network_fail);
                    listener.onFail(-1, result);
                }
            }
        });

    }

}
