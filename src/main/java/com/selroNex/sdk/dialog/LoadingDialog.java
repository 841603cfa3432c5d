/*
 * Keeps one loading indicator for the whole app: showLoading replaces any visible one with a new
 * dialog, and dismissLoading or a user cancel clears the shared reference. The static methods are
 * synchronized, so show and dismiss calls do not interleave.
 */
package com.selroNex.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * The one dialog currently tracked; it is volatile, and onCancel writes it without holding the
     * class lock.
     */
    private static volatile LoadingDialog instance;

    private LoadingDialog(Context context, CharSequence message) {
        super(context, R.style.CustomProgressDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_progress, null);

        TextView messageView = view.findViewById(R.id.tv_message);
        // A null or empty message leaves the text set in the layout.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        // dialog添加视图
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnCancelListener(this);
    }

    public synchronized static void showLoading(Context context) {
        showLoading(context, StringFogUtil.decrypt(""));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Clears the reference only if it still points to this dialog, so cancelling an older
        // dialog cannot drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    public synchronized static void showLoading(Context context, CharSequence message) {
        showLoading(context, message, false);
    }

    public synchronized static void showLoading(Context context, CharSequence message, boolean cancelable) {
        if (null != instance && instance.isShowing()) {
            instance.dismiss();
        }

        // Only an Activity can host the dialog; for any other context nothing new is shown, though
        // a visible previous dialog has already been dismissed above.
        if (null == context || !(context instanceof Activity)) {
            return;
        }

        // 创建dialog
        instance = new LoadingDialog(context, message);
        instance.setCancelable(cancelable);
        if (null != instance && !instance.isShowing()) {
            // Skips showing while the Activity is finishing.
            if (!((Activity) context).isFinishing()) {
                instance.show();
            }
        }
    }

    public synchronized static void dismissLoading() {
        if (null != instance && instance.isShowing()) {
            instance.dismiss();
        }
        instance = null;
    }

}
