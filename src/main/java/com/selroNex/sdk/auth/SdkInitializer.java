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
    public static String deviceId = "";
    public static String secondaryDeviceId = "";
    public static int counter;
    public static int attemptCount = 0;
    public static String eventKey = "";
    public static String userName = "";
    public static String userId = "";
    public static String userToken = "";
    public static String channelId = "";
    public static String packageName = "";
    public static String bundleId = "";
    public static String buildNumber = "";
    public static String osVersion = "";
    public static String deviceModel = "";
    public static String manufacturer = "";
    public static String locale = "";
    public static String timezone = "";
    public static String networkType = "";
    public static String carrier = "";
    public static String countryCode = "";
    public static String screenSize = "";
    public static String appVersion = "";
    public static String sdkBuild = "";
    public static String sessionKey = "";
    public static String payloadKey = "";
    public static String serverUrl = "";
    public static String logTag = PermissionResultCodes.stringC;
    public static String appId = "";
    public static String appSecret = "";
    public static String appChannel = "";
    public static String googleAdId = "";
    public static String sessionFallbackId = "";
    public static String hashedDeviceId ="";
    public static String fallbackUserId = "";
    public static String sessionId = "";
    public static String sessionToken = "";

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

        deviceId = AppUtils.readAssetProperty(activity, StringFogUtil.decrypt(""));
        secondaryDeviceId = AppUtils.readAssetProperty(activity, StringFogUtil.decrypt(""));

        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + deviceId);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + secondaryDeviceId);

        appId = id;
        appSecret = secret;
        appChannel = channel;
        userName = deviceId + StringFogUtil.decrypt("");
        userId = deviceId + StringFogUtil.decrypt("");
        userToken = deviceId + StringFogUtil.decrypt("");
        channelId = deviceId + StringFogUtil.decrypt("");
        packageName = deviceId + StringFogUtil.decrypt("");
        osVersion = deviceId + StringFogUtil.decrypt("");
        bundleId = deviceId + StringFogUtil.decrypt("");
        buildNumber = deviceId + StringFogUtil.decrypt("");
        deviceModel = deviceId + StringFogUtil.decrypt("");
        locale = deviceId + StringFogUtil.decrypt("");
        timezone = deviceId + StringFogUtil.decrypt("");
        screenSize = deviceId + StringFogUtil.decrypt("");
        appVersion = deviceId + StringFogUtil.decrypt("");
        sdkBuild = deviceId + StringFogUtil.decrypt("");
        sessionKey = deviceId + StringFogUtil.decrypt("");
        payloadKey = deviceId + StringFogUtil.decrypt("");
        SdkInitializer.carrier = deviceId + StringFogUtil.decrypt("");
        sessionId = deviceId + StringFogUtil.decrypt("");
        sessionToken = deviceId + StringFogUtil.decrypt("");
        countryCode = secondaryDeviceId + StringFogUtil.decrypt("");
        manufacturer = deviceId + StringFogUtil.decrypt("");
        hashedDeviceId = secondaryDeviceId + StringFogUtil.decrypt("");
        fallbackUserId = secondaryDeviceId + StringFogUtil.decrypt("");
        serverUrl = secondaryDeviceId + StringFogUtil.decrypt("");
        sessionFallbackId = secondaryDeviceId + StringFogUtil.decrypt("");

        BillingManager.getInstance().init(activity);
        boolean isFbObbEnable = (boolean) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), false);
        Adjust.getGoogleAdId(activity, new OnDeviceIdsRead(){
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + googleAdId);
                SdkInitializer.googleAdId = googleAdId;
            }
        });
        if (TextUtils.isEmpty(appId) ||
                TextUtils.isEmpty(appSecret) ||
                TextUtils.isEmpty(appChannel)) {
            initListener.initFail(StringFogUtil.decrypt(""));
        } else {
            initListener.initSuccess(isFbObbEnable + "");
        }
    }
}
