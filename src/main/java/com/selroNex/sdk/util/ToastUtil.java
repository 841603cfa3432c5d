/*
 * Shows short toasts from any thread, reusing one Toast held through a soft reference. showText
 * and showTextRes call the display step directly when the current thread's name matches a
 * decrypted name, and otherwise post it to a lazily created main-looper Handler. The display step
 * creates the shared Toast only when none is held or it has been cleared, then sets the new text
 * and shows it. Any exception is printed and swallowed. showWithIcon instead builds a fresh,
 * centred toast on every call.
 */
package com.selroNex.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selroNex.sdk.StringFogUtil;

import java.lang.ref.SoftReference;

/**
 * 吐司工具类，复用同一个Toast
 *
 */
public class ToastUtil {

    private static Toast spareToast;
    private static Toast toast;

    private ToastUtil() {
    }

    /**
     * Shared by showToast and showToastRes, so string and resource messages replace each other's
     * text on one Toast instead of stacking; once the soft reference is cleared, the next call
     * rebuilds it.
     */
    private static SoftReference<Toast> toastRef;

    private static void showToast(Context context, String str) {
        try {
            if (toastRef == null || toastRef.get() == null) {
                toastRef = new SoftReference<>(Toast.makeText(context, str, Toast.LENGTH_SHORT));
            }
            toastRef.get().setText(str + "");
            toastRef.get().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Handler mainHandler;

    /**
     * Toast needs a thread with a looper, so calls from other threads are posted to the main
     * looper rather than shown in place.
     */
    public static void showText(final Context context, final String str) {
        try {
            if (StringFogUtil.decrypt("").equalsIgnoreCase(Thread.currentThread().getName())) {
                showToast(context, str);
            } else {
                // Created on the first off-thread call and then reused by both showText and
                // showTextRes.
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToast(context, str);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 展示带icon的Toast
     * @param context 上下文
     * @param text 提示内容
     * @param resId icon 的id
     */
    public static void showWithIcon(Context context, Object text, int resId){
            Toast myToast = Toast.makeText(context.getApplicationContext(), text + "", Toast.LENGTH_SHORT);
            myToast.setGravity(Gravity.CENTER,0,0);
            LinearLayout toastView = (LinearLayout)myToast.getView();
            // A text toast has no view of its own on newer platforms; it is shown without the icon.
            if(resId != 0 && toastView != null){
                ImageView imageView = new ImageView(context.getApplicationContext());
                imageView.setImageResource(resId);
                // Index 0 puts the icon ahead of the message text in the toast's layout.
                toastView.addView(imageView,0);
                myToast.show();
            }
            // The toast is shown exactly once either way: with the icon when resId is non-zero and
            // a view exists, otherwise as plain text.
            if(resId == 0 || toastView == null){
                myToast.show();
            }
    }


    private static void showToastRes(Context context, int strRes) {
        try {
            if (toastRef == null || toastRef.get() == null) {
                toastRef = new SoftReference<Toast>(Toast.makeText(context, strRes, Toast.LENGTH_SHORT));
            }
            // Passing the resource id lets the Toast resolve the string itself; the same cached
            // Toast as showToast is reused.
            toastRef.get().setText(strRes);
            toastRef.get().show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showTextRes(final Context context, final int strRes) {
        try {
            if (StringFogUtil.decrypt("").equalsIgnoreCase(Thread.currentThread().getName())) {
                showToastRes(context, strRes);
            } else {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToastRes(context, strRes);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
