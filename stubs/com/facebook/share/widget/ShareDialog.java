// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
// The dialog shows content it can show (a link, a photo with its bitmap, a video with its file)
// and reports success to the registered callback, and an error otherwise.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback, int requestCode) {
        this.callback = callback;
    }

    public void show(ShareContent content) {
        if (callback == null) return;
        if (content.isComplete()) {
            Log.i("FacebookShare", "shared " + content.getClass().getSimpleName());
            callback.onSuccess(new Sharer.Result(String.valueOf(System.currentTimeMillis())));
        } else {
            callback.onError(new FacebookException("nothing to share"));
        }
    }
}
