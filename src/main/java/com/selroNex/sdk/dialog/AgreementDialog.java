/*
 * Shows a modal agreement prompt bound to one Activity, with a checkbox, a link that opens the
 * agreement page, and confirm and cancel buttons. getInstance keeps one cached dialog per
 * Activity. onCreate inflates the layout and routes every tagged view to onClick, and onStart
 * ticks the box each time the dialog appears. Confirming with the box ticked reports onSuccess to
 * the listener, stores a boolean preference as true and dismisses the dialog. Confirming with the
 * box unticked, or pressing cancel, reports onFail with -1 and shows a toast.
 */
package com.selroNex.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.selroNex.sdk.R;
import com.selroNex.sdk.ShowWebActivity;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.SdkInitializer;
import com.selroNex.sdk.listener.BaseListener;
import com.selroNex.sdk.util.DeviceUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.PreferenceUtil;
import com.selroNex.sdk.util.ToastUtil;

public class AgreementDialog extends Dialog implements View.OnClickListener {

    /**
     * Shared across calls and replaced only when getInstance receives a different Activity.
     */
    private static AgreementDialog instance;
    private final String logTag = PermissionResultCodes.logTag;
    CheckBox agreeBox;
    private Activity activity = null;
    private BaseListener listener;
    private Button confirmButton;
    private Button cancelButton;

    private AgreementDialog(Activity activity, BaseListener listener) {
        // The dialog theme is resolved by name at runtime through DeviceUtils rather than from a
        // compiled R id.
        super(activity, DeviceUtils.getIdValue(activity, StringFogUtil.decrypt("")));
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

        // Views are told apart by their tag string, so these comparisons must match the tags that
        // onCreate looks up in the layout.
        if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            String loading = activity.getString(R.string.sdk_loading);
            // The loading dialog is shown here before the web page starts, and this class never
            // hides it.
            LoadingDialog.showLoading(activity, loading);
            String agreementUrl = SdkInitializer.agreementUrl;
            Intent intent = new Intent(activity, ShowWebActivity.class);
            intent.putExtra(StringFogUtil.decrypt(""), agreementUrl);
            activity.startActivity(intent);
        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // Handle Confirm button
            if (agreeBox.isChecked()) {
                // The listener hears of success before the preference is written and before the
                // dismiss is posted.
                listener.onSuccess(1, StringFogUtil.decrypt(""));
                PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), true);

                // The dismiss is posted to the UI thread only while the Activity is alive, so if
                // the Activity is finishing the dialog is left as it is.
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
            } else {
//                请同意隐私政策
                ToastUtil.showTextRes(activity, R.string.sdk_xiyi_status_cancel);
                // An unticked confirm counts as a failure but leaves the dialog open, so the user
                // can tick the box and confirm again.
                listener.onFail(-1, StringFogUtil.decrypt(""));
            }


        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // Cancel reports the same -1 failure as an unticked confirm and also leaves the dialog
            // open.
            ToastUtil.showTextRes(activity, R.string.sdk_xiyi_status_cancel);
            listener.onFail(-1, StringFogUtil.decrypt(""));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(
                DeviceUtils.getLayoutId(getContext(), StringFogUtil.decrypt("")), null);
        // Width and height come from dimension resources looked up by name, in pixels.
        setContentView(contentView,
                new LinearLayout.LayoutParams(DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")),
                        DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt(""))));

        // agreeBox must be set here because onStart calls setChecked on it right after creation.
        agreeBox = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        confirmButton = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        confirmButton.setOnClickListener(this);
        cancelButton = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        cancelButton.setOnClickListener(this);


        // Set CheckBox change listener
        agreeBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the box restores the active background and makes the button clickable.
                // Unticking only swaps the background, so the button still receives clicks, which
                // is why onClick checks agreeBox itself.
                if (isChecked) {
                    confirmButton.setBackgroundResource(R.drawable.sdk_button_selector);
                    confirmButton.setClickable(true);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.sdk_btn_no_bg);
                }
            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every show, so the box starts ticked and the change listener gives confirm
        // its active look.
        agreeBox.setChecked(true);
    }

    public static AgreementDialog getInstance(Activity activity, BaseListener callback) {
        // The callback is used only when a dialog is built, so a second call with the same
        // Activity keeps the first listener.
        if (instance == null || instance.activity != activity) {
            instance = new AgreementDialog(activity, callback);
            instance.setCanceledOnTouchOutside(false);
            // Neither outside touches nor the back key close the dialog, and in this class only
            // the ticked-confirm path calls dismiss.
            instance.setCancelable(false);
        }
        return instance;
    }
}
