/*
 * Acts as a singleton front door that a game calls for login dialogs, third-party account binding,
 * Facebook sharing, order creation and payment pages, and event reporting. Most server calls
 * follow one path. Values from SdkInitializer and saved preferences go in a fixed order into a
 * LinkedHashMap. Each key and value is joined with StringFogUtil separators, the app secret is
 * added, and the result is hashed with MD5. The same fields plus that digest are then posted with
 * xUtils, and a callback handles the JSON reply and tells the game's listener. Instance fields
 * such as signParams, signKeys, sign and the ids are shared, so each call overwrites what an
 * earlier one left. initSdk must run before the reporting methods that log Facebook events,
 * because it creates the logger they use.
 */
package com.selroNex.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.selroNex.sdk.Javabean.SdkPayInfo;
import com.selroNex.sdk.Javabean.ShareInfo;
import com.selroNex.sdk.Javabean.UpdateInfo;
import com.selroNex.sdk.Javabean.UserInfo;
import com.selroNex.sdk.R;
import com.selroNex.sdk.ShowWebActivity;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.BillingManager;
import com.selroNex.sdk.auth.FacebookManager;
import com.selroNex.sdk.auth.GoogleLoginManager;
import com.selroNex.sdk.auth.SdkInitializer;
import com.selroNex.sdk.auth.TwitterManager;
import com.selroNex.sdk.dialog.AccountDialog;
import com.selroNex.sdk.dialog.AgreementDialog;
import com.selroNex.sdk.dialog.FacebookLoginDialog;
import com.selroNex.sdk.dialog.LoadingDialog;
import com.selroNex.sdk.dialog.LoginDialog;
import com.selroNex.sdk.listener.BaseListener;
import com.selroNex.sdk.listener.SDKInterfaceExitListener;
import com.selroNex.sdk.listener.SDKInterfaceLogoutListener;
import com.selroNex.sdk.listener.SDKInterfaceShareListener;
import com.selroNex.sdk.listener.SDKLoginListener;
import com.selroNex.sdk.util.AnalyticsTracker;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.DeviceUtils;
import com.selroNex.sdk.util.JsonUtils;
import com.selroNex.sdk.util.NetworkUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.PreferenceUtil;
import com.selroNex.sdk.util.ToastUtil;
import com.onesignal.OneSignal;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * API接口层，游戏通过接口调用sdk,sdk将类封装后的结果返回给游戏，
 */
public class SdkApi {
    /**
     * Tag passed to every AppUtils.logDebug call in this class, shared with the rest of the SDK
     * through PermissionResultCodes.
     */
    private final String logTag = PermissionResultCodes.logTag;
    /**
     * Set by getInstance on first use. The null check and the assignment have no lock, so the
     * first access should come from a single thread.
     */
    private static SdkApi instance;
    //FaceBook 登录管理器
    private FacebookManager facebookManager;
    /**
     * Taken from TwitterManager.getInstance in the constructor. bindTwitter, shareTweet and
     * handleActivityResult each check it for null before use.
     */
    private TwitterManager twitterManager;
    //Google登录管理器
    private GoogleLoginManager googleLoginHelper;
    public static boolean enabled = true;
    /**
     * Static and created by initSdk. Each report method that logs a Facebook event goes through
     * it, so before initSdk runs those calls throw a NullPointerException that the method's own
     * try block catches and prints.
     */
    private static AppEventsLogger facebookLogger;
    /**
     * These four fields capture SdkInitializer and PermissionResultCodes values when the singleton
     * is built. createPayOrder and bindAccount re-read SdkInitializer before signing, so they use
     * whatever configuration is current at call time.
     */
    private String appChannel = SdkInitializer.appChannel;
    private String signSalt = SdkInitializer.appSecret;
    private String gameId = SdkInitializer.appId;
    private String sdkVersion = PermissionResultCodes.sdkVersion;
    /**
     * Scratch values written by pay, createPayOrder and openPayWebPage. Only the latest call's
     * values survive, so callbacks that read them later see the newest request.
     */
    private String createOrderUrl, extraField, payUrl, loadingText, spareField, productId, amount, shopId, shopUrl;
    /**
     * Replaced with a new map by each signing method. Insertion order in the LinkedHashMap fixes
     * the order in which fields enter the signature string.
     */
    Map<String, String> signParams;
    /**
     * Key list copied from signParams before the signature string is built, so the loop walks keys
     * in the same insertion order.
     */
    List<String> signKeys;
    /**
     * Last message handed to a share listener. The share callbacks overwrite it on every outcome.
     */
    String shareMessage = "";

    /**
     * These fields are read by uploadLog when it builds its data object, while reportLoginToServer
     * and pay write serverId, userId and roleId.
     */
    private String channel = "";
    private String spareField2 = "";
    private String serverId = "";
    private String userId = "";
    private String roleId = "";
    private String platform = "";


    //每次请求的数据
    private String sign = "";


    private int spareCounter = 0;
    private Map<String, Integer> spareMap = new HashMap<>();


    Timer timer = new Timer();


    /**
     * Takes the shared Facebook, Twitter and Google manager instances once, so every method here
     * works with the same login state.
     */
    public SdkApi() {
        facebookManager = FacebookManager.getInstance();
        twitterManager = TwitterManager.getInstance();
        googleLoginHelper = GoogleLoginManager.getInstance();

    }

    /**
     * Lazily creates the single instance. Later calls return the same object, so the field state
     * above is shared by all callers.
     */
    public static SdkApi getInstance() {
        if (instance == null) {
            instance = new SdkApi();
        }
        return instance;
    }

    /**
     * 第三方登录后绑定账号
     *
     * @param activity
     * @param listener
     */
    public void bindTwitter(final Activity activity, final BaseListener listener) {

        // Nothing happens and the listener is never called when no Twitter manager exists.
        // Otherwise a successful Twitter login leads straight into bindAccount with the returned
        // credentials.
        if (twitterManager != null) {
            // 回调事件
            twitterManager.login(activity, new BaseListener() {

                // The Twitter manager reports success as one string holding two parts joined by a
                // separator from StringFogUtil.
                @Override
                public void onSuccess(int errorCode, String msg) {
                    // 拆分为 code - secret
                    String[] split = msg.split(StringFogUtil.decrypt(""));
                    // The first part goes to bindAccount's userName parameter and the second to
                    // its token parameter. If msg has no separator, split yields one element and
                    // reading index 1 throws inside this callback, so the listener hears nothing.
                    String code = split[0];
                    String secret = split[1];
                    bindAccount(activity, code, secret, listener);
                }

                @Override
                public void onFail(int i, String s) {
                    // A failed Twitter login is passed to the caller's listener with its code and
                    // text unchanged, and no bind request is sent.
                    listener.onFail(i, s);
                }
            });
        }

    }

    /**
     * 分享到动态
     *
     * @param activity 用于返回的上下文对象
     * @param msg      消息内容
     * @param url      消息链接地址
     * @param imageUri 分享图片
     */
    public void shareTweet(Activity activity, String msg, String url, Uri imageUri) {
        // Hands the text, link and image straight to the Twitter manager, which also handles the
        // result. No listener is involved here.
        if (twitterManager != null) {
            twitterManager.shareTweet(activity, msg, url, imageUri);
        }
    }

    /**
     * ----------------------------Google登录模块--------------------------
     */

    public void connectGoogle() {
        // Thin pass-through to the Google login helper. Sign-in results come back later through
        // handleActivityResult under GoogleLoginManager.RC_SIGN_IN.
        googleLoginHelper.connect();
    }

    public void disconnectGoogle() {
        // Pass-through to the Google helper's disconnect.
        googleLoginHelper.disconnect();
    }


    /**
     * 上报登陆服务器信息
     *
     * @param activity
     * @param userid   游戏内的用户id
     * @param sign     token值
     */
    public void reportLoginToServer(final Activity activity, String userid, String sign) {
        // Configuration is read fresh from SdkInitializer on each call rather than from the cached
        // fields.
        String channel = SdkInitializer.appChannel;
        String salt = SdkInitializer.appSecret;
        String appIds = SdkInitializer.appId;
        String sdkVer = PermissionResultCodes.sdkVersion;
        String loginUrl = SdkInitializer.reportUrl;
        // Seconds since the epoch, narrowed to int. For example, 1234567890123 ms becomes
        // 1234567890. The value fits while the second count stays below 2147483647.
        int curTimestamp = (int) (System.currentTimeMillis() / 1000);
        // The server id that is signed and sent comes from saved preferences, not from the
        // UserInfo value read two lines below.
        String savedServerId = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        int version = AppUtils.getVersionCode(activity);
        // Copies the current user's ids into shared fields. uploadLog later reads userId from
        // here, so a login report changes what an offline log carries.
        serverId = UserInfo.getUserinfoInstance().getServerId();
        userId = UserInfo.getUserinfoInstance().getUserId();
        roleId = UserInfo.getUserinfoInstance().getRoleId();
        // Six fields are signed in this exact order. The parameter named sign is a caller token
        // and is one of the signed values, while this.sign holds the digest computed from them.
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""), savedServerId);
        signParams.put(StringFogUtil.decrypt(""), appIds + "");
        signParams.put(StringFogUtil.decrypt(""), channel);
        signParams.put(StringFogUtil.decrypt(""), userid);
        signParams.put(StringFogUtil.decrypt(""), curTimestamp + "");
        signParams.put(StringFogUtil.decrypt(""), sign);
        // Copies the keys so the loop below can index them. The list follows the map's insertion
        // order.
        signKeys = new ArrayList<>();
        for (String key : signParams.keySet()) {
            signKeys.add(key);
        }
        // Each entry adds key, a separator, value and a second separator. For two entries k1=v1
        // and k2=v2 the text is k1, sep, v1, sep2, k2, sep, v2, sep2 run together, and the secret
        // is appended only in the digest call.
        StringBuffer parStr = new StringBuffer();
        for (int i = 0; i < signKeys.size(); i++) {
            String key = signKeys.get(i);
            parStr.append(key + StringFogUtil.decrypt("") + signParams.get(key) + StringFogUtil.decrypt(""));
        }
        // MD5 of the joined fields followed by the app secret. It is stored in the field so the
        // body below can send it.
        this.sign = DeviceUtils.md5(parStr.toString() + salt);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + parStr.toString());
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + this.sign);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + loginUrl);
        // The body repeats the six signed fields in the same order, then adds the digest and the
        // app version code. The version code is sent but is not part of the signature.
        RequestParams params = new RequestParams(loginUrl);
        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        params.addBodyParameter(StringFogUtil.decrypt(""), savedServerId);
        params.addBodyParameter(StringFogUtil.decrypt(""), appIds + "");
        params.addBodyParameter(StringFogUtil.decrypt(""), channel);
        params.addBodyParameter(StringFogUtil.decrypt(""), userid);
        params.addBodyParameter(StringFogUtil.decrypt(""), curTimestamp + "");
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);
        params.addBodyParameter(StringFogUtil.decrypt(""), this.sign);
        params.addBodyParameter(StringFogUtil.decrypt(""), version + "");
        try {


            // Sent asynchronously through xUtils, which requires x.Ext.init from initSdk to have
            // run. The surrounding try only catches errors raised while queuing the request.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // The reply is parsed only for logging, and no listener is told the result. A
                    // code field that is not an Integer fails the cast and lands in the catch.
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = (int) jsonObject.get(StringFogUtil.decrypt(""));
                        String message = jsonObject.optString(StringFogUtil.decrypt(""));
                        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + code + StringFogUtil.decrypt("") + message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // Network failure is only logged. Callers get no signal either way.
                    AppUtils.logDebug(logTag, throwable.getMessage());
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示公告信息
     *
     * @param activity
     * @param listener
     */
    public void showAgreement(final Activity activity, final BaseListener listener) {
        // The dialog is shown on the UI thread and only while the activity is alive. A null or
        // finishing activity makes this a silent no-op that never calls the listener.
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        AgreementDialog.getInstance(activity, listener).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示账号登录窗口
     *
     * @param activity
     * @param listener
     */
    public void checkLogin(final Activity activity, final SDKLoginListener listener) {
        // Both values come from saved preferences with an empty default. Their presence decides
        // between the manual login dialog and automatic login.
        final String token = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        final String userName = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + token);
        // An empty or missing token means no saved session, so the login dialog is shown for
        // manual entry.
        if (TextUtils.isEmpty(token)) {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        LoginDialog.create(activity, listener).show();
                    }
                });
            }
        } else {
            //验证自动登录
            AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
            // With a saved token, the dialog is created but not shown, and it logs in directly
            // with the stored token and user name. The same listener receives the outcome.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        LoginDialog.create(activity, listener).loginWithToken(token, userName, listener);
                    }
                });
            }
        }
    }

    /**
     * 关闭加载框和登录窗口
     *
     * @param activity
     */
    public void dismissDialogs(final Activity activity) {
        // The loading dialog is dismissed and billing resources are released even when the
        // activity is null or finishing. Only the login dialog dismissal depends on a live
        // activity.
        LoadingDialog.dismissLoading();
        BillingManager.getInstance().release();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null listener is passed because this path only dismisses the dialog.
                    LoginDialog.create(activity, null).dismiss();
                }
            });
        }
    }

    public void showFacebookLogin(Activity activity, BaseListener listener) {
        // Delegates entirely to the Facebook login dialog, which reports to the given listener.
        FacebookLoginDialog.getInstance(activity).loginWithFacebook(listener);
    }


    /**
     * 内部使用代码
     *
     * @param context
     * @param userName
     * @param token
     * @param listener
     */


    private void bindAccount(final Context context, final String userName, final String token, final BaseListener listener) {
        // Reads the bind endpoint and signing configuration fresh, and refreshes the cached salt
        // and app id fields as a side effect.
        String bindUrl = SdkInitializer.twitterBindUrl;
        String channel = SdkInitializer.appChannel;
        //加密串
        String sign;
        signSalt = SdkInitializer.appSecret;
        gameId = SdkInitializer.appId;
        // Saved account credentials and the device id join the Twitter values in the signed
        // request.
        String twUserName = (String) PreferenceUtil.getValue(context, StringFogUtil.decrypt(""), "");
        String twPassword = (String) PreferenceUtil.getValue(context, StringFogUtil.decrypt(""), "");
        String deviceId = AppUtils.getDeviceId(context);


        // Six fields are signed in this order. The Twitter code arrives here as userName and is
        // signed, while the Twitter secret arrives as token and is sent without being signed.
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""), gameId);
        signParams.put(StringFogUtil.decrypt(""), twUserName);
        signParams.put(StringFogUtil.decrypt(""), channel);
        signParams.put(StringFogUtil.decrypt(""), deviceId);
        signParams.put(StringFogUtil.decrypt(""), userName);
        signParams.put(StringFogUtil.decrypt(""), twPassword);
        //签名
        signKeys = new ArrayList<String>();
        for (String key : signParams.keySet()) {
            signKeys.add(key);
        }
        StringBuffer signSource = new StringBuffer();
        for (int i = 0; i < signKeys.size(); i++) {
            String key = signKeys.get(i);
            signSource.append(key + StringFogUtil.decrypt("") + signParams.get(key) + StringFogUtil.decrypt(""));
        }
        // This local sign shadows the field, so a bind does not overwrite the digest kept by the
        // login report or order creation.
        sign = DeviceUtils.md5(signSource.toString() + signSalt);
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + signSource.toString());


        // The body lists the signed fields in signing order, then the digest, then the unsigned
        // token.
        RequestParams params = new RequestParams(bindUrl);
        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        params.addBodyParameter(StringFogUtil.decrypt(""), gameId);
        params.addBodyParameter(StringFogUtil.decrypt(""), twUserName);
        params.addBodyParameter(StringFogUtil.decrypt(""), channel);
        params.addBodyParameter(StringFogUtil.decrypt(""), deviceId);
        params.addBodyParameter(StringFogUtil.decrypt(""), userName);
        params.addBodyParameter(StringFogUtil.decrypt(""), twPassword);
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);
        params.addBodyParameter(StringFogUtil.decrypt(""), token);


        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Result codes are handled one by one. Code 0 is success, three specific codes
                // each show their own message, and any other code fails without a message. Every
                // failure passes the raw reply text to the listener with code -1.
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + code);
                    if (code == 0) {
                        // On success a marker is saved to preferences before the listener is told,
                        // so a listener that reads preferences already sees the bound state.
                        PreferenceUtil.putValue(context, StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
                        listener.onSuccess(0, StringFogUtil.decrypt(""));
                        ToastUtil.showTextRes(context, R.string.sdk_TWBindSuccess);
                    } else if (code == 100112) {
                        listener.onFail(-1, result);
                        ToastUtil.showTextRes(context, R.string.code100112_sdk);
                    } else if (code == 100113) {
                        listener.onFail(-1, result);
                        ToastUtil.showTextRes(context, R.string.code100113_sdk);
                    } else if (code == 100114) {
                        listener.onFail(-1, result);
                        ToastUtil.showTextRes(context, R.string.code100114_sdk);
                    } else {
                        listener.onFail(-1, result);
                    }

                } catch (Exception e) {
                    // A reply that is not JSON, or has no numeric code, is treated like a network
                    // failure. The user sees the network-failure toast and the listener gets the
                    // raw reply.
                    e.printStackTrace();
                    AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
                    ToastUtil.showTextRes(context, R.string.sdk_network_fail);
                    listener.onFail(-1, result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors show the same network-failure toast, and the listener receives
                // the exception text with code -1.
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + ex.toString());
                ToastUtil.showTextRes(context, R.string.sdk_network_fail);
                listener.onFail(-1, ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 分享链接
     *
     * @param activity  用于返回的上下文对象
     * @param shareInfo 分享信息
     * @param listener  分享结果回调
     */

    public void shareLink(final Activity activity, ShareInfo shareInfo, final SDKInterfaceShareListener listener) {
        try {
            // The link, text and tracking ids come from ShareInfo's static fields, so the caller
            // fills those before calling. The shareInfo argument's instance state does not supply
            // them.
            String url = ShareInfo.andLink;
            String msg = ShareInfo.dsp;
            String uid = ShareInfo.uid;
            String sid = ShareInfo.serverId;
            String rid = ShareInfo.roleId;
            String shareId = ShareInfo.shareId;
            // Share start is tracked before Facebook is involved. Share success is tracked only in
            // onSuccess, so cancels and errors leave a start with no matching finish.
            AnalyticsTracker.getInstance(activity).trackShareStart(uid, sid, rid, shareId);
            FacebookManager.getInstance().shareLink(activity, url, msg, new FacebookManager.ShareCallback() {
                @Override
                public void onSuccess(String s) {
                    // On success the listener receives the fixed message from StringFogUtil, not
                    // the Facebook result string s.
                    ToastUtil.showTextRes(activity, R.string.sdk_share_success);
                    shareMessage = StringFogUtil.decrypt("");
                    listener.shareSuccess(shareMessage);
                    AnalyticsTracker.getInstance(activity).trackShareSuccess(uid, sid, rid, shareId);
                }

                @Override
                public void onCancel() {
                    // A user cancel is reported to the game as a share failure, after a cancel
                    // toast.
                    ToastUtil.showTextRes(activity, R.string.sdk_share_cancel);
                    shareMessage = StringFogUtil.decrypt("");
                    listener.shareFail(shareMessage);
                }

                @Override
                public void onError(String msg) {
                    // On error the Facebook message is dropped. Both the toast and the listener
                    // get fixed text, unlike shareImage and shareFile, which forward msg.
                    ToastUtil.showText(activity, StringFogUtil.decrypt(""));
                    shareMessage = StringFogUtil.decrypt("");
                    listener.shareFail(shareMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 　创建订单
     *
     * @param activity     上下文对象
     * @param orderDesc
     * @param goodsName
     * @param productId
     * @param priceMoney
     * @param roleName
     * @param roleId
     * @param pointsAmount
     * @param currency
     * @param extend
     * @param listener
     */
    public void createPayOrder(final Activity activity, final String orderDesc, final String goodsName, final String productId, String priceMoney, final String roleName, final String roleId, final String pointsAmount, final String currency, final String extend, final BaseListener listener) {
        // Channel, secret, app id and the verify URL are re-read into shared fields. The error
        // callback reads payUrl again when it runs.
        appChannel = SdkInitializer.appChannel;
        signSalt = SdkInitializer.appSecret;
        gameId = SdkInitializer.appId;
        String netTypeName = NetworkUtils.getNetworkTypeName(activity);
        int version = AppUtils.getVersionCode(activity);
        payUrl = SdkInitializer.verifyUrl;
        // Turns the caller's price into plain decimal text, so "1E+1" becomes "10" and "9.990"
        // stays "9.990" because the scale is kept. A null or non-numeric price throws here, before
        // any request is sent or any listener is called.
        String newPriceMoney = new BigDecimal(priceMoney).toPlainString();

        // Eight fields are signed in this order, using the normalized price rather than the raw
        // priceMoney.
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""), pointsAmount);
        signParams.put(StringFogUtil.decrypt(""), gameId + "");
        signParams.put(StringFogUtil.decrypt(""), appChannel);
        signParams.put(StringFogUtil.decrypt(""), currency);
        signParams.put(StringFogUtil.decrypt(""), extend);
        signParams.put(StringFogUtil.decrypt(""), goodsName);
        signParams.put(StringFogUtil.decrypt(""), productId);
        signParams.put(StringFogUtil.decrypt(""), newPriceMoney);
        signKeys = new ArrayList<String>();
        for (String key : signParams.keySet()) {
            signKeys.add(key);
        }
        StringBuffer parStr = new StringBuffer();
        for (int i = 0; i < signKeys.size(); i++) {
            String key = signKeys.get(i);
            parStr.append(key + StringFogUtil.decrypt("") + signParams.get(key) + StringFogUtil.decrypt(""));
        }
        // The secret goes into the same buffer before hashing, which gives the same result as
        // hashing the joined text plus the secret. The digest goes into the shared sign field.
        parStr.append(signSalt);
        sign = DeviceUtils.md5(parStr.toString());

        // The body carries the eight signed fields and the digest, then unsigned extras: package
        // name, role name, role id, app version and network type.
        RequestParams params = new RequestParams(payUrl);
        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        params.addBodyParameter(StringFogUtil.decrypt(""), pointsAmount);
        params.addBodyParameter(StringFogUtil.decrypt(""), gameId + "");
        params.addBodyParameter(StringFogUtil.decrypt(""), appChannel);
        params.addBodyParameter(StringFogUtil.decrypt(""), currency);
        params.addBodyParameter(StringFogUtil.decrypt(""), extend);
        params.addBodyParameter(StringFogUtil.decrypt(""), goodsName);
        params.addBodyParameter(StringFogUtil.decrypt(""), productId);
        params.addBodyParameter(StringFogUtil.decrypt(""), newPriceMoney);
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);
        params.addBodyParameter(StringFogUtil.decrypt(""), activity.getPackageName());
        params.addBodyParameter(StringFogUtil.decrypt(""), roleName);
        params.addBodyParameter(StringFogUtil.decrypt(""), roleId);
        params.addBodyParameter(StringFogUtil.decrypt(""), version + "");
        params.addBodyParameter(StringFogUtil.decrypt(""), netTypeName);

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    // A code of 0 with a non-empty creation date records order and revenue
                    // analytics and passes that date to the listener. A code of 0 with an empty
                    // date returns without calling the listener at all. Any other code calls
                    // onFail with that code.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    if (code == 0) {
                        String orderCreateDate = jsonObject.optString(StringFogUtil.decrypt(""));
                        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + code + StringFogUtil.decrypt("") + orderCreateDate);
                        if (!TextUtils.isEmpty(orderCreateDate)) {
                            // The role level comes from UserInfo, which pay fills, so it reflects
                            // the most recent pay call rather than a value passed here.
                            String orderLevel = UserInfo.getUserinfoInstance().getRoleLevel();
                            AnalyticsTracker.getInstance(activity).trackOrderCreate(pointsAmount, currency, orderLevel, extend);
                            AnalyticsTracker.getInstance(activity).trackRevenueEvent(pointsAmount, currency, productId, orderLevel, orderDesc, extend, goodsName);
                            listener.onSuccess(code, orderCreateDate);
                        }
                        return;
                    }
                    listener.onFail(code, StringFogUtil.decrypt(""));
                } catch (Exception e) {
                    // Parsing errors are only printed. The listener is not called in that case.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On transport failure the loading dialog is closed and a toast shown, but the
                // listener is not called. The request data and error text are instead handed to
                // uploadLog, whose arguments are matched by position.
                AppUtils.logDebug(logTag, ex.getMessage());
                LoadingDialog.dismissLoading();
                ToastUtil.showTextRes(activity, R.string.sdk_network_fail2);
                // 上传离线日志
                uploadLog(activity, payUrl, pointsAmount, "" + gameId, appChannel, currency, extend, goodsName, productId, newPriceMoney, sign, activity.getPackageName(), roleName, roleId, "" + version, ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 　执行支付
     *
     * @param activity 上下文对象
     * @param payment  支付信息
     * @param editType 支付类型 如 google payment 和 第三方支付
     */
    public void pay(Activity activity, SdkPayInfo payment, String editType) {
        try {
            // The loading dialog opened here stays up until a later step dismisses it.
            // openPayWebPage dismisses it only when the page URL comes back with code 0.
            loadingText = activity.getString(R.string.sdk_loading);
            LoadingDialog.showLoading(activity, loadingText);
            // Payment values are read from SdkPayInfo's static fields, not from the payment
            // argument's instance. Several of them also go into this object's shared fields.
            productId = SdkPayInfo.productId;
            serverId = SdkPayInfo.serverId;
            String uid = SdkPayInfo.uid;
            shopId = SdkPayInfo.shopId;
            roleId = SdkPayInfo.roleId;
            String level = SdkPayInfo.level;
            amount = SdkPayInfo.amount;
            String extra = SdkPayInfo.extra;
            // The order details are copied into the shared UserInfo so later steps such as
            // createPayOrder's role level and createOrder's logging can read them.
            UserInfo.getUserinfoInstance().setProductId(productId);
            UserInfo.getUserinfoInstance().setServerId(serverId);
            UserInfo.getUserinfoInstance().setOrderMoney(amount);
            UserInfo.getUserinfoInstance().setUserId(uid);
            UserInfo.getUserinfoInstance().setRoleId(roleId);
            UserInfo.getUserinfoInstance().setPayId(shopId);
            UserInfo.getUserinfoInstance().setRoleLevel(level);
            UserInfo.getUserinfoInstance().setExtra(extra);
            // editType is matched against two fixed strings from StringFogUtil. The first restores
            // billing purchases, and the second opens the web pay page. Any other value does
            // neither and leaves the loading dialog showing.
            if (StringFogUtil.decrypt("").equals(editType)) {
                BillingManager.getInstance().restorePurchases(activity);
            } else if (StringFogUtil.decrypt("").equals(editType)) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + editType);
                openPayWebPage(activity, serverId, roleId, shopId, amount, productId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 内部使用模块
     *
     * @param activity  上下文对象
     * @param priceId
     * @param channel
     * @param count
     * @param money
     * @param productId
     */
    private void createOrder(final Activity activity, String priceId, String channel, String count, String money, String productId) {
        // Two channels are involved: channels is the app channel from configuration, and channel
        // is the caller's payment channel. Both are signed.
        String channels = SdkInitializer.appChannel;
        //加密串
        String sign;
        //时间戳
        int curTimestamp = (int) (System.currentTimeMillis() / 1000);
        String salt = SdkInitializer.appSecret;
        String appIds = SdkInitializer.appId;
        createOrderUrl = SdkInitializer.orderUrl;
        // The user id comes from saved preferences, with an empty default.
        String userIds = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");

        // Eight fields are signed in this order, with the timestamp last.
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""), userIds);
        signParams.put(StringFogUtil.decrypt(""), appIds);
        signParams.put(StringFogUtil.decrypt(""), channels);
        signParams.put(StringFogUtil.decrypt(""), priceId);
        signParams.put(StringFogUtil.decrypt(""), channel);
        signParams.put(StringFogUtil.decrypt(""), count);
        signParams.put(StringFogUtil.decrypt(""), money);
        signParams.put(StringFogUtil.decrypt(""), curTimestamp + "");

        //签名
        signKeys = new ArrayList<>();
        for (String key : signParams.keySet()) {
            signKeys.add(key);
        }
        StringBuffer parStr = new StringBuffer();
        for (int i = 0; i < signKeys.size(); i++) {
            String key = signKeys.get(i);
            parStr.append(key + StringFogUtil.decrypt("") + signParams.get(key) + StringFogUtil.decrypt(""));
        }
        // The secret is added to the buffer and then hashed. The local sign shadows the shared
        // field.
        parStr.append(salt);
        sign = DeviceUtils.md5(parStr.toString());

        // The body repeats the eight signed fields in signing order, followed by the digest.
        RequestParams params = new RequestParams(createOrderUrl);
        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        params.addBodyParameter(StringFogUtil.decrypt(""), userIds);
        params.addBodyParameter(StringFogUtil.decrypt(""), appIds + "");
        params.addBodyParameter(StringFogUtil.decrypt(""), channels);
        params.addBodyParameter(StringFogUtil.decrypt(""), priceId);
        params.addBodyParameter(StringFogUtil.decrypt(""), channel);
        params.addBodyParameter(StringFogUtil.decrypt(""), count);
        params.addBodyParameter(StringFogUtil.decrypt(""), money);
        params.addBodyParameter(StringFogUtil.decrypt(""), curTimestamp + "");
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    // Both code and message are read with casts. A missing or wrongly typed
                    // message throws before the code check, and the finally block still closes the
                    // loading dialog.
                    int code = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    String message = (String) jsonObject.get(StringFogUtil.decrypt(""));
                    if (code == 0) {
                        // On code 0 the order id is a string inside a nested data object. It is
                        // stored in UserInfo, and the whole UserInfo is then logged as JSON.
                        String data = ((JSONObject) jsonObject.get(StringFogUtil.decrypt(""))).getString(StringFogUtil.decrypt(""));
                        UserInfo.getUserinfoInstance().setOrderId(data);
                        LoadingDialog.dismissLoading();
                        String json = JsonUtils.toJson(UserInfo.getUserinfoInstance());
                        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + json);
                    } else if (code == 100302) {
                        ToastUtil.showTextRes(activity, R.string.code100300_creat_order_error);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the loading dialog on every reply that reaches
                    // onSuccess, including parse errors. On a transport error onError only logs,
                    // so the dialog stays up.
                    LoadingDialog.dismissLoading();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * 分享图片
     */

    public void shareImage(final Activity activity, ShareInfo shareInfo, final Bitmap bitmap, final SDKInterfaceShareListener listener) {
        try {
            // Tracking ids come from ShareInfo's static fields. The bitmap is the only share
            // content passed to Facebook.
            String uid = ShareInfo.uid;
            String sid = ShareInfo.serverId;
            String rid = ShareInfo.roleId;
            String shareId = ShareInfo.shareId;
            AnalyticsTracker.getInstance(activity).trackShareStart(uid, sid, rid, shareId);
            // Unlike shareLink, success forwards Facebook's result string s and errors forward
            // Facebook's msg to the listener. shareMessage is still overwritten with fixed text.
            FacebookManager.getInstance().sharePhoto(activity, bitmap, new FacebookManager.ShareCallback() {
                @Override
                public void onSuccess(String s) {
                    AnalyticsTracker.getInstance(activity).trackShareSuccess(uid, sid, rid, shareId);
                    ToastUtil.showTextRes(activity, R.string.sdk_share_success);
                    shareMessage = StringFogUtil.decrypt("");
                    listener.shareSuccess(s);
                }

                @Override
                public void onCancel() {
                    // A cancel is reported as a failure carrying fixed text.
                    ToastUtil.showTextRes(activity, R.string.sdk_share_cancel);
                    shareMessage = StringFogUtil.decrypt("");
                    listener.shareFail(shareMessage);
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showText(activity, StringFogUtil.decrypt(""));
                    shareMessage = StringFogUtil.decrypt("");
                    listener.shareFail(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享文件
     */
    public void shareFile(final Activity activity, ShareInfo shareInfo, File file, final SDKInterfaceShareListener listener) {
        try {
            // Same flow as shareImage, but the file is wrapped with Uri.fromFile and shared
            // through Facebook's video share.
            String uid = ShareInfo.uid;
            String sid = ShareInfo.serverId;
            String rid = ShareInfo.roleId;
            String shareId = ShareInfo.shareId;
            AnalyticsTracker.getInstance(activity).trackShareStart(uid, sid, rid, shareId);
            Uri uri = Uri.fromFile(file);
            FacebookManager.getInstance().shareVideo(activity, uri, new FacebookManager.ShareCallback() {
                @Override
                public void onSuccess(String s) {
                    // Success is tracked before the toast and listener, so the analytics event is
                    // recorded even if the listener throws.
                    AnalyticsTracker.getInstance(activity).trackShareSuccess(uid, sid, rid, shareId);
                    ToastUtil.showTextRes(activity, R.string.sdk_share_success);
                    shareMessage = StringFogUtil.decrypt("");
                    listener.shareSuccess(s);
                }

                @Override
                public void onCancel() {
                    // A cancel shows a toast and is reported to the listener as a failure with
                    // fixed text.
                    ToastUtil.showTextRes(activity, R.string.sdk_share_cancel);
                    shareMessage = StringFogUtil.decrypt("");
                    listener.shareFail(shareMessage);
                }

                @Override
                public void onError(String msg) {
                    // The toast shows fixed text while the listener receives Facebook's own
                    // message.
                    ToastUtil.showText(activity, StringFogUtil.decrypt(""));
                    shareMessage = StringFogUtil.decrypt("");
                    listener.shareFail(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示退出确认窗口
     *
     * @param activity      上下文对象
     * @param loginListener
     * @param exitListener
     */
    public void showExitConfirm(final Activity activity, SDKLoginListener loginListener, SDKInterfaceExitListener exitListener) {
        // The account dialog receives both listeners, so it can trigger a fresh login or an exit
        // from the same screen.
        AccountDialog.getInstance(activity, loginListener, exitListener).show();
    }


    /**
     * 登出账号
     *
     * @param activity 上下文对象
     */
    public void logoutAndNotify(final Activity activity, final SDKInterfaceLogoutListener listener) {

        // The whole logout runs on the UI thread. Only the Facebook session is logged out here,
        // and the listener then gets a small JSON object holding the number 1 and a fixed message.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                facebookManager.logout();


                JSONObject data = new JSONObject();
                try {
                    // A JSONException from put is only printed, and in that case the listener is
                    // never called.
                    data.put(StringFogUtil.decrypt(""), 1);
                    data.put(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
                    listener.logoutSuccess(data.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 打开充值弹窗
     *
     * @param activity
     * @param serverId
     * @param roleId
     * @param shopId
     * @param amount
     * @param productId
     */
    public void openPayWebPage(final Activity activity, final String serverId, final String roleId, final String shopId, final String amount, final String productId) {

        // Channel, secret and app id are read fresh, and the pay page endpoint is stored in the
        // shared shopUrl field.
        final String channel = SdkInitializer.appChannel;
        final String salt = SdkInitializer.appSecret;
        final String appIds = SdkInitializer.appId;
        shopUrl = SdkInitializer.payPageUrl;
        String userIds = (String) PreferenceUtil.getValue(activity, StringFogUtil.decrypt(""), "");
        int curTimestamp = (int) (System.currentTimeMillis() / 1000);
        // Eight fields are signed in this order. Here serverId, roleId, shopId and amount are the
        // parameters, which shadow the fields of the same names.
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""), userIds);
        signParams.put(StringFogUtil.decrypt(""), appIds);
        signParams.put(StringFogUtil.decrypt(""), channel);
        signParams.put(StringFogUtil.decrypt(""), serverId);
        signParams.put(StringFogUtil.decrypt(""), roleId);
        signParams.put(StringFogUtil.decrypt(""), shopId);
        signParams.put(StringFogUtil.decrypt(""), amount);
        signParams.put(StringFogUtil.decrypt(""), curTimestamp + "");

        //签名
        signKeys = new ArrayList<>();
        for (String key : signParams.keySet()) {
            signKeys.add(key);
        }
        StringBuffer parStr = new StringBuffer();
        for (int i = 0; i < signKeys.size(); i++) {
            String key = signKeys.get(i);
            parStr.append(key + StringFogUtil.decrypt("") + signParams.get(key) + StringFogUtil.decrypt(""));
        }
        // The secret is added and then hashed, with the result kept in a local sign.
        parStr.append(salt);
        String sign = DeviceUtils.md5(parStr.toString());

        // The body repeats the signed fields in signing order and adds the digest.
        RequestParams params = new RequestParams(shopUrl);
        params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        params.addBodyParameter(StringFogUtil.decrypt(""), userIds);
        params.addBodyParameter(StringFogUtil.decrypt(""), appIds + "");
        params.addBodyParameter(StringFogUtil.decrypt(""), channel);
        params.addBodyParameter(StringFogUtil.decrypt(""), serverId);
        params.addBodyParameter(StringFogUtil.decrypt(""), roleId);
        params.addBodyParameter(StringFogUtil.decrypt(""), shopId);
        params.addBodyParameter(StringFogUtil.decrypt(""), amount);
        params.addBodyParameter(StringFogUtil.decrypt(""), curTimestamp + "");
        params.addBodyParameter(StringFogUtil.decrypt(""), sign);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // On code 0 the reply's data string is passed as an extra to ShowWebActivity,
                    // and the loading dialog opened by pay is closed. On any other code the
                    // message is read but neither shown nor passed on, and the dialog stays open.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = (int) jsonObject.get(StringFogUtil.decrypt(""));
                    if (code == 0) {
                        String data = (String) jsonObject.get(StringFogUtil.decrypt(""));
                        Intent intent = new Intent(activity, ShowWebActivity.class);
                        intent.putExtra(StringFogUtil.decrypt(""), data);
                        activity.startActivity(intent);
                        LoadingDialog.dismissLoading();
                    } else {
                        String message = (String) jsonObject.get(StringFogUtil.decrypt(""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Transport errors are only logged, so the loading dialog from pay remains.
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + throwable.toString());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 格式化时间 毫秒时间戳
     *
     * @param milliseconds
     * @return
     */
    public static String formatTime(long milliseconds) {
        // A new SimpleDateFormat is made per call because that class keeps mutable state and is
        // not safe to share between threads. The device's default locale controls the output.
        Date date = new Date(milliseconds);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringFogUtil.decrypt(""), Locale.getDefault());
        return dateFormat.format(date);
    }

    // 记录离线信息
    public void uploadLog(Context context, String timestamp, String payType, String flux, String payCode, String ret, String serverId, String uid, String moreCode, String roleId, String platform, String indicator, String time, String amount, String digit, String deviceId) {
        // The upload URL is checked only after the telephony and network lookups. An empty URL
        // returns before any JSON is built or request sent.
        String lastInfo = SdkInitializer.logUploadUrl;
        String mccMnc = NetworkUtils.getTelephonyInfo(context);
        String netTypeName = NetworkUtils.getNetworkTypeName(context);
        if (TextUtils.isEmpty(lastInfo)) {
            return;
        }
        AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + mccMnc + StringFogUtil.decrypt("") + netTypeName);

        try {
            // The top-level object holds fixed labels, the caller's timestamp argument and the
            // current time in milliseconds. The other requests here use seconds.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
            jsonObject.put(StringFogUtil.decrypt(""), "");
            jsonObject.put(StringFogUtil.decrypt(""), timestamp);
            jsonObject.put(StringFogUtil.decrypt(""), System.currentTimeMillis());

            // The data section mixes parameters with instance fields. userId, sdkVersion,
            // spareField2 and channel come from this object's state, so earlier calls such as
            // reportLoginToServer affect what gets logged.
            JSONObject dataJsonObject = new JSONObject();
            dataJsonObject.put(StringFogUtil.decrypt(""), flux);
            dataJsonObject.put(StringFogUtil.decrypt(""), indicator);
            dataJsonObject.put(StringFogUtil.decrypt(""), ret);
            dataJsonObject.put(StringFogUtil.decrypt(""), userId);
            dataJsonObject.put(StringFogUtil.decrypt(""), serverId);
            dataJsonObject.put(StringFogUtil.decrypt(""), uid);

            dataJsonObject.put(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
            dataJsonObject.put(StringFogUtil.decrypt(""), sdkVersion);
            dataJsonObject.put(StringFogUtil.decrypt(""), moreCode);
            dataJsonObject.put(StringFogUtil.decrypt(""), spareField2);
            dataJsonObject.put(StringFogUtil.decrypt(""), channel);
            dataJsonObject.put(StringFogUtil.decrypt(""), roleId);
            dataJsonObject.put(StringFogUtil.decrypt(""), digit);
            dataJsonObject.put(StringFogUtil.decrypt(""), platform);
            dataJsonObject.put(StringFogUtil.decrypt(""), time);
            dataJsonObject.put(StringFogUtil.decrypt(""), amount);
            dataJsonObject.put(StringFogUtil.decrypt(""), deviceId);

            // The device section records the network type and the telephony info gathered above.
            JSONObject deviceJsonObject = new JSONObject();
            deviceJsonObject.put(StringFogUtil.decrypt(""), netTypeName);
            deviceJsonObject.put(StringFogUtil.decrypt(""), mccMnc);

            jsonObject.put(StringFogUtil.decrypt(""), dataJsonObject);
            jsonObject.put(StringFogUtil.decrypt(""), deviceJsonObject);

            // The log is posted as two form fields: a fixed prefix plus the formatted current
            // time, and the whole JSON as text. Replies and errors are ignored.
            RequestParams params = new RequestParams(lastInfo);
            params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
            params.addBodyParameter(StringFogUtil.decrypt(""), StringFogUtil.decrypt("") + formatTime(System.currentTimeMillis()));
            params.addBodyParameter(StringFogUtil.decrypt(""), jsonObject.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {


                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {


                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });

        } catch (JSONException e) {
            // Only JSON building errors are caught here. Exceptions from the post setup would
            // propagate to the caller.
            e.printStackTrace();
        }
    }


    private void onActivityCreated(Activity activity) {
    }

    public void initSdk(Activity activity) {
        // Order matters: xUtils is initialized before any x.http() call anywhere in this class,
        // then OneSignal, then the Facebook manager, and then the event logger. The application
        // context must be an Application instance for the cast. Any exception stops the remaining
        // steps, which can leave facebookLogger null.
        try {
            // xUtils3
            x.Ext.init((Application) activity.getApplicationContext());
            // 云推送配置
            initOneSignal(activity);
            // 注册LoginManager
            facebookManager.init(activity);
            // Creates the static logger that the report methods below use for Facebook app events.
            facebookLogger = AppEventsLogger.newLogger(activity);
            // Tracking the SDK start comes last, after every service above is set up.
            AnalyticsTracker.getInstance(activity).trackSdkInit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportRolePhase(Context context, int level) {
        // Only levels 1 and 2 map to tracked events. Any other value is ignored without notice.
        if (level == 1) {
            AnalyticsTracker.getInstance(context).trackRolePhaseFirst();
        } else if (level == 2) {
            AnalyticsTracker.getInstance(context).trackRolePhaseSecond();
        }
    }

    public void reportPhase(Context context, int phase) {
        // As in reportRolePhase, only phases 1 and 2 are tracked, and other values are ignored.
        if (phase == 1) {
            AnalyticsTracker.getInstance(context).trackPhaseFirst();
        } else if (phase == 2) {
            AnalyticsTracker.getInstance(context).trackPhaseSecond();
        }
    }

    public void reportAppBackground(Context context) {
        // Each lifecycle report records the analytics event first and then a fixed Facebook event.
        // If analytics throws, the Facebook event is skipped, and a null logger is caught below.
        try {
            AnalyticsTracker.getInstance(context).trackAppBackground();
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void reportStartGame(Context context) {
        try {
            // Same two-step pattern for the game-start event.
            AnalyticsTracker.getInstance(context).trackStartGame();
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAppStart(Context context) {
        try {
            // App start is reported to analytics and then to Facebook.
            AnalyticsTracker.getInstance(context).trackAppStart();
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAppStop(Context context) {
        try {
            // App stop follows the same order as app start.
            AnalyticsTracker.getInstance(context).trackAppStop();
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onAppDestroy(Context context) {
        try {
            // App destroy follows the same two-step pattern, with any failure caught and printed.
            AnalyticsTracker.getInstance(context).trackAppDestroy();
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityPause(Activity activity) {
    }

    // 处理返回结果
    public void handleActivityResult(final Activity activity, int requestCode, int resultCode, Intent data, BaseListener listener) {

        // Three kinds of result are handled in turn: the tweet share request, Google sign-in, and
        // everything else passed to the Facebook and Twitter managers. Only the first branch calls
        // the listener.
        if (requestCode == PermissionResultCodes.tweetShareRequest) {
            if (data != null) {
                // The extra is read from the result bundle and unboxed to boolean. It must be
                // present and be a Boolean, and since this method has no try block, a missing
                // bundle or value throws to the caller.
                boolean registerLogin = (boolean) data.getExtras().get(StringFogUtil.decrypt(""));
                AppUtils.logDebug(logTag, StringFogUtil.decrypt("") + registerLogin);
                if (registerLogin) {
                    listener.onSuccess(PermissionResultCodes.tweetShareSuccess, StringFogUtil.decrypt(""));
                } else {
                    listener.onFail(PermissionResultCodes.tweetShareFail, StringFogUtil.decrypt(""));
                }
            } else {
                // A null result intent, which happens when the screen closes without setting data,
                // is reported as a failure.
                listener.onFail(PermissionResultCodes.tweetShareFail, StringFogUtil.decrypt(""));
            }

        }
        // Google回调
        else if (requestCode == GoogleLoginManager.RC_SIGN_IN) {
            // The Google sign-in result is rebuilt from the intent and handed to the helper, which
            // reports the outcome through its own callbacks.
            AppUtils.logDebug(logTag, StringFogUtil.decrypt(""));
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            googleLoginHelper.handleSignInTask(task);
        }
        // 第三方平台回调
        else {

            // Every other request code goes to both managers with the same arguments.
            if (facebookManager != null) {
                facebookManager.onActivityResult(requestCode, resultCode, data);
            }
            if (twitterManager != null) {
                twitterManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    private void initOneSignal(Context context) {
        // Starts OneSignal push with notifications shown even while the app is in the foreground,
        // and unsubscribes the device when the user turns notifications off.
        OneSignal.startInit(context).
                inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
    }


    public void reportEventWithData(Context context, String eventName, String eventData) {
        try {
            // Facebook gets one fixed event name regardless of eventName. Only the analytics
            // tracker receives the caller's name and data. The Facebook call comes first, so a
            // null logger skips the analytics call too.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            AnalyticsTracker.getInstance(context).trackTwoParamEvent(eventName, eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 业务事件上报
     *
     * @param context
     * @param data    角色信息
     */
    //角色踢出
    public void reportRoleLoginOut(Context context, UpdateInfo data) {
        try {
            // The Facebook event is logged before reading UpdateInfo's static fields. If initSdk
            // has not run, the analytics call is skipped along with it.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String roleId = UpdateInfo.roleId;
            String level = UpdateInfo.level;
            AnalyticsTracker.getInstance(context).trackRoleLoginOut(uid, sid, level, roleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色等级上报
    public void reportRoleLevel(Context context, UpdateInfo data) {
        try {
            // Values come from UpdateInfo's static fields rather than the data argument's
            // instance. This report also passes level, in the order uid, server, level, role.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            String level = UpdateInfo.level;
            AnalyticsTracker.getInstance(context).trackRoleLevel(uid, sid, level, rid);
            // The level text is compared with twelve fixed strings in turn, and the first match
            // logs its own Facebook event. A level matching none of them is still tracked in
            // analytics but sends nothing to Facebook.
            if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(level)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色创建
    public void reportRoleCreate(Context context, UpdateInfo data) {
        try {
            // Analytics is recorded first, so a null Facebook logger only loses the Facebook
            // event.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleCreate(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色登录上报
    public void reportRoleLogin(Context context, UpdateInfo data) {
        try {
            // Same analytics-then-Facebook order as role creation, with only uid, server and role
            // ids sent.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleLogin(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色升级上报
    public void reportRoleLevelUp(Context context, UpdateInfo data) {
        try {
            // Level-up tracking sends only the ids. The level itself is not passed here.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleLevelUp(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //VIP等级提升上报
    public void reportRoleVip(Context context, UpdateInfo data) {
        try {
            // VIP changes are tracked with the three ids and then a fixed Facebook event.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleVip(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色金币操作上报
    public void reportRoleGold(Context context, UpdateInfo data) {
        try {
            // Gold operations follow the same analytics-then-Facebook order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleGold(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获得物品道具
    public void reportRoleItem(Context context, UpdateInfo data) {
        try {
            // Item gains follow the same pattern, with ids read from UpdateInfo's static fields.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleItem(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色任务状态
    public void reportRoleTask(Context context, UpdateInfo data) {
        try {
            // Task state is reported with the three ids and a fixed Facebook event.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleTask(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色技能操作
    public void reportRoleSkill(Context context, UpdateInfo data) {
        try {
            // Here the Facebook event comes first, so a missing logger also prevents the analytics
            // call.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleSkill(uid, sid, rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色邮件操作
    public void reportRoleMail(Context context, UpdateInfo data) {
        try {
            // Facebook first, as in reportRoleSkill, so analytics depends on initSdk having run.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleMail(uid, sid, rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //公会操作
    public void reportRoleGuild(Context context, UpdateInfo data) {
        try {
            // Guild actions are tracked in analytics before the Facebook event.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleGuild(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //竞技场操作
    public void reportRoleArena(Context context, UpdateInfo data) {
        try {
            // Arena actions follow the analytics-then-Facebook order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleArena(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //市场交易
    public void reportRoleTrade(Context context, UpdateInfo data) {
        try {
            // Market trades are tracked with the three ids, then the Facebook event.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleTrade(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //签到
    public void reportRoleSign(Context context, UpdateInfo data) {
        try {
            // Sign-in rewards follow the same analytics-then-Facebook order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleSign(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //角色排名上报
    public void reportRoleRank(Context context, UpdateInfo data) {
        try {

            // Rank reports send the three ids to analytics and then log the Facebook event.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleRank(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色任务上报
    public void reportRoleQuest(Context context, UpdateInfo data) {
        try {
            // Quest reports follow the same pattern.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleQuest(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色关卡记录
    public void reportRoleStage(Context context, UpdateInfo data) {
        try {
            // Stage records follow the same analytics-then-Facebook order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleStage(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色特殊数据
    public void reportRoleSpecial(Context context, UpdateInfo data) {
        try {
            // Special data is reported with only the three ids.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleSpecial(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色装备
    public void reportRoleEquip(Context context, UpdateInfo data) {
        try {
            // Equipment events send the ids to analytics before Facebook.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleEquip(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //好友系统
    public void reportRoleFriend(Context context, UpdateInfo data) {
        try {
            // Friend system events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleFriend(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //背包系统
    public void reportRoleBag(Context context, UpdateInfo data) {
        try {
            // Bag system events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleBag(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //CP退出
    public void reportRoleExit(Context context, UpdateInfo data) {
        try {
            // Facebook is logged first here, so without initSdk the exit is not tracked in
            // analytics either.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleExit(uid, sid, rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //副本进入
    public void reportRoleDungeon(Context context, UpdateInfo data) {
        try {
            // Dungeon entry is tracked in analytics and then in Facebook.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleDungeon(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色进入商店
    public void reportRoleShop(Context context, UpdateInfo data) {
        try {
            // Facebook first, so analytics for shop entry depends on the logger existing.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleShop(uid, sid, rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色货币、点券
    public void reportRoleCurrency(Context context, UpdateInfo data) {
        try {
            // Facebook first, then analytics with level included in the uid, server, level, role
            // order.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            String level = UpdateInfo.level;
            AnalyticsTracker.getInstance(context).trackRoleCurrency(uid, sid, level, rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色创建时COIN上报
    public void reportRoleCoin(Context context, UpdateInfo data) {
        try {
            // Coin reports at role creation use analytics first, then the Facebook event.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleCoin(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //新增货币点券数量
    public void reportCurrencyChange(Context context, UpdateInfo data) {
        try {
            // Facebook first. Analytics then gets six values: the ids, the level, the changed
            // amount and the action type, all from UpdateInfo's static fields.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            //区服id
            String sid = UpdateInfo.serverId;
            String level = UpdateInfo.level;
            String rid = UpdateInfo.roleId;
            String num = UpdateInfo.changeNum;
            String eventId = UpdateInfo.actionType;
            AnalyticsTracker.getInstance(context).trackSixParamEvent(uid, sid, level, rid, num, eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //角色buff状态
    public void reportRoleBuff(Context context, UpdateInfo data) {
        try {
            // Buff status follows the analytics-then-Facebook order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleBuff(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //完成成就
    public void reportRoleAchievement(Context context, UpdateInfo data) {
        try {
            // Achievements follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleAchievement(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //坐骑系统
    public void reportRoleMount(Context context, UpdateInfo data) {
        try {
            // Mount events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleMount(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //按关卡等级消耗统计,参数level:关卡等级
    public void reportRoleLevelSpend(Context context, UpdateInfo data) {
        try {
            // Level is sent to analytics and also forms part of the Facebook event name.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            String level = UpdateInfo.level;
            AnalyticsTracker.getInstance(context).trackRoleLevelSpend(uid, sid, level, rid);
            // The event name is a fixed prefix followed by the level text, so level "12" yields
            // the prefix plus "12". Each distinct level therefore becomes its own event name in
            // Facebook.
            facebookLogger.logEvent(StringFogUtil.decrypt("") + level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //收集系统
    public void reportRoleCollect(Context context, UpdateInfo data) {
        try {
            // Collection events follow the analytics-then-Facebook order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleCollect(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //复活系统
    public void reportRoleRevive(Context context, UpdateInfo data) {
        try {
            // Revive events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleRevive(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色荣誉系统
    public void reportRoleHonor(Context context, UpdateInfo data) {
        try {
            // Honor events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleHonor(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色塔防系统
    public void reportRoleTower(Context context, UpdateInfo data) {
        try {
            // Tower events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleTower(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //钓鱼系统
    public void reportRoleFish(Context context, UpdateInfo data) {
        try {
            // Fishing events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleFish(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打造合成系统
    public void reportRoleCraft(Context context, UpdateInfo data) {
        try {
            // Crafting events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleCraft(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //锻造系统
    public void reportRoleForge(Context context, UpdateInfo data) {
        try {
            // Forging events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleForge(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //礼包系统
    public void reportRoleGift(Context context, UpdateInfo data) {
        try {
            // Gift pack events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleGift(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //天赋系统
    public void reportRoleTalent(Context context, UpdateInfo data) {
        try {
            // Talent events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleTalent(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //宠物系统
    public void reportRolePet(Context context, UpdateInfo data) {
        try {
            // Pet events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRolePet(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //翅膀系统
    public void reportRoleWing(Context context, UpdateInfo data) {
        try {
            // Wing events follow the same order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleWing(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //时装系统
    public void reportRoleRelic(Context context, UpdateInfo data) {
        try {
            // Analytics and then Facebook, with the same three ids as the other system reports.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleRelic(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //boss系统
    public void reportRoleBoss(Context context, UpdateInfo data) {
        try {
            // Boss events follow the analytics-then-Facebook order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleBoss(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //战斗力系统
    public void reportRoleBattle(Context context, UpdateInfo data) {
        try {
            // Facebook first, then analytics with level in the uid, server, level, role order.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            String level = UpdateInfo.level;
            AnalyticsTracker.getInstance(context).trackRoleBattle(uid, sid, level, rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //玩家通过购买货币
    public void reportRoleTradeCoin(Context context, UpdateInfo data) {
        try {
            // Facebook first, then analytics including the level.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            String level = UpdateInfo.level;
            AnalyticsTracker.getInstance(context).trackRoleTradeCoin(uid, sid, level, rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //玩家通过购买一次钻石
    public void reportRoleDiamond(Context context, UpdateInfo data) {
        try {
            // The purchase count comes from UpdateInfo's kaChaNum and goes to analytics along with
            // the ids and level.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            String level = UpdateInfo.level;
            String number = UpdateInfo.kaChaNum;
            AnalyticsTracker.getInstance(context).trackFiveParamEvent(uid, sid, level, rid, number);
            // The count text is compared with six fixed strings, and only a match logs a Facebook
            // event. Other counts reach analytics alone.
            if (StringFogUtil.decrypt("").equals(number)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(number)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(number)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(number)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(number)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            } else if (StringFogUtil.decrypt("").equals(number)) {
                facebookLogger.logEvent(StringFogUtil.decrypt(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //活动消耗
    public void reportRoleConsume(Context context, UpdateInfo data) {
        try {
            // Event spending follows the analytics-then-Facebook order.
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            AnalyticsTracker.getInstance(context).trackRoleConsume(uid, sid, rid);
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色公会
    public void reportRoleGuildJoin(Context context, UpdateInfo data) {
        try {
            // Facebook first, then analytics with level included, so guild joins are not tracked
            // in analytics if initSdk has not run.
            facebookLogger.logEvent(StringFogUtil.decrypt(""));
            String uid = UpdateInfo.uid;
            String sid = UpdateInfo.serverId;
            String rid = UpdateInfo.roleId;
            String level = UpdateInfo.level;
            AnalyticsTracker.getInstance(context).trackRoleGuildJoin(uid, sid, level, rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
