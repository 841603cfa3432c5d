/*
 * Wraps the Twitter Kit SDK for one Android activity. init reads the app key and secret from
 * manifest meta-data and initializes Twitter, and must run before login or sharing. login starts
 * authorization and reports the numeric user ID and user name to a BaseListener. shareTweet opens
 * the tweet composer. The client that login creates is the only shared state, and onActivityResult
 * passes activity results to it.
 */
package com.selroNex.sdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.listener.BaseListener;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 推特SDK
 */
public class TwitterManager {

    static final String TAG = PermissionResultCodes.logTag;

    /**
     * Created on the first getInstance call, but the public constructor still allows other
     * instances.
     */
    private static TwitterManager instance = null;

    /**
     * Set only by login, so it stays null until then and onActivityResult ignores results before
     * the first login.
     */
    private TwitterAuthClient authClient;
    public TwitterManager() {
    }

    public static TwitterManager getInstance() {
        if (instance == null) {
            instance = new TwitterManager();
        }
        return instance;
    }

    public void init(Activity context) {
        // The meta-data names are produced by StringFogUtil.decrypt, and AppUtils.getMetaData
        // reads the values from the activity's manifest.
        String twitterKey = AppUtils.getMetaData(context, StringFogUtil.decrypt(""));
        String twitterSecret = AppUtils.getMetaData(context, StringFogUtil.decrypt(""));
        Twitter.initialize(
                new TwitterConfig.Builder(context)
                        .twitterAuthConfig(new TwitterAuthConfig(twitterKey, twitterSecret))
                        .debug(false)
                        .build());
    }

    public void login(final Activity context, final BaseListener listener) {
        // Each login replaces the previous client, so onActivityResult forwards only to the latest
        // one.
        authClient = new TwitterAuthClient();
        authClient.authorize(context, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // 获取账号名称
                String name = result.data.getUserName();

                // 获取账号long型ID
                long accountId = result.data.getUserId();
                // The long ID becomes its decimal text, so 12345 gives "12345".
                String sessionId = accountId + "";

                // Code 0 reports success. The payload is the ID, a separator from StringFogUtil,
                // then the user name.
                listener.onSuccess(0, sessionId + StringFogUtil.decrypt("") + name);
                AppUtils.logDebug(TAG,StringFogUtil.decrypt("")+sessionId);
            }

            @Override
            public void failure(TwitterException exception) {
                // Code 1 reports failure with a fixed message, and the exception is only printed.
                listener.onFail(1,StringFogUtil.decrypt(""));
                exception.printStackTrace();
            }
        });
    }

    public void shareTweet(Activity context, String text, String url, Uri imageUri) {
        // Without a valid link the text and image are still shared.
        TweetComposer.Builder builder = new TweetComposer.Builder(context)
                .text(text)
                .image(imageUri);
        try {
            // A null url also throws MalformedURLException, so the builder then goes on without a
            // link.
            builder.url(new URL(url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        Intent intent = builder.createIntent();

        // The request code lets the host tell share results apart from login results.
        context.startActivityForResult(intent, PermissionResultCodes.tweetShareRequest);
    }

    /**
     * The host activity must call this from its own onActivityResult, or the login callback never
     * fires.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (authClient != null) {
            authClient.onActivityResult(requestCode, resultCode, data);
        }
    }
}
