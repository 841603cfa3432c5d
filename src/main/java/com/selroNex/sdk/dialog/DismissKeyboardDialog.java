/*
 * Dialog that hides the soft keyboard when a touch starts outside the EditText that currently has
 * focus; dispatchTouchEvent checks each ACTION_DOWN and then passes every event on unchanged.
 */
package com.selroNex.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.selroNex.sdk.StringFogUtil;

/**
 * 键盘关闭的dialog
 */
public class DismissKeyboardDialog extends Dialog {
    public DismissKeyboardDialog(Context context) {
        super(context);
    }

    public DismissKeyboardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DismissKeyboardDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /* 隐藏软键盘 */
    private void hideKeyboard(IBinder token) {
        if(token != null) {
            // The system service named by the StringFogUtil.decrypt string is cast to
            // InputMethodManager, and the focused view's window token tells it which keyboard to
            // hide.
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(StringFogUtil.decrypt(""));
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /* 判断触点是否落在获得焦点的EditText之外 */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Compares the touch against the view's bounds in window coordinates; for an EditText
            // at (100, 200) sized 300 by 50, a touch at (150, 260) lies below bottom 250 and
            // counts as outside. The comparisons are strict, so a touch exactly on an edge also
            // counts as outside.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 如果触点在编辑框内，则不拦截点击事件
                return false;
            } else {
                // 点击了点击边框以外的区域，拦截
                return true;
            }

        }
        // No focused view, or a focused view that is not an EditText, never hides the keyboard.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

}
