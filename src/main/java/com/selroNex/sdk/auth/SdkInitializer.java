/*
 * Sets up the SDK: reads two base addresses from asset properties, stores the app credentials, and
 * builds each endpoint and page URL field by appending a path to one of the bases. It then
 * initializes BillingManager, reads a stored agreement flag, asks Adjust for the Google
 * advertising ID, and reports success or failure to the listener. Other code reads these public
 * static fields, so they hold empty strings until init runs and the values from the latest call
 * afterwards.
 */
package com.selroNex.sdk.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.OnDeviceIdsRead;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.listener.SDKInterfaceInitListener;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.PreferenceUtil;

public class SdkInitializer {

    private static SoftUpdater configHolder;
    static String defaultTag = "";
    private static int retryCount;
    private static boolean initialized;
    /**
     * Prefix for the API endpoint fields built in init.
     */
    public static String baseUrl = "";
    /**
     * Prefix for the page fields payPageUrl, accountPageUrl, registerPageUrl, agreementUrl and
     * cancelAccountPageUrl.
     */
    public static String webBaseUrl = "";
    public static int counter;
    public static int attemptCount = 0;
    public static String eventKey = "";
    public static String facebookLoginUrl = "";
    /**
     * Set in init to baseUrl plus a path, the same way as the endpoint fields.
     */
    public static String userId = "";
    public static String loginBindUrl = "";
    public static String quickLoginUrl = "";
    public static String twitterBindUrl = "";
    public static String tokenLoginUrl = "";
    public static String guestLoginUrl = "";
    public static String cancelAccountUrl = "";
    public static String verifyUrl = "";
    public static String logUploadUrl = "";
    public static String locale = "";
    public static String orderUrl = "";
    public static String networkType = "";
    public static String reportUrl = "";
    public static String payPageUrl = "";
    public static String screenSize = "";
    public static String registerUrl = "";
    public static String emailLoginUrl = "";
    public static String emailBindUrl = "";
    public static String bindFacebookUrl = "";
    public static String agreementUrl = "";
    public static String logTag = PermissionResultCodes.logTag;
    public static String appId = "";
    public static String appSecret = "";
    public static String appChannel = "";
    /**
     * Filled only when the Adjust callback fires, so it may still be empty when initSuccess is
     * reported.
     */
    public static String googleAdId = "";
    public static String cancelAccountPageUrl = "";
    public static String accountPageUrl ="";
    public static String registerPageUrl = "";
    public static String verificationCodeUrl = "";
    public static String passwordResetUrl = "";

    /**
     * Initialize the SDK with the provided information.
     *
     * @param activity     The current activity.
     * @param id        The application ID.
     * @param secret    The application secret.
     * @param channel   The application channel.
     * @param initListener The initialization listener.
     */
    public static void init(final Activity activity,
                            String id,
                            String secret,
                            String channel,
                            SDKInterfaceInitListener initListener) {

        // Both bases are read first because every URL assignment below concatenates one of them.
        baseUrl = AppUtils.readAssetProperty(activity, StringFogUtil.decrypt(""));
        webBaseUrl = AppUtils.readAssetProperty(activity, StringFogUtil.decrypt(""));

        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + baseUrl);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + webBaseUrl);

        // Stored before validation, so even empty or null arguments overwrite values from an
        // earlier init.
        appId = id;
        appSecret = secret;
        appChannel = channel;
        facebookLoginUrl = baseUrl + StringFogUtil.decrypt("");
        userId = baseUrl + StringFogUtil.decrypt("");
        loginBindUrl = baseUrl + StringFogUtil.decrypt("");
        quickLoginUrl = baseUrl + StringFogUtil.decrypt("");
        twitterBindUrl = baseUrl + StringFogUtil.decrypt("");
        cancelAccountUrl = baseUrl + StringFogUtil.decrypt("");
        tokenLoginUrl = baseUrl + StringFogUtil.decrypt("");
        guestLoginUrl = baseUrl + StringFogUtil.decrypt("");
        verifyUrl = baseUrl + StringFogUtil.decrypt("");
        locale = baseUrl + StringFogUtil.decrypt("");
        orderUrl = baseUrl + StringFogUtil.decrypt("");
        screenSize = baseUrl + StringFogUtil.decrypt("");
        registerUrl = baseUrl + StringFogUtil.decrypt("");
        emailLoginUrl = baseUrl + StringFogUtil.decrypt("");
        emailBindUrl = baseUrl + StringFogUtil.decrypt("");
        bindFacebookUrl = baseUrl + StringFogUtil.decrypt("");
        reportUrl = baseUrl + StringFogUtil.decrypt("");
        verificationCodeUrl = baseUrl + StringFogUtil.decrypt("");
        passwordResetUrl = baseUrl + StringFogUtil.decrypt("");
        // Built from webBaseUrl, unlike the surrounding endpoints that use baseUrl.
        payPageUrl = webBaseUrl + StringFogUtil.decrypt("");
        logUploadUrl = baseUrl + StringFogUtil.decrypt("");
        accountPageUrl = webBaseUrl + StringFogUtil.decrypt("");
        registerPageUrl = webBaseUrl + StringFogUtil.decrypt("");
        agreementUrl = webBaseUrl + StringFogUtil.decrypt("");
        cancelAccountPageUrl = webBaseUrl + StringFogUtil.decrypt("");

        // Runs whether or not the credentials later pass the emptiness check.
        BillingManager.getInstance().init(activity);
        // Defaults to false when nothing is stored; the cast unboxes the returned object and
        // throws ClassCastException if a non-Boolean is stored under that key.
        boolean agreementAccepted = (boolean) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), false);
        // The ID is delivered through this callback rather than returned, so nothing below can
        // rely on googleAdId being set.
        Adjust.getGoogleAdId(activity, new OnDeviceIdsRead(){
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + googleAdId);
                SdkInitializer.googleAdId = googleAdId;
            }
        });
        // Validation comes after all side effects; TextUtils.isEmpty treats null and "" alike, so
        // either value fails init.
        if (TextUtils.isEmpty(appId) ||
                TextUtils.isEmpty(appSecret) ||
                TextUtils.isEmpty(appChannel)) {
            initListener.initFail(StringFogUtil.decrypt(""));
        } else {
            // The agreement flag is passed as the string "true" or "false".
            initListener.initSuccess(agreementAccepted + "");
        }
    }
}
