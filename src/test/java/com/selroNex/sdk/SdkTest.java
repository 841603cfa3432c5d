/*
 * Builds a fresh MainActivity under Robolectric before each test and drives the selroNex SDK's
 * static helpers and getInstance objects against it, reading results from what Robolectric
 * records: toasts, dialogs, activities started for result and log lines. lastLog from
 * MainActivityTest gives the newest log message for a tag. The log switch set on
 * MyExternalInterface affects later logDebug calls, so the logging tests turn it back off.
 */
package com.selroNex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.game.wildness.MainActivityTest.lastLog;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.game.wildness.MainActivity;
import com.selroNex.sdk.Interfaces.MyExternalInterface;
import com.selroNex.sdk.Javabean.UpdateInfo;
import com.selroNex.sdk.Javabean.UserInfo;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.selroNex.sdk.auth.BillingManager;
import com.selroNex.sdk.auth.GoogleLoginManager;
import com.selroNex.sdk.listener.GoogleLoginListener;
import com.selroNex.sdk.dialog.ConfirmDialog;
import com.selroNex.sdk.dialog.LoadingDialog;
import com.selroNex.sdk.util.AppUtils;
import com.selroNex.sdk.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    /**
     * Rebuilt for every test, so dialogs, toasts and started activities are checked against a
     * fresh MainActivity.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void errorCodesShowTheirMessageAndUnknownCodesTheNumber() {
        // Known codes map to their string resources, 100108 and 300004 here; a code with no
        // mapping shows its digits, so 424242 toasts "424242". Idling the main looper runs
        // anything queued there before the toast text is read.
        AppUtils.showErrorMessage(activity, 100108);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.code100108_sdk), ShadowToast.getTextOfLatestToast());
        AppUtils.showErrorMessage(activity, 300004);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.code300004_login_error), ShadowToast.getTextOfLatestToast());
        AppUtils.showErrorMessage(activity, 424242);
        ShadowLooper.idleMainLooper();
        assertEquals("424242", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogShowsItsMessageUntilDismissed() {
        LoadingDialog.showLoading(activity, "Wait");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Wait", ((TextView) shown.findViewById(R.id.tv_message)).getText().toString());
        // A second showLoading hides the first dialog rather than leaving two visible.
        LoadingDialog.showLoading(activity, "Again");
        assertFalse(shown.isShowing());
        LoadingDialog.dismissLoading();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Given an application context instead of an activity, the latest dialog is still not
        // showing, so no visible loading dialog results.
        LoadingDialog.showLoading(activity.getApplicationContext(), "Not an activity");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmDialogButtonsReachItsListener() {
        final StringBuilder answers = new StringBuilder();
        // The listener gets true from the submit button and false from cancel, so clicking them in
        // that order builds "true false ".
        ConfirmDialog dialog = new ConfirmDialog(activity, R.style.dialog, "Delete?", (d, positive) -> answers.append(positive).append(' '));
        dialog.show();
        assertEquals("Delete?", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals("true false ", answers.toString());
    }

    @Test
    public void preferencesKeepEachTypeAndFallBackToTheDefault() {
        PreferenceUtil.putValue(activity, "uid", "u42");
        PreferenceUtil.putValue(activity, "count", 3);
        PreferenceUtil.putValue(activity, "agreed", true);
        PreferenceUtil.putValue(activity, "time", 99L);
        // getValue picks the stored type from its default: a String, int, boolean or long default
        // reads back the value put under that key.
        assertEquals("u42", PreferenceUtil.getValue(activity, "uid", ""));
        assertEquals(3, PreferenceUtil.getValue(activity, "count", 0));
        assertEquals(true, PreferenceUtil.getValue(activity, "agreed", false));
        assertEquals(99L, PreferenceUtil.getValue(activity, "time", 0L));
        // A missing key returns the default; a default of any other type, here a plain Object,
        // yields null even for a key holding a String.
        assertEquals("none", PreferenceUtil.getValue(activity, "missing", "none"));
        assertNull(PreferenceUtil.getValue(activity, "uid", new Object()));
    }

    @Test
    public void billingLeavesAPayUnpaidAndSendsOnlyABoughtPurchaseToVerify() throws Exception {
        BillingManager billing = BillingManager.getInstance();
        billing.init(activity);
        // For gem_100, with nothing else set up, the price currency is the empty string.
        assertEquals("", billing.getPriceCurrency("gem_100"));
        UserInfo.getUserinfoInstance().setServerId("");
        LoadingDialog.showLoading(activity, "Paying");
        // With no purchases to restore, nothing ends the loading dialog, so it is still showing
        // afterwards.
        billing.restorePurchases(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A purchase only a test can make: the manager sends it on to be verified, which ends the loading.
        BillingClient.addPurchaseForTest(new Purchase("{\"orderId\":\"GPA.1\",\"purchaseToken\":\"tok\",\"productIds\":[\"gem_100\"]}", "sig"));
        billing.restorePurchases(activity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A dialog's context wraps the context it was built with, so one unwrap gives the activity
     * passed in; a context that is not a ContextWrapper fails the cast.
     */
    private static android.content.Context owner(Dialog dialog) {
        return ((android.content.ContextWrapper) dialog.getContext()).getBaseContext();
    }

    // 2-4, 8: each SDK dialog belongs to the activity that asks for it, not to one that has gone
    @Test
    public void dialogsBelongToTheActivityThatAsksForThem() {
        // Each dialog is requested first for the setup activity, then for a second one; finding
        // the second as owner shows the later call does not hand back the dialog built for the
        // first.
        Activity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.selroNex.sdk.dialog.AgreementDialog.getInstance(activity, null);
        assertSame(second, owner(com.selroNex.sdk.dialog.AgreementDialog.getInstance(second, null)));
        com.selroNex.sdk.dialog.CancelAccountDialog.getInstance(activity, null);
        assertSame(second, owner(com.selroNex.sdk.dialog.CancelAccountDialog.getInstance(second, null)));
        com.selroNex.sdk.dialog.BindDialog.getInstance(activity);
        assertSame(second, owner(com.selroNex.sdk.dialog.BindDialog.getInstance(second)));
        com.selroNex.sdk.dialog.AccountDialog.getInstance(activity, null, null);
        assertSame(second, owner(com.selroNex.sdk.dialog.AccountDialog.getInstance(second)));
        com.selroNex.sdk.dialog.FacebookLoginDialog.getInstance(activity);
        assertSame(second, owner(com.selroNex.sdk.dialog.FacebookLoginDialog.getInstance(second)));
        com.selroNex.sdk.dialog.EmailLoginDialog.getInstance(activity, null);
        assertSame(second, owner(com.selroNex.sdk.dialog.EmailLoginDialog.getInstance(second, null)));
        com.selroNex.sdk.dialog.RegisterDialog.getInstance(activity, null);
        assertSame(second, owner(com.selroNex.sdk.dialog.RegisterDialog.getInstance(second, null)));
        com.selroNex.sdk.dialog.LoginDialog.create(activity, null);
        assertSame(second, owner(com.selroNex.sdk.dialog.LoginDialog.create(second, null)));
    }

    // Utilities the SDK rests on
    @Test
    public void activityStackAnswersBeforeAnyPush() {
        com.selroNex.sdk.util.ActivityStack stack = com.selroNex.sdk.util.ActivityStack.getInstance();
        // finishAll empties the stack, so peek returns null instead of failing; finishTop then
        // finishes the one pushed activity.
        stack.finishAll();
        assertNull(stack.peek());
        stack.push(activity);
        stack.finishTop();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jsonListsHoldTheGivenClass() {
        // One JSON object in the array becomes one UserInfo whose productId comes from the
        // matching field.
        java.util.List<UserInfo> list = com.selroNex.sdk.util.JsonUtils.fromJsonList("[{\"productId\":\"gem_100\"}]", UserInfo.class);
        assertEquals("gem_100", list.get(0).getProductId());
    }

    @Test
    public void sizesAreReadWhateverTheLocaleAndLeaveNoFileOpen() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        // German formatting uses a decimal comma, so this checks the result does not hang on the
        // default locale: 1536 bytes at 1024 per KB is 1.5.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            java.io.File file = new java.io.File(activity.getCacheDir(), "size.bin");
            java.nio.file.Files.write(file.toPath(), new byte[1536]);
            assertEquals(1.5, com.selroNex.sdk.util.CacheManager.getSizeInUnit(file.getPath(), com.selroNex.sdk.util.CacheManager.UNIT_KB), 0.001);
        } finally {
            java.util.Locale.setDefault(before);
        }
        java.io.File folder = new java.io.File(activity.getCacheDir(), "many");
        folder.mkdirs();
        for (int i = 0; i < 40; i++) {
            java.nio.file.Files.write(new java.io.File(folder, i + ".bin").toPath(), new byte[10]);
        }
        // /proc/self/fd lists the process's open descriptors on Linux; counting them around the
        // sum of 40 files of 10 bytes, 400 in all, checks that fewer than 20 stay open.
        int open = new java.io.File("/proc/self/fd").list().length;
        assertEquals(400, com.selroNex.sdk.util.CacheManager.getPathSize(folder.getPath()));
        assertTrue(new java.io.File("/proc/self/fd").list().length - open < 20);
    }

    @Test
    public void iconToastShowsItsText() {
        com.selroNex.sdk.util.ToastUtil.showWithIcon(activity, "Saved", R.drawable.sdk_btn_no_bg);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    /** An activity of a game that asks for permissions through the SDK. */
    public static class AskingActivity extends Activity implements com.selroNex.sdk.util.PermissionRequest.PermissionCallback {
        /**
         * Records each permission callback in arrival order, so the test sees both which came and
         * how many.
         */
        final java.util.List<String> answers = new java.util.ArrayList<>();

        @Override
        public void onPermissionsDenied(int requestCode, String... permissions) {
            answers.add("denied");
        }

        @Override
        public void onPermissionsGranted(int requestCode, String... permissions) {
            answers.add("granted");
        }
    }

    @Test
    public void anInterruptedPermissionRequestIsDenied() {
        AskingActivity asking = Robolectric.buildActivity(AskingActivity.class).setup().get();
        com.selroNex.sdk.util.PermissionRequest request = com.selroNex.sdk.util.PermissionRequest.with(asking)
                .setPermissions(android.Manifest.permission.CAMERA).setRequestCode(7).execute();
        // A result with empty permission and grant arrays must produce exactly one denied callback
        // and no granted one.
        request.onRequestPermissionsResult(7, new String[0], new int[0]);
        assertEquals("[denied]", asking.answers.toString());
    }

    // 29. APPInit: x.Ext, the crash handler, then Adjust, whose keys are read from hidden meta-data names.
    // 30. SDKLogout is in MainActivityTest; here the log switch and the Google client lifecycle.
    @Test
    public void logSwitchShowsTheSdkDebugLines() {
        // logDebug writes while the switch is on and stays silent once it is off, so "visible"
        // remains the newest sdk line.
        MyExternalInterface.getInstance().isStartLog(true);
        AppUtils.logDebug("sdk", "visible");
        MyExternalInterface.getInstance().isStartLog(false);
        AppUtils.logDebug("sdk", "hidden");
        assertEquals("visible", lastLog("sdk"));
    }

    @Test
    public void googleSignInFailsWithoutAnAccountAndItsClientConnectsOnStart() {
        final String[] failure = new String[1];
        // onFailed stores the message and onSuccess a marker, so an unexpected success also fails
        // the assertion.
        GoogleLoginManager.getInstance().signIn(activity, "web-client-id", new GoogleLoginListener() {
            @Override
            public void onSuccess(String userId, String token) {
                failure[0] = "signed in";
            }

            @Override
            public void onFailed(String message) {
                failure[0] = message;
            }
        });
        // signIn starts the sign-in screen for result with RC_SIGN_IN; feeding MainActivity a
        // canceled result with no data ends in onFailed with the SIGN_IN_FAILED code as text.
        assertEquals(GoogleLoginManager.RC_SIGN_IN, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        ((MainActivity) activity).onActivityResult(GoogleLoginManager.RC_SIGN_IN, Activity.RESULT_CANCELED, null);
        assertEquals(String.valueOf(GoogleSignIn.SIGN_IN_FAILED), failure[0]);
        // A failed result read from the intent fails the sign-in too.
        failure[0] = null;
        GoogleLoginManager.getInstance().handleSignInIntent(null);
        assertTrue(failure[0].contains(String.valueOf(GoogleSignIn.SIGN_IN_FAILED)));

        // With logging on, onStart and onStop leave "null" as the newest line under the
        // PermissionResultCodes tag and signOut logs "signed out"; the switch goes off before the
        // check so later tests start with it off.
        MyExternalInterface.getInstance().isStartLog(true);
        MyExternalInterface.getInstance().onStart(activity, "");
        MyExternalInterface.getInstance().onStop(activity, "");
        assertEquals("null", lastLog(com.selroNex.sdk.util.PermissionResultCodes.logTag));
        GoogleLoginManager.getInstance().signOut();
        MyExternalInterface.getInstance().isStartLog(false);
        assertEquals("signed out", lastLog(com.selroNex.sdk.util.PermissionResultCodes.logTag));
    }

    // 31. the other reports reach Adjust and Firebase with the UpdateInfo values
    @Test
    public void otherReportsReachAdjustAndFirebase() {
        MyExternalInterface sdk = MyExternalInterface.getInstance();
        // UpdateInfo's fields are static, so each new UpdateInfo() below carries these values, and
        // setting roleId to r10 later changes what the next reports send.
        UpdateInfo.uid = "u9";
        UpdateInfo.serverId = "s9";
        UpdateInfo.roleId = "r9";
        UpdateInfo.level = "5";
        sdk.SDKVip5(activity, new UpdateInfo());
        // SDKVip5 sends the role id r9 to both Adjust and Firebase; the event token, Firebase
        // event name and parameter key print as empty.
        assertEquals("trackEvent token= params={=r9}", lastLog("Adjust"));
        assertEquals("logEvent  Bundle[{=r9}]", lastLog("FirebaseAnalytics"));
        UpdateInfo.roleId = "r10";
        sdk.SDKGuankaLevel(activity, new UpdateInfo());
        // SDKGuankaLevel sends the level, 5, instead of the role id.
        assertEquals("trackEvent token= params={=5}", lastLog("Adjust"));
        sdk.SDKPetBorn(activity, new UpdateInfo());
        sdk.SDKRetention30d(activity, new UpdateInfo());
        // After SDKPetBorn and SDKRetention30d, the newest Firebase line carries r10, the role id
        // set before them.
        assertEquals("logEvent  Bundle[{=r10}]", lastLog("FirebaseAnalytics"));
    }
}
