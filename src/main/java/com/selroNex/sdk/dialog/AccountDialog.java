/*
 * Shows an account panel for one Activity with the stored login type, name, user ID and nickname,
 * and sends its buttons to binding, password reset, an exit confirmation and account cancellation.
 * One static instance is kept, rebuilt when getInstance gets a different Activity, and cleared by
 * dismiss. onCreate inflates the layout and finds views by tag, onStart reloads every shown value
 * from PreferenceUtil each time the dialog appears, and onClick picks an action from the clicked
 * view's tag. The exit path goes through a confirmation AlertDialog whose positive button clears
 * two stored values and calls the exit listener before this dialog closes.
 */
package com.selroNex.sdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroNex.sdk.R;
import com.selroNex.sdk.ShowWebActivity;
import com.selroNex.sdk.auth.SdkInitializer;
import com.selroNex.sdk.listener.SDKInterfaceExitListener;
import com.selroNex.sdk.listener.SDKLoginListener;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.DeviceUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.PreferenceUtil;
import com.selroNex.sdk.StringFogUtil;

public class AccountDialog extends Dialog implements View.OnClickListener {

    /**
     * Shared across calls, replaced when getInstance receives a different Activity, and set to
     * null by dismiss so the next getInstance builds a fresh dialog.
     */
    private static AccountDialog instance = null;
    private Context appContext = null;
    private View contentView;
    private Activity activity = null;
    private SDKInterfaceExitListener exitListener;
    private SDKLoginListener loginListener;
    private String bindId;
    private TextView typeText, nameText, userIdText, nickNameText, userIdLabel, nickNameLabel;
    /**
     * Filled in onStart and compared again in onClick, so onClick relies on onStart having run
     * first.
     */
    private String loginType, boundAccount;
    private TextView bindButton;
    private final String logTag = PermissionResultCodes.logTag;


    private AccountDialog(Activity activity) {
        super(activity, DeviceUtils.getIdValue(activity, StringFogUtil.decrypt("")));
        // The application context serves string lookups in showTipsDialog and one preference read
        // in onStart; the Activity is used for everything else.
        appContext = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * Serves both buttons of the tips dialog, but only BUTTON_POSITIVE acts, so cancel just closes
     * the tips dialog. On confirm it blanks two preferences, reports success to the exit listener,
     * then dismisses this dialog, which also clears the singleton.
     */
    DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), "");
                PreferenceUtil.putValue(activity, StringFogUtil.decrypt(""), "");
                exitListener.exitSuccess(StringFogUtil.decrypt(""));
                dismiss();
            }
        }
    };


    private void showTipsDialog() {

        String confirmText = appContext.getString(R.string.sdk_confirm);
        String cancelText = appContext.getString(R.string.sdk_cancel);

        // Built on the Activity rather than appContext, because an AlertDialog needs an Activity
        // window token to be shown.
        AlertDialog tipsDialog = new AlertDialog.Builder(activity).create();
        tipsDialog.setTitle(R.string.sdk_account_tips2);
        // setButton and setButton2 are the older positive and negative setters, so confirmListener
        // receives BUTTON_POSITIVE and BUTTON_NEGATIVE respectively.
        tipsDialog.setButton(confirmText, confirmListener);
        tipsDialog.setButton2(cancelText, confirmListener);
        tipsDialog.show();
    }

    @Override
    public void dismiss() {
        // The singleton is cleared on the UI thread only while the Activity is not finishing;
        // otherwise the static reference remains until getInstance sees another Activity.
        // Exceptions are printed and swallowed so super.dismiss still runs.
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (instance != null) {
                            instance = null;
                        }
                    }
                });
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        super.dismiss();
    }

    private void release() {
    }

    @Override
    public void onClick(View view) {

        // Dispatch uses view tags that must match those wired in onCreate, and the clicked view
        // must carry a tag. This first branch is the bind button: loginType with bindId or
        // boundAccount selects FacebookLoginDialog, and BindDialog is the fallback.
        if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            if (loginType.equals(StringFogUtil.decrypt("")) && !TextUtils.isEmpty(bindId)) {
                FacebookLoginDialog.getInstance(activity).show();
            } else if (loginType.equals(StringFogUtil.decrypt("")) && boundAccount.equals(StringFogUtil.decrypt(""))) {
                FacebookLoginDialog.getInstance(activity).show();
            } else {
                BindDialog.getInstance(activity).show();
            }
        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {
            // A new PasswordResetDialog is made per click, and only while the Activity is not
            // finishing.
            if (activity != null && !activity.isFinishing()) {
                PasswordResetDialog passwordResetDialog = new PasswordResetDialog(activity);
                passwordResetDialog.show();
            }
        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {

            // Nothing exits here; the exit happens only if the user confirms in the tips dialog.
            showTipsDialog();

        } else if (view.getTag().equals(StringFogUtil.decrypt(""))) {


            // Hands on the exit listener so the cancellation dialog reports through the same
            // callback.
            CancelAccountDialog.getInstance(activity, exitListener).show();


        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView, since Android rejects window feature requests after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(getContext()).inflate(
                DeviceUtils
                        .getLayoutId(getContext(), StringFogUtil.decrypt("")), null);
        // Width and height come from dimension resources in pixels, fixing the dialog size
        // regardless of content.
        setContentView(contentView, new LinearLayout.LayoutParams(
                DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt("")),
                DeviceUtils.getDimensionPixel(getContext(), StringFogUtil.decrypt(""))));

        // Only bindButton is kept as a field because onStart restyles it; the other clickable
        // views only need this listener.
        bindButton = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        bindButton.setOnClickListener(this);
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        contentView.findViewWithTag(StringFogUtil.decrypt("")).setOnClickListener(this);
        // Labels are found separately from the value fields so onStart can hide a label whose
        // value is blank.
        typeText = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        nameText = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        userIdText = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        nickNameText = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        userIdLabel = contentView.findViewWithTag(StringFogUtil.decrypt(""));
        nickNameLabel = contentView.findViewWithTag(StringFogUtil.decrypt(""));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Every value is reread on each start, so the panel reflects preferences changed elsewhere
        // since it was last shown.
        String userName= (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""),"");
        loginType = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        boundAccount=(String) PreferenceUtil.getValue(appContext, StringFogUtil.decrypt(""),"");
        bindId=(String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        String nickName=(String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        String userId=(String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        // At most one branch sets the type label; for an unmatched loginType, typeText and
        // nameText keep earlier text. One branch shows bindId as the name, the rest show userName.
        if (loginType.equals(StringFogUtil.decrypt(""))) {
            typeText.setText(R.string.sdk_account_guest_text);
            nameText.setText(userName);
        } else if (loginType.equals(StringFogUtil.decrypt(""))) {
            typeText.setText(R.string.sdk_account_90_text);
            nameText.setText(bindId);
        } else if (loginType.equals(StringFogUtil.decrypt(""))) {
            typeText.setText(R.string.sdk_account_FB_text);
            nameText.setText(userName);
        } else if (loginType.equals(StringFogUtil.decrypt(""))) {
            typeText.setText(R.string.sdk_account_TW_text);
            nameText.setText(userName);
        }

        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when a
        // value is blank.
        if (TextUtils.isEmpty(nickName)){
            nickNameLabel.setVisibility(View.INVISIBLE);
        }

        if (TextUtils.isEmpty(userId)){
            userIdLabel.setVisibility(View.INVISIBLE);
        }

        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+nickName);
        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+userId);

        userIdText.setText(userId);
        nickNameText.setText(nickName);

        AppUtils.logDebug(logTag,StringFogUtil.decrypt("")+bindId);

        // The blocks below run in order and each may overwrite the button state set before it, so
        // the last matching block decides. The enabled form uses sdk_button_selector and is
        // clickable; the bound form uses sdk_btn_no_bg and is not clickable, which keeps onClick's
        // bind branch from firing.
        if (loginType.equals(StringFogUtil.decrypt("")) && TextUtils.isEmpty(bindId)) {
            bindButton.setBackgroundResource(R.drawable.sdk_button_selector);
            bindButton.setText(R.string.sdk_account_bind);
            bindButton.setClickable(true);
        } else if (loginType.equals(StringFogUtil.decrypt("")) && !TextUtils.isEmpty(bindId)) {
            bindButton.setBackgroundResource(R.drawable.sdk_btn_no_bg);
            bindButton.setText(R.string.sdk_has_bind);
            bindButton.setClickable(false);
        }
        if (loginType.equals(StringFogUtil.decrypt("")) && boundAccount.equals(StringFogUtil.decrypt(""))) {
            bindButton.setBackgroundResource(R.drawable.sdk_button_selector);
            bindButton.setText(R.string.sdk_account_bind);
            bindButton.setClickable(true);
        } else if (loginType.equals(StringFogUtil.decrypt("")) && boundAccount.equals(StringFogUtil.decrypt(""))) {
            bindButton.setBackgroundResource(R.drawable.sdk_btn_no_bg);
            bindButton.setText(R.string.sdk_has_bind);
            bindButton.setClickable(false);
        }

        if (loginType.equals(StringFogUtil.decrypt(""))) {
            // Either condition alone re-enables binding: a matching boundAccount or an empty
            // bindId.
            if (boundAccount.equals(StringFogUtil.decrypt("")) || TextUtils.isEmpty(bindId)) {
                bindButton.setBackgroundResource(R.drawable.sdk_button_selector);
                bindButton.setText(R.string.sdk_account_bind);
                bindButton.setClickable(true);
            }else{
                bindButton.setBackgroundResource(R.drawable.sdk_btn_no_bg);
                bindButton.setText(R.string.sdk_has_bind);
                bindButton.setClickable(false);
            }
        }

        // Applied last and without further checks for its loginType, this always leaves the button
        // bound and unclickable.
        if (loginType.equals(StringFogUtil.decrypt(""))) {
            bindButton.setBackgroundResource(R.drawable.sdk_btn_no_bg);
            bindButton.setText(R.string.sdk_has_bind);
            bindButton.setClickable(false);
        }

    }

    /**
     * Opens ShowWebActivity with SdkInitializer.accountPageUrl as an Intent extra, read at call
     * time so later changes to that field are picked up.
     */
    private void openWebPage() {


       String url= SdkInitializer.accountPageUrl;

        Intent intent = new Intent(activity, ShowWebActivity.class);
        intent.putExtra(StringFogUtil.decrypt(""), url);
        activity.startActivity(intent);
    }





    /**
     * Returns the cached dialog while it belongs to the same Activity, otherwise a new one; a new
     * dialog made here has no listeners, while a reused one keeps those set earlier.
     */
    public static AccountDialog getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new AccountDialog(activity);
        }
        return instance;
    }

    /**
     * Unlike construction, the listener assignments run on every call, so even a reused dialog
     * carries the listeners just passed.
     */
    public static AccountDialog getInstance(Activity activity, SDKLoginListener loginListener, SDKInterfaceExitListener exitListener) {
        if (instance == null || instance.activity != activity) {
            instance = new AccountDialog(activity, loginListener, exitListener);
        }
        instance.loginListener = loginListener;
        instance.exitListener = exitListener;
        return instance;
    }

    /**
     * Stores only the exit listener; getInstance assigns loginListener afterwards.
     */
    private AccountDialog(Activity activity, SDKLoginListener loginListener, SDKInterfaceExitListener exitListener) {
        super(activity, DeviceUtils.getIdValue(activity, StringFogUtil.decrypt("")));
        appContext = activity.getApplicationContext();
        this.activity = activity;
        this.exitListener = exitListener;
    }
}
