/*
 * Shows a dialog for deleting the user's account and, once the user confirms, posts a signed
 * deletion request to the server. getInstance keeps one dialog per activity, and onCreate inflates
 * the layout, wires four tagged views to onClick and builds the tip text in initTips, whose middle
 * segment opens a web page. One onClick branch opens a ConfirmDialog whose positive answer calls
 * cancelAccount. That method reads stored user values, builds an MD5 sign over the ordered
 * parameters plus the secret key, and posts them with xUtils. A zero error code clears two stored
 * values, notifies the exit listener and closes all three dialogs.
 */
package com.selroNex.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroNex.sdk.R;
import com.selroNex.sdk.ShowWebActivity;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.SdkInitializer;
import com.selroNex.sdk.listener.SDKInterfaceExitListener;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.DeviceUtils;
import com.selroNex.sdk.util.PreferenceUtil;
import com.selroNex.sdk.util.ToastUtil;
import com.selroNex.sdk.util.PermissionResultCodes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * SDK注销账号对话框
 */
public class CancelAccountDialog extends Dialog implements View.OnClickListener {

    private Context context = null;
    private Activity activity = null;
    /**
     * Shared instance, replaced by getInstance whenever it is requested for a different activity.
     */
    private static CancelAccountDialog instance;
    private View contentView;
    private TextView tipsView;
    ConfirmDialog cancelDialog;
    /**
     * These three start from SdkInitializer when the dialog is built, and cancelAccount reads them
     * again so that values set later are still used.
     */
    private String channelId = SdkInitializer.appChannel;
    private String secretKey = SdkInitializer.appSecret;
    private String appId = SdkInitializer.appId;
    String userId = "";
    String token = "";
    String deviceId = "";
    private SDKInterfaceExitListener exitListener;
    private final String logTag = PermissionResultCodes.logTag;
    /**
     * Rebuilt on every cancelAccount call, and the LinkedHashMap keeps insertion order, which
     * fixes the order of fields in the sign source.
     */
    Map<String, String> extraParams;
    List<String> keys;

    /**
     * Private, so callers go through getInstance. The theme is looked up by name through
     * DeviceUtils, and the activity, not the application context, is used for strings, preferences
     * and starting activities.
     */
    private CancelAccountDialog(Activity activity, SDKInterfaceExitListener exitListener) {
        super(activity, DeviceUtils.getIdValue(activity, StringFogUtil.decrypt("")));
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.exitListener = exitListener;
    }


    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view's tag with a decrypted string, and the four tags
        // match the views registered in onCreate.
        if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            // Dismissal is posted to the UI thread only while the activity is still alive.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            String message = activity.getString(R.string.sdk_cancel_account_tips4);
            SpannableString spanMessage = new SpannableString(message);
            // Stored in a field so that onSuccess can close it after deletion succeeds, while a
            // negative answer closes only the confirm dialog.
            cancelDialog = new ConfirmDialog(activity, R.style.dialog, spanMessage, new ConfirmDialog.ConfirmListener() {
                @Override
                public void onButtonClick(Dialog dialog, boolean status) {
                    if (status) {
                        // The confirm dialog stays open while the request runs and is closed only
                        // by a successful response.
                        cancelAccount();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            cancelDialog.show();
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This branch closes the AccountDialog as well as this dialog.
                        AccountDialog.getInstance(activity).dismiss();
                        CancelAccountDialog.this.dismiss();
                    }
                });
            }
        } else if (v.getTag().equals(StringFogUtil.decrypt(""))) {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CancelAccountDialog.this.dismiss();
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(getContext());
        // The layout, its size and the view tags are resolved by name at runtime through
        // DeviceUtils rather than through R constants.
        contentView = factory.inflate(DeviceUtils.getLayoutId(getContext(), StringFogUtil.decrypt("")), null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")), DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")));
        setContentView(contentView, params);
        // tipsView has to be found before initTips runs, because initTips sets its text.
        tipsView = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        initTips();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * 返回实例
     */
    public static CancelAccountDialog getInstance(Activity activity, SDKInterfaceExitListener exitListener) {
        // A repeat call for the same activity returns the existing dialog and ignores the new
        // exitListener, so the first listener stays in use.
        if (instance == null || instance.activity != activity) {
            instance = new CancelAccountDialog(activity, exitListener);
            instance.setCanceledOnTouchOutside(false);
        }
        return instance;
    }


    //初始化tips
    private void initTips() {
        //创建一个 SpannableString对象
        String tips1 = activity.getString(R.string.sdk_cancel_account_tips1);
        String tips2 = activity.getString(R.string.sdk_cancel_account_tips2);
        String tips3 = activity.getString(R.string.sdk_cancel_account_tips3);
        // Only the tips2 part is made clickable. For example, if tips1 has 10 characters and tips2
        // has 4, the span covers indexes 10 to 14 with the end excluded.
        SpannableString sp = new SpannableString(tips1 + tips2 + tips3);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The loading dialog is shown before ShowWebActivity starts with
                // cancelAccountPageUrl as an extra, and nothing in this method hides it.
                String showMsg = activity.getString(R.string.sdk_loading);
                LoadingDialog.showLoading(activity, showMsg);
                //点击时触发
                String cancelAccountUrl = SdkInitializer.cancelAccountPageUrl;
                Intent intent = new Intent(activity, ShowWebActivity.class);
                intent.putExtra(StringFogUtil.decrypt(""), cancelAccountUrl);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);//重写此方法可以设置TextView的效果 如：颜色、是否有下划线等
                ds.setColor(Color.rgb(169, 205, 253));//设置 文本颜色
                ds.setUnderlineText(true);// 设置下划线
            }
        };
        //设置点击事件
        sp.setSpan(clickableSpan, tips1.length(), tips1.length() + tips2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsView.setText(sp);
        tipsView.setMovementMethod(LinkMovementMethod.getInstance());//用了此方法点击事件才有效果
        tipsView.setHighlightColor(Color.WHITE);//设置点击高亮颜色

    }


    //注销账号
    private void cancelAccount() {
        String cancelAccountUrl = SdkInitializer.cancelAccountUrl;//请求接口设置
        channelId = SdkInitializer.appChannel;
        secretKey = SdkInitializer.appSecret;
        appId = SdkInitializer.appId;
        // The user id and token fall back to empty strings when nothing is stored.
        userId = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        token = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        deviceId = AppUtils.getDeviceId(activity);
        //生成sign的请求参数
        extraParams = new LinkedHashMap<>();
        extraParams.put(StringFogUtil.decrypt(""), appId);
        extraParams.put(StringFogUtil.decrypt(""), userId);
        extraParams.put(StringFogUtil.decrypt(""), channelId);
        extraParams.put(StringFogUtil.decrypt(""), deviceId);
        extraParams.put(StringFogUtil.decrypt(""), token);
        keys = new ArrayList<>();
        for (String key : extraParams.keySet()) { //使用keySet()方法获取键集合
            keys.add(key);
        }
        StringBuffer signSource = new StringBuffer();
        // For entries k1=v1 and k2=v2 the source becomes k1 S1 v1 S2 k2 S1 v2 S2, where S1 and S2
        // are the two decrypted separators. The secret key is then appended and the result is MD5
        // hashed.
        for (int j = 0; j < keys.size(); j++) {
            String k = keys.get(j);
            signSource.append(k + StringFogUtil.decrypt("") + extraParams.get(k) + StringFogUtil.decrypt(""));
        }
        String signInput = signSource.toString() + secretKey;
        String sign = DeviceUtils.md5(signInput);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));

        // The body repeats the five signed values in the same order and adds the sign, so the
        // server can rebuild the same source.
        RequestParams params = new RequestParams(cancelAccountUrl);
        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        params.addBodyParameter(StringFogUtil.decrypt(""), appId);
        params.addBodyParameter(StringFogUtil.decrypt(""), userId);
        params.addBodyParameter(StringFogUtil.decrypt(""), channelId);
        params.addBodyParameter(StringFogUtil.decrypt(""), deviceId);
        params.addBodyParameter(StringFogUtil.decrypt(""), token);
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The cast fails for a non-integer value, and a missing field or malformed
                    // JSON also throws, and all of these lead to the network-failure toast. A
                    // non-zero code does nothing, so the dialogs stay open.
                    int errorCode = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + errorCode);
                    if (errorCode == 0) {
                        // Both stored values are overwritten with empty strings before the
                        // listener is told that the exit succeeded.
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), "");
                        PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), "");
                        exitListener.exitSuccess(StringFogUtil.decrypt(""));
                        cancelDialog.dismiss();//关闭注销二次确认框
                        CancelAccountDialog.this.dismiss();//关闭注销对话框
                        AccountDialog.getInstance(activity).dismiss();
                        ToastUtil.showTextRes(activity, R.string.sdk_cancel_account_success);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                    ToastUtil.showTextRes(activity, R.string.sdk_network_fail);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors show the same toast as a response that cannot be parsed.
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + ex.toString());
                ToastUtil.showTextRes(activity, R.string.sdk_network_fail);
            }

            // Cancellation and completion need no handling, because all results are handled in
            // onSuccess and onError.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
