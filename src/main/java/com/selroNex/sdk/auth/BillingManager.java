/*
 * Runs Google Play in-app purchases for the SDK, from connecting to the billing service through
 * server-side order creation, purchase verification, consumption and failure reporting. init must
 * run first: it builds the BillingClient with purchaseListener and connects, and each successful
 * connection calls restorePurchases. That method sends every unconsumed purchase to
 * verifyPurchase, or, when there are none and UserInfo holds a server id, calls submitOrder, whose
 * order id feeds launchPurchaseFlow. Results of the billing flow reach purchaseListener, which
 * verifies purchases on success or calls reportPayment on failure. The singleton's activity,
 * billingClient, isConnected, orderId and signing scratch fields are shared by all of these steps.
 */
package com.selroNex.sdk.auth;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.selroNex.sdk.Javabean.UserInfo;
import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.dialog.LoadingDialog;
import com.selroNex.sdk.util.AnalyticsTracker;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.DeviceUtils;
import com.selroNex.sdk.util.NetworkUtils;
import com.selroNex.sdk.util.PermissionResultCodes;
import com.selroNex.sdk.util.PreferenceUtil;
import com.selroNex.sdk.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * A single shared instance holds the billing connection and the state of the current order, so
 * every caller works on the same client and the same orderId.
 */
public class BillingManager {
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static BillingManager instance = null;
    /**
     * Null until init runs; connect, getPriceCurrency and querySkuDetails check for null, while
     * the other methods dereference it directly.
     */
    private BillingClient billingClient;
    /**
     * The activity given to init, used as context for toasts, preferences, network type and
     * version lookups, and as the host of launchBillingFlow.
     */
    private Activity activity;
    /**
     * Set to true only when setup finishes with OK and reset by the disconnect callback; the
     * methods that query or launch call connect when it is false.
     */
    private boolean isConnected = false; // 谷歌服务是否连接成功
    private static final String TAG = PermissionResultCodes.logTag;
    /**
     * Holds the last signature computed by verifyPurchase or reportPayment; submitOrder signs into
     * a local variable instead.
     */
    private String sign = "";
    private String orderUrl = PermissionResultCodes.defaultOrderUrl;
    /**
     * payChannel, signSecret and appId are copied from SdkInitializer when the singleton is
     * constructed; verifyPurchase copies them again, submitOrder uses the copies as they are, and
     * reportPayment reads its own locals.
     */
    private String payChannel = SdkInitializer.appChannel;
    private String signSecret = SdkInitializer.appSecret;
    private String verifyUrl;
    private String appId = SdkInitializer.appId;
    /**
     * Server order id from the last successful submitOrder; purchaseListener reports failures
     * against it, and it stays empty until an order has been placed.
     */
    private String orderId = "";
    /**
     * Scratch storage for building a signature, replaced with a new map and list at the start of
     * each signing method.
     */
    Map<String, String> signParams;
    List<String> sortedKeys;
    /**
     * Filled from UserInfo in the no-purchase branch of restorePurchases just before an order is
     * submitted.
     */
    private String payId,orderMoney,productId;
    private static final int REQUEST_CODE = 1; // 请求码

    /**
     * 私有化构造方法
     */
    private BillingManager() {
    }

    /**
     * Needs init to have run, because billingClient is used without a null check; the connection
     * is ended only when the client reports it is ready.
     */
    public void disconnect() {
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    /**
     * 实例化当前类
     *
     * @return instance
     */
    public static BillingManager getInstance() {
        // Created on first use; later calls return the same object.
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * 连接谷歌服务
     */
    private void connect() {
        // Before init there is no client, so the call only logs and returns without starting a
        // connection.
        if (billingClient == null) {
            AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
            return;
        }

        /**
         * Start the connection to google service after client initialized.
         */
        billingClient.startConnection(new BillingClientStateListener() {
            /**
             * Disconnected callback
             */
            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag makes the next query or purchase call reconnect, and
                // dismissing the loading dialog keeps the UI from waiting on a connection that is
                // gone.
                isConnected = false; // 断开连接
                LoadingDialog.dismissLoading(); // 隐藏dialog弹框加载
                ToastUtil.showText(activity, StringFogUtil.decrypt(""));
            }

            /**
             * Connected callback
             *
             * @param billingResult
             * response
             */
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A successful setup goes straight into restorePurchases, so each connection first
                // settles any unconsumed purchase and only then may start a new order.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // 连接googleplay成功
                    isConnected = true;
                    // 查询未消耗的购买记录
                    restorePurchases(activity);
                } else {
                    // Any other setup code ends the flow here, showing the response code and debug
                    // message to the user.
                    LoadingDialog.dismissLoading(); // 隐藏dialog弹框加载
                    ToastUtil.showText(activity, StringFogUtil.decrypt("")
                            + billingResult.getResponseCode() + StringFogUtil.decrypt("")
                            + billingResult.getDebugMessage());
                }
            }
        });
    }

    /**
     * A one-element array is used because the anonymous listener can only write through a captured
     * variable that is effectively final; the element starts with a default value and the listener
     * replaces it.
     */
    public String getPriceCurrency(String productId) {
        // 定义一个长度为1的数组，保存货币代码
        String[] priceCurrencyArr = {StringFogUtil.decrypt("")};
        try {
            // connect only starts the connection asynchronously, so isReady may still be false
            // right after this call.
            if (!isConnected) {
                connect();
            }
            // If the client is missing or not ready, no query is sent and the default currency
            // value is logged and returned.
            if (billingClient != null && billingClient.isReady()) {
                List<String> skuList = new ArrayList<>();
                skuList.add(productId);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(StringFogUtil.decrypt(""));
                billingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                            List<SkuDetails> skuDetailsList) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    if (skuDetailsList != null) {
                                        // When more than one detail comes back, the loop keeps the
                                        // currency code of the last one.
                                        for (SkuDetails skuDetails : skuDetailsList) {
                                            // 查询商品价格的货币代码
                                            priceCurrencyArr[0] = skuDetails.getPriceCurrencyCode();
                                        }
                                    }
                                }
                            }
                        });
            }
            AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + priceCurrencyArr[0]);
            return priceCurrencyArr[0];
        } catch (Exception ex) {
            // Any exception resets the element to the default value before returning it.
            priceCurrencyArr[0] = StringFogUtil.decrypt("");
            ex.printStackTrace();
            return priceCurrencyArr[0];
        }

    }

    /**
     * 初始化
     *
     * @param activity
     */
    public void init(final Activity activity) {
        // The activity is stored before the client is built, because the connection and purchase
        // callbacks use it; purchaseListener receives every purchase result, and
        // enablePendingPurchases is required by the billing library before build.
        this.activity = activity;
        /**
         * First create BillingClient & purchase listener
         */
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchaseListener).enablePendingPurchases()
                .build();
        // 连接谷歌服务
        connect();

    }

    /**
     * 查询指定的商品信息
     *
     * @param listener
     * @param skuId
     */
    public void querySkuDetails(SkuDetailsResponseListener listener, String... skuId) {
        // Calling this before init is treated as a usage error and fails immediately.
        if (billingClient == null) {
            throw new IllegalArgumentException(StringFogUtil.decrypt(""));
        }
        // Starts a reconnect when needed, but the query below is sent without waiting for it.
        if (!isConnected) {
            connect();
        }
        // The varargs ids become the SKU list, and the caller's listener receives the details
        // directly.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(StringFogUtil.decrypt("")).setSkusList(Arrays.asList(skuId))
                .build();
        billingClient.querySkuDetailsAsync(params, listener);
    }

    /**
     * 内购提交服务器 获取订单id CP订单ID  游戏交易编号
     */
    private void submitOrder(String serverId, String roleId, String payId, String orderMoney, String productId, String extra) {
        // Builds a signed order request from the user, server, role and product data and posts it;
        // on success the returned order id starts the purchase flow.
        String netTypeName = NetworkUtils.getNetworkTypeName(activity);// 网络类型
        String orderUrl = SdkInitializer.orderUrl; // 下单地址
        // The user id comes from preferences, and an empty string is used when nothing is stored.
        String uid = (String) PreferenceUtil.getValue(activity,
                StringFogUtil.decrypt(""), ""); // 用户id
        // Unix time in seconds, cast to int, and included in both the signature and the body.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        //获取应用版本号
        int versionCode = AppUtils.getVersionCode(activity);
        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + timestamp);
        // 验签
        signParams = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the signed string follows these put calls
        // exactly; if two keys were equal, the later value would replace the earlier one in the
        // first key's position.
        signParams.put(StringFogUtil.decrypt(""), uid); // 用户id
        signParams.put(StringFogUtil.decrypt(""), appId + "");
        signParams.put(StringFogUtil.decrypt(""), payChannel);
        signParams.put(StringFogUtil.decrypt(""), serverId); // 服务器id
        signParams.put(StringFogUtil.decrypt(""), roleId); // 角色id
        signParams.put(StringFogUtil.decrypt(""), payId);
        signParams.put(StringFogUtil.decrypt(""), orderMoney); // 商品对应金额
        signParams.put(StringFogUtil.decrypt(""), timestamp + "");
        // 按插入顺序拼接签名参数
        sortedKeys = new ArrayList<>();
        // The keys are copied in insertion order without sorting, so the server has to join the
        // fields in this same order for the signatures to match.
        for (String key : signParams.keySet()) {
            sortedKeys.add(key);
        }
        StringBuffer signSource = new StringBuffer();
        // Each entry adds key, separator, value and terminator; for keys k1 and k2 with values a
        // and b the source reads k1, separator, a, terminator, k2, separator, b, terminator.
        for (int i = 0; i < sortedKeys.size(); i++) {
            String key = sortedKeys.get(i);
            signSource.append(key + StringFogUtil.decrypt("")
                    + signParams.get(key) + StringFogUtil.decrypt(""));
        }
        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + signSource.toString());
        // The secret is appended after all pairs before hashing, so the MD5 covers both the fields
        // and the secret.
        String sign = DeviceUtils.md5(signSource.toString() + signSecret); // 验签
        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + sign);
        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + orderUrl);
        // The body repeats the eight signed fields, then adds the sign plus versionCode,
        // netTypeName and extra, which are not covered by the signature.
        RequestParams requestParams = new RequestParams(orderUrl);
        // 设置params的编码格式
        requestParams.addHeader(StringFogUtil.decrypt(""),
                StringFogUtil.decrypt(""));
        // 添加请求参数
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), uid);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), appId
                + "");
        requestParams
                .addBodyParameter(StringFogUtil.decrypt(""),
                        payChannel);
        requestParams
                .addBodyParameter(StringFogUtil.decrypt(""), serverId);
        requestParams
                .addBodyParameter(StringFogUtil.decrypt(""), roleId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),
                payId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),
                orderMoney);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),
                timestamp + "");
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), sign);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), versionCode+"");
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), netTypeName);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), extra);
        // The post is asynchronous; the order id and the purchase launch only happen inside
        // onSuccess.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport failure is only logged and the dialog closed; no toast is shown and
                // nothing is retried.
                AppUtils.logDebug(TAG,
                        StringFogUtil.decrypt("") + ex.toString());
                LoadingDialog.dismissLoading(); // 隐藏dialog弹框加载
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    AppUtils.logDebug(TAG,
                            StringFogUtil.decrypt("") + json);
                    // The casts throw if the fields have another type, and the catch block below
                    // then swallows the error.
                    int code = (int) json.get(StringFogUtil.decrypt(""));
                    String msg = (String) json.get(StringFogUtil.decrypt(""));
                    // Only code 0 continues; any other code is logged with its message and the
                    // purchase is not launched.
                    if (code == 0) {
                        JSONObject data = (JSONObject) json.get(StringFogUtil.decrypt(""));
                        // The order id is kept both in the field, for failure reports, and in
                        // UserInfo.
                        orderId = data.getString(StringFogUtil.decrypt(""));
                        UserInfo.getUserinfoInstance().setOrderId(orderId);
                        LoadingDialog.dismissLoading(); // 隐藏dialog弹框加载
                        // productId here is the method parameter, which shadows the field of the
                        // same name.
                        launchPurchaseFlow(productId, orderId); // 请求商品信息，成功后，启动内购流程
                    } else {
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // 在finally中处理Loading消失的逻辑
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismissLoading(); // 隐藏dialog弹框加载
                        }
                    }, 1500);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 查询未消耗的内购项目并到服务器验证；没有未消耗项目时，按当前用户信息下单
     *
     * @param activity
     */
    public void restorePurchases(Activity activity) {
        // When no client exists yet, init builds one and starts connecting; a successful setup
        // then calls this method again.
        if (billingClient == null) {
            init(activity);
        }
        try {
            // queryPurchases answers synchronously from the client, so this runs in the calling
            // thread.
            Purchase.PurchasesResult result = billingClient.queryPurchases(StringFogUtil.decrypt(""));

            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                List<Purchase> purchases = result.getPurchasesList();
                // When unconsumed purchases exist, each one is verified and no new order is placed
                // on this pass.
                if (purchases.size() > 0) {
                    // 查询购买记录后，验证支付结果和消耗商品
                    for (Purchase purchase : purchases) {
                        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                        // These ids were set by launchPurchaseFlow, with the server order id as
                        // the account id and the user id as the profile id, and they are passed to
                        // verifyPurchase in that role.
                        String obfuscatedAccountId = accountIdentifiers.getObfuscatedAccountId();
                        String obfuscatedProfileId = accountIdentifiers.getObfuscatedProfileId();

                        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + obfuscatedProfileId);
                        String signature = purchase.getSignature();
                        String orderId = purchase.getOrderId();
                        String token = purchase.getPurchaseToken();
                        String packageName = purchase.getPackageName();
                        long time = purchase.getPurchaseTime();
                        // 验签地址
                        String verifyUrl = SdkInitializer.verifyUrl;
                        ArrayList<String> skus = purchase.getSkus();
                        String purchasedProductId = "";
                        if (skus != null && !skus.isEmpty()) {
                            // With several SKUs the last one is used, for example skus [a, b]
                            // gives b; a null or empty list leaves the product id empty.
                            purchasedProductId = skus.get(skus.size() - 1);
                            AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + purchasedProductId);
                        }
                        verifyPurchase(verifyUrl, token, orderId, signature, obfuscatedAccountId, obfuscatedProfileId, packageName, time, purchasedProductId); // 验签，向服务器确认购买结果，并消耗该未消耗的商品

                    }
                } else {
                    // No pending purchase, so the order is built from the data UserInfo holds for
                    // the current payment request.
                    String serverId = UserInfo.getUserinfoInstance().getServerId();
                    String roleId = UserInfo.getUserinfoInstance().getRoleId();
                    payId = UserInfo.getUserinfoInstance().getPayId();
                    orderMoney = UserInfo.getUserinfoInstance().getOrderMoney();
                    productId = UserInfo.getUserinfoInstance().getProductId();
                    String extra = UserInfo.getUserinfoInstance().getExtra();
                    AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                    // An empty server id means no payment was requested, so a plain connection
                    // does not submit an order.
                    if (!TextUtils.isEmpty(serverId)) {
                        submitOrder(serverId, roleId, payId, orderMoney, productId, extra); // 启动下单流程
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while querying or verifying closes the loading dialog so the UI is not
            // left blocked.
            LoadingDialog.dismissLoading(); // 隐藏dialog弹框加载
        }
    }

    /**
     * 启动购买流程
     *
     * @param skuId   商品id
     * @param orderId 服务器返回的订单id
     */
    private void launchPurchaseFlow(String skuId, final String orderId) {
        // The user id is sent as the profile id and the server order id as the account id, so both
        // come back on the Purchase for verification.
        final String userId = UserInfo.getUserinfoInstance() //用户id
                .getUserId();
        // Only starts a reconnect; the readiness check below is not delayed by it.
        if (!isConnected) { // 如果未连接，自动断线重连
            connect();
        }
        // When the client is not ready, no details query is sent and no billing flow is launched.
        if (billingClient.isReady()) {
            // 连接谷歌服务器成功
            List<String> skuList = new ArrayList<>();
            skuList.add(skuId);

            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(StringFogUtil.decrypt(""));
            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                if (skuDetailsList != null) {
                                    // Each returned detail launches its own billing flow; with the
                                    // single requested SKU this is at most one launch when the
                                    // store returns one entry.
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        //产品ID
                                        String sku = skuDetails.getSku();
                                        AppUtils.logDebug(TAG,
                                                StringFogUtil.decrypt("") + sku);
                                        BillingFlowParams billingParams = BillingFlowParams
                                                .newBuilder()
                                                .setSkuDetails(skuDetails)
                                                .setObfuscatedAccountId(orderId)// 订单id
                                                .setObfuscatedProfileId(userId)// 用户id
                                                .build();
                                        // 启动支付流
                                        billingClient.launchBillingFlow(
                                                activity, billingParams);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 支付成功后消耗产品；因为购买商品后，如果没有消耗，那么第二次无法再次购买
     *
     * @param purchaseToken
     */
    private void consumePurchase(String purchaseToken) {
        // Runs only after the server accepts a purchase; consuming by token lets the same product
        // be bought again, and the result is only logged.
        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + purchaseToken);
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken).build();
        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult,
                                          String purchaseToken) {
                AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + purchaseToken);
            }
        });
    }

    /**
     * 支付结果 回调监听
     */
    private PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        /**
         * 内购回调
         *
         * @param billingResult
         * response
         * @param purchases
         * responseList
         */
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // Stays empty unless a failure code below assigns a description, so an unlisted code
            // is reported with an empty description.
            String statusDescription = "";
            String debugMessage = billingResult.getDebugMessage();
            AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + debugMessage);
            // The debug message is shown as a toast on every update, including successful ones.
            ToastUtil.showText(activity, debugMessage);
            // A null or empty purchase list counts as failure whatever the code, so OK with no
            // purchases falls to default and reports an empty description.
            if (purchases == null || purchases.size() <= 0) {
                LoadingDialog.dismissLoading(); // 隐藏dialog弹框加载
                switch (billingResult.getResponseCode()) {
                    case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    case BillingClient.BillingResponseCode.ERROR:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    // The owned item is still unconsumed, so it is queried again and goes through
                    // verification and consumption; the failure is reported as well.
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        //已拥有该商品，重新查询并处理未消耗的购买
                        restorePurchases(activity);
                        break;
                    case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
                        statusDescription = StringFogUtil.decrypt("");
                        break;
                    default:
                        break;
                }
                // Reports against the field orderId from the last submitOrder, which is empty if
                // no order was placed.
                reportPayment(activity, orderId, statusDescription);
                return;
            }
            // A non-empty list with a code other than OK is neither verified nor reported.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                //支付成功
                for (Purchase purchase : purchases) {

                    AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + purchase);

                    //购买的用户信息
                    AccountIdentifiers accountIdentifiers =
                            purchase.getAccountIdentifiers();
                    // cp订单id
                    String obfuscatedAccountId = accountIdentifiers.getObfuscatedAccountId();
                    // 用户id
                    String obfuscatedProfileId = accountIdentifiers.getObfuscatedProfileId();
                    AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + obfuscatedProfileId);
                    // 商品id
                    ArrayList<String> skus = purchase.getSkus();
                    String purchasedProductId = "";
                    // 使用商品多个id时，默认取最后一个
                    if (skus != null && !skus.isEmpty()) {
                        // As in restorePurchases, the last SKU becomes the product id, or an empty
                        // string when there are none.
                        purchasedProductId = skus.get(skus.size() - 1);
                        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + purchasedProductId);
                    }
                    //签名
                    String signature = purchase.getSignature();
                    //google服务器订单id
                    String orderId = purchase.getOrderId();
                    //订单消耗标识
                    String token = purchase.getPurchaseToken();
                    //包名
                    String packageName = purchase.getPackageName();
                    //购买时间戳
                    long time = purchase.getPurchaseTime();
                    // 验签地址
                    verifyUrl = SdkInitializer.verifyUrl;
                    // Here the account id carries the server order id and the profile id the user
                    // id, matching what launchPurchaseFlow set.
                    verifyPurchase(verifyUrl, token, orderId, signature, obfuscatedAccountId, obfuscatedProfileId, packageName, time, purchasedProductId); // 验签，消耗该商品
                }
            }
        }
    };

    /**
     * 支付商品，到服务器验证
     *
     * @param url       验证地址
     * @param token     给买家的购买凭证
     * @param orderId   订单编号
     * @param signature 签名
     * @param uid       cp订单id
     * @param userId    用户id
     */
    private void verifyPurchase(String url, String token, String orderId, String signature, String uid, String userId, String packageName, long time, String productId) {
        // The shared fields are refreshed from SdkInitializer before signing, so the signature
        // uses the current channel, secret and app id.
        AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
        LoadingDialog.dismissLoading(); // 隐藏dialog弹框加载
        // 支付渠道
        payChannel = SdkInitializer.appChannel;
        // 支付渠道密钥
        signSecret = SdkInitializer.appSecret;
        // 应用id
        appId = SdkInitializer.appId;
        String netTypeName = NetworkUtils.getNetworkTypeName(activity);// 网络类型
        //获取应用版本号
        int versionCode = AppUtils.getVersionCode(activity);
        // 购买时间
        String purchaseTime = new BigDecimal(time)
                .toPlainString();
        // Seven fields are signed in this order: user id, app id, channel, product id, server
        // order id, Google order id and purchase time; package name, token, signature, version and
        // network type are sent without being signed.
        signParams = new LinkedHashMap<>();
        signParams.put(StringFogUtil.decrypt(""), userId); // 用户id
        signParams.put(StringFogUtil.decrypt(""), appId + "");
        signParams.put(StringFogUtil.decrypt(""), payChannel);
        signParams.put(StringFogUtil.decrypt(""), productId); // 商品id
        signParams.put(StringFogUtil.decrypt(""), uid); // CP订单id
        signParams.put(StringFogUtil.decrypt(""), orderId); // google服务器订单号
        signParams.put(StringFogUtil.decrypt(""), purchaseTime);
        // 按插入顺序拼接签名参数
        sortedKeys = new ArrayList<>();
        for (String key : signParams.keySet()) {
            sortedKeys.add(key);
        }
        StringBuffer signSource = new StringBuffer();
        for (int i = 0; i < sortedKeys.size(); i++) {
            String key = sortedKeys.get(i);
            signSource.append(key + StringFogUtil.decrypt("")
                    + signParams.get(key) + StringFogUtil.decrypt(""));
        }
        // The result is kept in the sign field and added to the body below.
        sign = DeviceUtils.md5(signSource.toString() + signSecret); // 验签
        RequestParams requestParams = new RequestParams(url);
        // 设置params的编码格式
        requestParams.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        // 添加请求参数
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), userId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), appId + "");
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), payChannel);
        requestParams
                .addBodyParameter(StringFogUtil.decrypt(""), productId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), uid);
        requestParams
                .addBodyParameter(StringFogUtil.decrypt(""), orderId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), purchaseTime);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), sign);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), packageName); // 包名
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), token); // 购买凭证
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), signature); // 签名
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), versionCode+"");
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), netTypeName);
        // The purchase is consumed only inside onSuccess after the server accepts it.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a transport error the purchase stays unconsumed, so the next restorePurchases
                // finds it and sends it again.
                AppUtils.logDebug(TAG,
                        StringFogUtil.decrypt("") + ex.toString());
                LoadingDialog.dismissLoading(); // 隐藏dialog弹框加载
                ToastUtil.showTextRes(activity, R.string.sdk_network_fail2);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int code = (int) json.get(StringFogUtil.decrypt(""));
                    // Only code 0 consumes and tracks revenue; any other code leaves the purchase
                    // unconsumed and shows nothing to the user.
                    if (code == 0) { // 校验成功
                        String msg = json.optString(StringFogUtil
                                .decrypt(""));
                        AppUtils.logDebug(TAG,
                                StringFogUtil.decrypt("") + code
                                        + StringFogUtil.decrypt("") + msg);
                        consumePurchase(token); // 消耗该商品
                        String roleLevel = UserInfo.getUserinfoInstance().getRoleLevel();//游戏角色等级
                        // This local userId hides the method's userId parameter, so the analytics
                        // events use the values in UserInfo, not the ids on the purchase.
                        String userId = UserInfo.getUserinfoInstance().getUserId();//游戏用户id
                        String roleId = UserInfo.getUserinfoInstance().getRoleId();
                        String serverId = UserInfo.getUserinfoInstance().getServerId();//游戏服务器id
                        String orderMoney = UserInfo.getUserinfoInstance().getOrderMoney();//商品价格
                        // 追踪四参数事件
                        AnalyticsTracker.getInstance(activity)
                                .trackFourParamEvent(userId, serverId, roleLevel, roleId);
                        // The revenue event takes the Google order id and the server order id from
                        // the purchase, and the amount from UserInfo.
                        AnalyticsTracker.getInstance(activity).
                                trackRevenueEvent(userId, serverId, orderId, roleLevel, orderMoney, roleId, uid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 上报支付 结果
     *
     * @param activity
     * @param orderId
     * @param statusDescription
     */
    public void reportPayment(Activity activity, String orderId, String statusDescription) {
        // 支付渠道
        final String payChannel = SdkInitializer.appChannel;
        // 支付渠道密钥
        final String signSecret = SdkInitializer.appSecret;
        // 应用id
        final String appId = SdkInitializer.appId;
        // These locals hide the fields of the same name, so each report reads SdkInitializer
        // directly.
        final String reportUrl = SdkInitializer.reportUrl;
        // Unix time in seconds as an int, signed and sent like the other fields.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        final String uid = (String) PreferenceUtil.getValue(activity,
                StringFogUtil.decrypt(""), ""); // 用户id
        //获取应用版本号
        int versionCode = AppUtils.getVersionCode(activity);
        // 验签
        signParams = new LinkedHashMap<>();
        // Six fields are signed in insertion order, ending with the status description; the
        // version code is sent but not signed.
        signParams.put(StringFogUtil.decrypt(""), uid); // 用户id
        signParams.put(StringFogUtil.decrypt(""), appId + "");
        signParams.put(StringFogUtil.decrypt(""), payChannel);
        signParams.put(StringFogUtil.decrypt(""), orderId); // 订单id
        signParams.put(StringFogUtil.decrypt(""), timestamp + "");
        signParams.put(StringFogUtil.decrypt(""), statusDescription); // 上报的支付状态描述
        // 按插入顺序拼接签名参数
        sortedKeys = new ArrayList<>();
        for (String key : signParams.keySet()) {
            sortedKeys.add(key);
        }
        StringBuffer signSource = new StringBuffer();
        for (int i = 0; i < sortedKeys.size(); i++) {
            String key = sortedKeys.get(i);
            signSource.append(key + StringFogUtil.decrypt("")
                    + signParams.get(key) + StringFogUtil.decrypt(""));
        }
        // Same scheme as the other requests: the joined pairs plus the appended secret are hashed
        // with MD5 and stored in the sign field.
        sign = DeviceUtils.md5(signSource.toString() + signSecret); // 验签
        AppUtils.logDebug(TAG,
                StringFogUtil.decrypt("") + signSource.toString());
        AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + sign);
        AppUtils.logDebug(TAG,
                StringFogUtil.decrypt("") + reportUrl);
        RequestParams requestParams = new RequestParams(reportUrl);
        // 设置params的编码格式
        requestParams.addHeader(StringFogUtil.decrypt(""),
                StringFogUtil.decrypt(""));
        // 添加请求参数
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), uid);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), appId
                + "");
        requestParams
                .addBodyParameter(StringFogUtil.decrypt(""),
                        payChannel);
        requestParams
                .addBodyParameter(StringFogUtil.decrypt(""), orderId);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),
                timestamp + "");
        requestParams.addBodyParameter(StringFogUtil.decrypt(""),
                statusDescription);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), sign);
        requestParams.addBodyParameter(StringFogUtil.decrypt(""), versionCode+"");
        // This catch covers only exceptions thrown while queuing the post; response errors arrive
        // in the callbacks.
        try {
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A failed report is only logged and is not retried.
                    AppUtils.logDebug(TAG, ex.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + response);
                    try {
                        JSONObject json = new JSONObject(response);
                        // The code and message are only logged; no branch depends on the server's
                        // answer.
                        int code = (int) json.get(StringFogUtil.decrypt(""));
                        String msg = json.optString(StringFogUtil
                                .decrypt(""));
                        AppUtils.logDebug(TAG,
                                StringFogUtil.decrypt("") + code
                                        + StringFogUtil.decrypt("") + msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void release() {
    }
}
