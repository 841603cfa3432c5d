/*
 * A process-wide facade that a game calls for app start-up, SDK init, login, payment, logout,
 * sharing, account binding and event reporting, passing nearly every call straight to the SdkApi
 * singleton or to a few helpers such as SdkInitializer and BillingManager. APPInit is meant to run
 * once from the Application: it sets up the xUtils library, the crash handler and the Adjust
 * tracker, and hooks Adjust to every activity's resume and pause. The Activity-facing overrides
 * first call the MyJavaInterface base methods, whose bodies are empty, and then do their own work.
 * The one piece of state shared between calls is the login listener, which SDKLogin saves and
 * SDKAccountManage reuses, so login must happen before account management.
 */
package com.selroNex.sdk.Interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.selroNex.sdk.Javabean.SdkPayInfo;
import com.selroNex.sdk.Javabean.ShareInfo;
import com.selroNex.sdk.Javabean.UpdateInfo;
import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.api.SdkApi;
import com.selroNex.sdk.auth.BillingManager;
import com.selroNex.sdk.auth.SdkInitializer;
import com.selroNex.sdk.listener.BaseListener;
import com.selroNex.sdk.listener.SDKInterfaceExitListener;
import com.selroNex.sdk.listener.SDKInterfaceInitListener;
import com.selroNex.sdk.listener.SDKInterfaceLogoutListener;
import com.selroNex.sdk.listener.SDKInterfaceShareListener;
import com.selroNex.sdk.listener.SDKLoginListener;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.CrashHandler;
import com.selroNex.sdk.util.ToastUtil;

import java.io.File;

import org.xutils.x;

/**
 * Extends MyJavaInterface so that callers can hold the base type, but only the overridden methods
 * and the extra public methods here do any work.
 */
public class MyExternalInterface extends MyJavaInterface {
    /**
     * Each instance copies the shared log tag from PermissionResultCodes; SDKgetCountryCode and
     * onActivityResult use it for debug logging.
     */
    private String TAG = PermissionResultCodes.logTag;
    /**
     * Set only by SDKLogin and read by SDKAccountManage; it stays null until the first login call
     * and then holds the most recent listener.
     */
    private SDKLoginListener loginListener;
    /**
     * Lazily created single instance; getInstance has no locking, so the first call is expected to
     * come from one thread, normally the main thread.
     */
    private static MyExternalInterface mInstance;

    public static MyExternalInterface getInstance() {
        if (mInstance == null) {
            mInstance = new MyExternalInterface();
        }
        return mInstance;
    }
//******************************************************************************************************************SDK****************************************************************************************************************
    /**
     * APP初始化
     */
    public void APPInit(Application context, String showChannel) {
        // xUtils is initialised first with the Application, before the crash handler and Adjust
        // setup that follow.
        x.Ext.init(context);
        CrashHandler.getInstance().init(context);
        // The Application is passed on as a Context; initAdjust later casts it back to
        // Application, which works because this is its only caller.
        initAdjust(context, showChannel);
    }

    /********************************************************************************Adjust*******************************************************************************************/
    /**
     * 初始化Adjust
     */
    private void initAdjust(Context context, String showChannel) {
        // Every Adjust setting comes from the manifest meta-data through AppUtils.getMetaData,
        // each under its own key produced by StringFogUtil.decrypt.
        String token = AppUtils.getMetaData(context, StringFogUtil.decrypt(""));
        // Long.parseLong throws NumberFormatException when the meta-data text is null or not a
        // decimal long, so all five secret entries must be present and numeric, or APPInit stops
        // here.
        Long secretId1 = Long.parseLong(AppUtils.getMetaData(context, StringFogUtil.decrypt("")));
        Long secretId2 = Long.parseLong(AppUtils.getMetaData(context, StringFogUtil.decrypt("")));
        Long secretId3 = Long.parseLong(AppUtils.getMetaData(context, StringFogUtil.decrypt("")));
        Long secretId4 = Long.parseLong(AppUtils.getMetaData(context, StringFogUtil.decrypt("")));
        Long secretId5 = Long.parseLong(AppUtils.getMetaData(context, StringFogUtil.decrypt("")));
        // metaChannel is read in every case but used only when showChannel is empty, where equals
        // is called on it, so in that case it must be non-null.
        String metaChannel = AppUtils.getMetaData(context, StringFogUtil.decrypt(""));
        //关键参数设置
        String channel;
        // Picks one of four fixed strings: with an empty or null showChannel the choice depends on
        // the manifest channel, and otherwise on whether showChannel itself matches a fixed value;
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(showChannel)){
            if (metaChannel.equals(StringFogUtil.decrypt(""))) {
                channel = StringFogUtil.decrypt("");
            } else {
                channel = StringFogUtil.decrypt("");
            }
        }else {
            if (StringFogUtil.decrypt("").equals(showChannel)){
                channel = StringFogUtil.decrypt("");
            }else {
                channel = StringFogUtil.decrypt("");
            }
        }
        // The chosen channel string is passed as AdjustConfig's third argument, the environment,
        // with the manifest token as the app token.
        AdjustConfig config = new AdjustConfig(context, token, channel);
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {

            }
        });

        // The app secret is set only when all five ids are non-zero; if any one is 0, for example
        // 5,7,0,9,3, the secret is skipped entirely and Adjust runs without one. Each Long is
        // unboxed for the comparison with 0.
        if (secretId1 != 0 && secretId2 != 0 && secretId3 != 0 && secretId4 != 0 && secretId5 != 0) {
            config.setAppSecret(secretId1, secretId2, secretId3, secretId4, secretId5);
        }
        // Adjust logging is fixed at VERBOSE here, whatever is later passed to isStartLog.
        config.setLogLevel(LogLevel.VERBOSE);

        // Adjust.onCreate must run before setEnabled and before the lifecycle callbacks start
        // forwarding onResume and onPause.
        Adjust.onCreate(config);
        Adjust.setEnabled(true);

        Application application = (Application) context;
        // A fresh callbacks object is registered on each call, so calling APPInit twice makes
        // Adjust get each resume and pause twice.
        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

    }


    /********************************************************************************Adjust END*******************************************************************************************/

    /********************************************************************************Android*******************************************************************************************/

    /**
     * SDK初始化
     *
     * @param activity    当前Activity
     * @param initListener 初始化回调
     */
    @Override
    public void SDKInit(Activity activity, String appId, String appKey, String bundleId, SDKInterfaceInitListener initListener) {
        // The order is fixed: SdkApi is initialised with the activity before SdkInitializer
        // receives the app id, key, bundle id and the caller's listener, and the pause hook and
        // onNewIntent run only after both.
        super.SDKInit(activity, appId, appKey, bundleId, initListener);
        SdkApi.getInstance().initSdk(activity);
        SdkInitializer.init(activity, appId, appKey, bundleId, initListener);
        SdkApi.getInstance().onActivityPause(activity);
        onNewIntent(activity);
    }

    /**
     * 调用登录
     *
     * @param activity     当前Activity
     * @param loginListener 登录回调
     */
    @Override
    public void SDKLogin(Activity activity, SDKLoginListener loginListener) {
        super.SDKLogin(activity, loginListener);
        // The listener is stored before checkLogin runs, so SDKAccountManage can reuse it even
        // while the login check is still in progress.
        this.loginListener = loginListener;
        SdkApi.getInstance().checkLogin(activity, loginListener);
    }

    /**
     * 调用支付
     *
     * @param activity   当前Activity
     * @param payInfo    SdkPayInfo支付数据
     */
    @Override
    public void SDKPay(Activity activity, SdkPayInfo payInfo, String userTag) {
        super.SDKPay(activity, payInfo, userTag);
        // userTag is forwarded unchanged to SdkApi.pay together with the pay data.
        SdkApi.getInstance().pay(activity, payInfo, userTag);
    }

    /**
     * 账号管理
     *
     * @param activity     当前Activity
     * @param exitListener SDKInterfaceExitListener回调
     */
    public void SDKAccountManage(Activity activity, SDKInterfaceExitListener exitListener) {
        // Uses the stored login listener, not one from the caller; before any SDKLogin call it
        // passes null.
        SdkApi.getInstance().showExitConfirm(activity, loginListener, exitListener);
    }

    /**
     * 退出登录
     *
     * @param outListener    退出登录回调
     * @param activity       当前Activity
     */
    @Override
    public void SDKLogout(SDKInterfaceLogoutListener outListener, Activity activity, String userOutInfo) {
        super.SDKLogout(outListener, activity, userOutInfo);
        // userOutInfo reaches only the empty base method; SdkApi gets just the activity and the
        // logout listener.
        SdkApi.getInstance().logoutAndNotify(activity,outListener);
    }


    /**
     * 活动周期onDestory
     * @param activity
     */
    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Dialogs shown for this activity are closed when the host destroys it.
        SdkApi.getInstance().dismissDialogs(activity);
    }


    /**
     * This method and the long run of wrappers after it each take a Context and an UpdateInfo and
     * hand both, unchanged and unchecked, to one SdkApi report method; the target is fixed per
     * wrapper and is not derived from the wrapper's name, so the called report method is the only
     * guide to what gets reported.
     */
    public void SDKPetBorn(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleLevelUp(context, data);

    }

    public void SDKPetCatch(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleVip(context, data);

    }

    public void SDKPetGet5(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleItem(context, data);

    }

    public void SDKPetGet10(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleGold(context, data);

    }

    public void SDKPetSeal(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleTask(context, data);

    }

    public void SDKAchieveSR(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleGuildJoin(context, data);
    }

    public void SDKAchieveMR(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleBattle(context, data);

    }

    public void SDKAchieveLR(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleLevel(context, data);

    }

    public void SDKMonthPerfect(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleTalent(context, data);

    }

    public void SDKMonthOrdinary(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleGift(context, data);

    }

    public void SDKRetrievePerfect(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleSign(context, data);

    }

    public void SDKRetrieveOrdinary(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleRank(context, data);
    }

    public void SDKKillRedName(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleRevive(context, data);

    }

    public void SDKKillEnemy(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleCollect(context, data);

    }

    public void SDKPackBig(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRolePet(context, data);
    }

    public void SDKPackMiddle(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleWing(context, data);
    }

    public void SDKPackSmall(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleRelic(context, data);
    }

    public void SDKPackWeek(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleBoss(context, data);
    }

    public void SDKDungeonDone5(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleMount(context, data);

    }

    public void SDKGuankaLevel(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleLevelSpend(context, data);
    }


    public void SDKSecretDone5(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleStage(context, data);

    }

    public void SDKBattleNum(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleBuff(context, data);

    }

    public void SDKAnswerRight(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleCoin(context, data);
    }

    public void SDKAnswerAll(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleConsume(context, data);

    }

    /**
     * Unlike the UpdateInfo wrappers, this one and SDKGardenAll pass only the Context, to
     * onAppStart and reportAppBackground respectively.
     */
    public void SDKGardenGet(Context context) {
        SdkApi.getInstance().onAppStart(context);

    }

    public void SDKGardenAll(Context context) {
        SdkApi.getInstance().reportAppBackground(context);

    }

    /**
     * Goes to reportCurrencyChange, the one currency report in this class that is not named after
     * a role.
     */
    public void SDKAssetChange(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportCurrencyChange(context, data);

    }

    public void SDKEnterGame(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleTradeCoin(context, data);

    }

    public void SDKLifeTreasure(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleCraft(context, data);

    }

    public void SDKLifeWood(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleForge(context, data);

    }

    public void SDKLifeFood(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleTower(context, data);

    }

    public void SDKLifeFish(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleHonor(context, data);

    }

    public void SDKLifeOre(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleFish(context, data);

    }

    public void SDKPayGet(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleCurrency(context, data);

    }

    public void SDKPayFund(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleLogin(context, data);

    }

    public void SDKPayRelive(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleCreate(context, data);

    }

    public void SDKRateShow(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleSkill(context, data);

    }

    /**
     * The three share wrappers differ only in payload: a link from ShareInfo alone, a Bitmap, or a
     * File; each passes the caller's share listener through for the result.
     */
    public void SDKFacebookShare(Activity activity, ShareInfo shareInfo, SDKInterfaceShareListener listener) {
        SdkApi.getInstance().shareLink(activity, shareInfo, listener);
    }

    public void SDKFacebookSharePicture(Activity activity, ShareInfo shareInfo, Bitmap bitmap, SDKInterfaceShareListener listener) {
        SdkApi.getInstance().shareImage(activity, shareInfo, bitmap, listener);

    }

    public void SDKFacebookShareVideo(Activity activity, ShareInfo shareInfo, File media, SDKInterfaceShareListener listener) {
        SdkApi.getInstance().shareFile(activity, shareInfo, media, listener);

    }

    /**
     * Both bind wrappers return their outcome only through the BaseListener; nothing is stored
     * here.
     */
    public void SDKBindFacebook(Activity activity, BaseListener listener) {
        SdkApi.getInstance().showFacebookLogin(activity, listener);
    }

    public void SDKBindTwitter(Activity activity, BaseListener listener) {
        SdkApi.getInstance().bindTwitter(activity, listener);
    }

    public void SDKTWShare(Activity activity, String comment, String summary, Uri uri) {
        // Tweets are shared only when the package named by the decrypted string is installed;
        // otherwise a toast shows the sdk_twitter_not_installed text and nothing is sent.
        if (AppUtils.isPackageInstalled(activity, StringFogUtil.decrypt(""))) {
            SdkApi.getInstance().shareTweet(activity, comment, summary, uri);
        } else {
            ToastUtil.showTextRes(activity, R.string.sdk_twitter_not_installed);
        }

    }

    public void SDKProtocol(Activity activity, BaseListener listener) {
        SdkApi.getInstance().showAgreement(activity, listener);
    }

    /**
     * Passes a free-form event name and data string through, for reports that UpdateInfo does not
     * cover.
     */
    public void SDKOnLoginEvent(Context context, String event, String data) {
        SdkApi.getInstance().reportEventWithData(context, event, data);
    }

    /**
     * The int status is passed through unchanged; this method calls reportPhase, while
     * SDKstartLoading calls reportRolePhase.
     */
    public void SDKendLoading(Context context, int status) {
        SdkApi.getInstance().reportPhase(context, status);
    }

    public void SDKstartLoading(Context context, int status) {
        SdkApi.getInstance().reportRolePhase(context, status);
    }

    /**
     * These three take only a Context and go to reportStartGame, onAppStop and onAppDestroy on
     * SdkApi.
     */
    public void SDKHeroMythic5(Context context) {
        SdkApi.getInstance().reportStartGame(context);
    }

    public void SDKHeroEpic5(Context context) {
        SdkApi.getInstance().onAppStop(context);
    }

    public void SDKHeroLegendary5(Context context) {
        SdkApi.getInstance().onAppDestroy(context);
    }

    public void SDKLevelFirst(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleShop(context, data);
    }

    public void SDKkaChaNumber(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleDiamond(context, data);
    }

    public void SDKBfIn(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleAchievement(context, data);
    }

    public void SDKTutorialBegin(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleEquip(context, data);
    }

    public void SDKTutorialComplete(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleFriend(context, data);
    }

    public void SDKTutorialSkip(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleBag(context, data);
    }


    public void SDKRegister(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleMail(context, data);
    }

    public void SDKVisitHome(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleDungeon(context, data);
    }

    public void SDKVip5(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleSpecial(context, data);
    }

    /**
     * Returns the price currency that BillingManager holds for product id pid, logging it with a
     * decrypted prefix; nothing is derived locally, so an unknown pid gives whatever
     * BillingManager returns for it.
     */
    public String SDKgetCountryCode(String pid) {
        String currencyCode = BillingManager.getInstance().getPriceCurrency(pid);
        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + currencyCode);
        return currencyCode;
    }

    /**
     * The four retention wrappers go to the arena, quest, guild and trade reports in that order.
     */
    public void SDKRetention2d(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleArena(context, data);
    }

    public void SDKRetention7d(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleQuest(context, data);
    }

    public void SDKRetention15d(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleGuild(context, data);
    }

    public void SDKRetention30d(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleTrade(context, data);
    }

    public void SDKStoreEnter(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleExit(context, data);
    }

    /**
     * Goes to reportRoleLoginOut.
     */
    public void SDKRoleLevelUp(Context context, UpdateInfo data) {
        SdkApi.getInstance().reportRoleLoginOut(context, data);
    }

    /**
     * 销毁WebView
     *
     * @param webView
     */
    public void destroyWebView(WebView webView) {
        // A null WebView is ignored; otherwise history and cache, including disk cache, are
        // cleared, the view is detached from its parent, and the decrypted URL is loaded last.
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            ViewParent viewParent = webView.getParent();
            // The parent is cast to ViewGroup to remove the view, so any non-null parent must be a
            // ViewGroup.
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.loadUrl(StringFogUtil.decrypt(""));
        }
    }

    /**
     * 是否输出Log
     *
     * @param debug
     */
    public void isStartLog(boolean debug) {
        // Only turns AppUtils debug output on or off; the Adjust log level set in initAdjust stays
        // the same.
        AppUtils.setDebug(debug);
    }

    /**
     * 活动周期OnStart
     *
     * @param activity 当前Activity
     */
    @Override
    public void onStart(Activity activity, String startTag) {
        super.onStart(activity, startTag);
        // Paired with onStop: the host must call these from its own onStart and onStop so the
        // Google connection follows the activity's visible lifetime.
        SdkApi.getInstance().connectGoogle();
    }

    /**
     * 活动周期onStop
     */
    @Override
    public void onStop(Activity activity, String stopTag) {
        super.onStop(activity, stopTag);
        SdkApi.getInstance().disconnectGoogle();
    }

    /**
     * 活动周期onNewIntent
     *
     * @param activity 当前Activity
     */
    @Override
    public void onNewIntent(Activity activity) {
        // Only calls the empty base method; SDKInit also calls it right after initialisation.
        super.onNewIntent(activity);
    }

    /**
     * 活动周期onActivityResult
     *
     * @param requestCode   requestCode
     * @param resultCode    resultCode
     * @param data          Intent
     * @param listener    回调
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, BaseListener listener) {
        super.onActivityResult(activity, requestCode, resultCode, data, listener);
        // A fixed decrypted message is logged before the result is routed on, so every result that
        // reaches this method leaves a debug line.
        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
        // requestCode, resultCode and the Intent go unchanged to SdkApi, which decides which flow
        // the result belongs to and answers through the given listener.
        SdkApi.getInstance().handleActivityResult(activity, requestCode, resultCode, data, listener);
    }

    /********************************************************************************Android END*******************************************************************************************/

    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            // Because the callbacks are registered on the Application, every activity's resume and
            // pause reaches Adjust, not just the game's main activity.
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Stopping an activity only logs it; Adjust is not told, as onPause already covered
            // that activity.
            AppUtils.logDebug(PermissionResultCodes.logTag, StringFogUtil.decrypt("") + activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
//******************************************************************************************************************SDK END****************************************************************************************************************

}
