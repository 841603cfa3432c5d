/*
 * Two-button confirmation dialog that shows a message, an optional title and an optional submit
 * label, and tells a ConfirmListener which button was pressed. The text setters only store values;
 * bindViews applies them when onCreate runs, so they must be called before the dialog is first
 * shown. Clicks do not close the dialog themselves; the listener receives the dialog so it can
 * dismiss it.
 */
package com.selroNex.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selroNex.sdk.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private CharSequence message;
    private TextView contentView;
    private TextView titleView;
    private TextView submitView;
    private TextView cancelView;
    private ConfirmListener listener;
    private String noticeText;
    private String submitText;
    private String titleText;

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }
    public ConfirmDialog setNoticeText(String noticeText){
        this.noticeText=noticeText;
        return this;
    }
    public ConfirmDialog setSubmitText(String submitText){
        this.submitText=submitText;
        return this;
    }
    public ConfirmDialog setTitleText(String title){
        this.titleText=title;
        return this;
    }


    /**
     * Only this constructor and the next one set a listener; dialogs built with the others show
     * both buttons, but clicks on them do nothing.
     */
    public ConfirmDialog(Context context, int themeResId, CharSequence message, ConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }
    public ConfirmDialog(Context context, int themeResId, TextView contentView, CharSequence message, ConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.contentView = contentView;
        this.message = message;
        this.listener = listener;
    }

    /**
     * Uses the R.style.dialog theme when no theme is given.
     */
    public ConfirmDialog(Context context, String message) {
        super(context, R.style.dialog);
        this.context = context;
        this.message = message;
    }

    public ConfirmDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
    }

    protected ConfirmDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Any clicked view other than R.id.submit, which here is the cancel view, reports positive as
     * false.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            if (listener != null) {
                listener.onButtonClick(this, true);
            }
        } else {
            if (listener != null) {
                listener.onButtonClick(this, false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sdk_dialog_commom);
        // Touches outside the dialog leave it open.
        this.setCanceledOnTouchOutside(false);
        bindViews();
    }

    /**
     * Finds the views of sdk_dialog_commom, wires both buttons to onClick and copies the stored
     * text into them; a submit or title text that is null or empty leaves the layout's own text in
     * place.
     */
    private void bindViews() {
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        submitView = findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        contentView.setText(message);
        if(!TextUtils.isEmpty(submitText))
           submitView.setText(submitText);
        if(!TextUtils.isEmpty(noticeText));
        if(!TextUtils.isEmpty(titleText))
            titleView.setText(titleText);
    }

    public interface ConfirmListener {
        void onButtonClick(Dialog dialog, boolean positive);
    }

}
