/*
 * Robolectric tests that drive MainActivity through the calls the game makes and check what comes
 * back: messages logged under the Unity tag in place of UnitySendMessage, toasts, alert dialogs,
 * started intents, and files or MediaStore rows. setUp runs before each test; it clears
 * FileProvider's folder cache, builds and starts a fresh activity, and gives its package a
 * signature. The sent and lastLog helpers read the shadow log, and the last matching entry wins,
 * so each assertion sees the newest answer.
 */
package com.game.wildness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;

import com.selroNex.sdk.Interfaces.MyExternalInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** FileProvider keeps each authority's folders for the life of the process; each test has new ones. */
    public static void forgetFileProviderFolders() throws Exception {
        // Reflection reaches the library's private static cache. If the field were renamed,
        // getDeclaredField would throw NoSuchFieldException and every test would fail in setUp.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        forgetFileProviderFolders();
        // setup() drives the activity through create, start and resume, so its splash and views
        // exist before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // An installed game is signed: GetSha reads the signing certificate.
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        // Three arbitrary bytes give GetSha a certificate to hash; initSdkLogsTheSigningKeyHash
        // checks what it logs from it.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
    }

    /** The text the game received through UnitySendMessage for this method, or null. */
    static String sent(String method) {
        String found = null;
        String prefix = "UnitySendMessage (sdk_callback)." + method + "(";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            if (item.msg.startsWith(prefix)) found = item.msg.substring(prefix.length(), item.msg.length() - 1);
        }
        return found;
    }

    /**
     * Returns null when nothing was logged under the tag.
     */
    public static String lastLog(String tag) {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /**
     * The file always holds PNG data whatever its name says, so the temp.jpg written by the
     * head-image test is a PNG. Parent folders are made first so the stream can open.
     */
    private File writePicture(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The first child of the content view is the player layout, and the splash view is added to
     * it.
     */
    private ViewGroup player() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    // 1. start: splash, permission prompt, answers
    @Test
    public void startShowsSplashAndAsksForStorage() {
        // At start the splash is the player's only child; the first HideSplash removes it. The
        // second call, made with the splash already gone, is expected to leave the storage prompt
        // as the latest dialog.
        assertEquals(1, player().getChildCount());
        activity.HideSplash();
        ShadowLooper.idleMainLooper();
        assertEquals(0, player().getChildCount());
        activity.HideSplash();
        ShadowLooper.idleMainLooper();

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Limit Description", shadowOf(prompt).getTitle());
        // The positive button leads to a permission request with code 101, with write access first
        // in the list.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    }

    @Test
    public void permissionAnswersGoToGrantedOrDenied() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both permissions granted gives the success toast and no further dialog.
        activity.onRequestPermissionsResult(101, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("User License Success", ShadowToast.getTextOfLatestToast());

        // Denied once: the player is asked again; No closes the game.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(perms[0], true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(perms[1], true);
        activity.onRequestPermissionsResult(101, perms, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("User License Failure", ShadowToast.getTextOfLatestToast());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Application", shadowOf(again).getTitle());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permanentDenialOpensTheSettingsDialog() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // No rationale flags are set here, so the denial counts as permanent and EasyPermissions
        // opens its settings-dialog holder activity.
        activity.onRequestPermissionsResult(101, perms, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity", settings.getComponent().getClassName());
    }

    // 2. initSDK
    @Test
    public void initSdkWithEmptyIdsAnswersInitFail() {
        // Empty ids stop initialisation: OnInitFai is sent and the protocol flag stays false.
        activity.initSDK("", "", "");
        assertEquals("", sent("OnInitFai"));
        assertFalse(activity.isProtocol());
    }

    @Test
    public void initSdkLogsTheSigningKeyHash() {
        activity.initSDK("1001", "key", "google");
        assertNull(sent("OnInitFai"));
        assertTrue(lastLog("(sdk_callback)").startsWith("SHA:"));
        boolean hashed = false;
        // The loop scans every line for that tag with |=, so a KeyHash line anywhere counts as
        // long as more than ten characters follow the prefix.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("(sdk_callback)")) {
            hashed |= item.msg.startsWith("KeyHash:") && item.msg.length() > "KeyHash:".length() + 10;
        }
        assertTrue(hashed);
    }

    // 3. login: a saved token that the server cannot check fails the login
    @Test
    public void savedTokenLoginThatFailsAnswersLoginFail() throws Exception {
        activity.initSDK("1001", "key", "google");
        // The saved token's preference key is a hidden name.
        com.selroNex.sdk.util.PreferenceUtil.putValue(activity, "", "token-1");
        activity.SDKLogin();
        // The token check answers from another thread. Polling at most 50 times 100 ms, about 5
        // seconds, and idling the main looper each round lets posted callbacks run; the loop stops
        // as soon as OnLoginFai appears.
        for (int i = 0; i < 50 && sent("OnLoginFai") == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(sent("OnLoginFai").contains("\"isSuc\":false"));
    }

    // 5. pay and country code
    @Test
    public void payLeavesTheOrderUnpaidAndTheCountryCodeEmpty() {
        // Payment records the product on the shared UserInfo but never reports success, and
        // GetCpuntryCode returns the empty string for that product.
        activity.SDKPay("{\"productId\":\"gem_100\",\"serverId\":\"s1\",\"uid\":\"u1\",\"roleId\":\"r1\",\"amount\":\"0.99\"}", "");
        ShadowLooper.idleMainLooper();
        assertEquals("gem_100", com.selroNex.sdk.Javabean.UserInfo.getUserinfoInstance().getProductId());
        assertNull(sent("OnPaySuc"));
        assertEquals("", activity.GetCpuntryCode("gem_100"));
    }

    // 6. Facebook share
    @Test
    public void facebookSharesAnswerTheGame() throws Exception {
        File picture = writePicture(new File(activity.getExternalCacheDir(), "shot.png"), 8, 8);
        activity.shareFBPicture("{\"uid\":\"u1\",\"shareId\":\"7\"}", picture.getPath());
        assertEquals("pic_suc", sent("FBShareCallFunc"));

        // A video path with no file behind it answers with an empty text. The next call's path
        // ends in clip.mp4, and the file written under DataAndroid/dongbu with that name is found
        // and shared.
        activity.shareFBVideo("{\"uid\":\"u1\"}", "clips/missing.mp4");
        assertEquals("", sent("FBShareCallFunc"));
        File video = new File(activity.getExternalFilesDir("DataAndroid/dongbu"), "clip.mp4");
        // Four bytes stand for the clip; only the file's existence matters on this path.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        activity.shareFBVideo("{\"uid\":\"u1\"}", "record/clip.mp4");
        assertEquals("video_suc", sent("FBShareCallFunc"));
    }

    // 7. Twitter share
    @Test
    public void twitterShareResultComesBackThroughActivityResult() throws Exception {
        File picture = writePicture(new File(activity.getExternalCacheDir(), "tw.png"), 4, 4);
        // No Twitter app is installed under Robolectric, so the share shows the not-installed
        // toast.
        activity.shareTW("look", "https://example.com/game", picture.getPath());
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(com.selroNex.sdk.R.string.sdk_twitter_not_installed), ShadowToast.getTextOfLatestToast());

        // Request code 996 carries the tweet result: RESULT_OK with the flag set answers "1", and
        // a cancel with null data answers "0".
        activity.onActivityResult(996, Activity.RESULT_OK, new Intent().putExtra("", true));
        assertEquals("1", sent("OnTWShare"));
        activity.onActivityResult(996, Activity.RESULT_CANCELED, null);
        assertEquals("0", sent("OnTWShare"));

        // Without a link the text and picture are still shared.
        com.selroNex.sdk.auth.TwitterManager.getInstance().shareTweet(activity, "look", "", Uri.fromFile(picture));
        ShadowActivity.IntentForResult tweet = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(996, tweet.requestCode);
        assertEquals("look", tweet.intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    // 8. binding: no Facebook or Twitter account signs in here, so each bind fails
    @Test
    public void bindingWithoutAnAccountAnswersBindFailed() {
        // No account can sign in here, so the Facebook bind answers "2" and the Twitter bind
        // answers "4".
        activity.SDKBindFacebook();
        ShadowLooper.idleMainLooper();
        assertEquals("2", sent("OnBindState"));
        activity.SDKBindTwitter();
        ShadowLooper.idleMainLooper();
        assertEquals("4", sent("OnBindState"));
    }

    // 9. game event reports
    @Test
    public void eventReportsReachAdjustAndFirebase() {
        activity.initSDK("1001", "key", "google");
        activity.enterGame("{\"uid\":\"u1\",\"serverId\":\"s1\",\"roleId\":\"r7\",\"level\":\"12\"}");
        // The role id is the only value that reaches both the Adjust and the Firebase reports;
        // startLoading logs a Firebase event with an empty bundle.
        assertEquals("trackEvent token= params={=r7}", lastLog("Adjust"));
        activity.SDKAchieveSR("{\"uid\":\"u2\",\"serverId\":\"s2\",\"roleId\":\"r8\",\"level\":\"3\"}");
        assertEquals("logEvent  Bundle[{=r8}]", lastLog("FirebaseAnalytics"));
        assertEquals("trackEvent token= params={=r8}", lastLog("Adjust"));
        activity.startLoading();
        assertEquals("logEvent  Bundle[{}]", lastLog("FirebaseAnalytics"));
    }

    // 10. head image
    @Test
    public void headImageIsTakenCroppedAndSaved() throws Exception {
        // 64 by 64 output, round, with the compression value 90. Robolectric grants no CAMERA
        // permission, so TakePhoto first opens the settings screen with request code 1010.
        activity.SetHeadImageParam(64, 64, true, 90);
        activity.TakePhoto();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1010, settings.requestCode);
        activity.onActivityResult(1010, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // A camera result leads straight to the crop request, which carries the 64 given for
        // outputX.
        activity.onActivityResult(101, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(103, crop.requestCode);
        assertEquals(64, crop.intent.getIntExtra("outputX", 0));

        activity.PickFromAlbum();
        assertEquals(102, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // The first crop result comes before any temp.jpg exists at the storage root and answers
        // "1". After a 64x48 picture is written there, it answers with the empty text and saves
        // the image.
        activity.onActivityResult(103, Activity.RESULT_OK, null);
        assertEquals("1", sent("HeadImageCallBack"));
        writePicture(new File(Environment.getExternalStorageDirectory(), "temp.jpg"), 64, 48);
        activity.onActivityResult(103, Activity.RESULT_OK, null);
        assertEquals("", sent("HeadImageCallBack"));
        Bitmap saved = BitmapFactory.decodeFile(new File(activity.getExternalFilesDir(null), MyHeadImage.HEAD_IMAGE_NAME).getPath());
        // Round: cut to the largest centred square of the 64x48 picture.
        assertEquals(48, saved.getWidth());
        assertEquals(48, saved.getHeight());
    }

    // 11. picked file
    @Test
    public void pickedFileAnswersWithItsPath() {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "pick.png");
        row.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
        // The row inserted into Robolectric's media store gives a content Uri. Result code 66
        // turns it into a path under Pictures, and a cancel answers with the empty text.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        activity.onActivityResult(66, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(sent("PicCallFunc").contains("/Pictures/pick"));
        activity.onActivityResult(66, Activity.RESULT_CANCELED, null);
        assertEquals("", sent("PicCallFunc"));
    }

    // 12. picture into the gallery
    @Test
    public void scanFileCopiesThePictureIntoTheGallery() throws Exception {
        // Write permission is granted first. An empty source path returns false; a real picture
        // returns true and is found by display name with MIME type image/png.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = writePicture(new File(activity.getCacheDir(), "shot.png"), 4, 4);
        assertFalse(activity.scanFile("", "x.png"));
        assertTrue(activity.scanFile(picture.getPath(), "shot_1.png"));
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{"shot_1.png"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("image/png", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
        }
    }

    /** Stands in for the phone's media provider: keeps what it is given and answers with a row Uri. */
    public static class KeepingMediaProvider extends android.content.ContentProvider {
        /**
         * Keeps a copy of every inserted row. insert returns the row's Uri with id equal to the
         * list size, so the first insert gets id 1; query returns null and the other operations do
         * nothing.
         */
        final java.util.List<ContentValues> rows = new java.util.ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.add(new ContentValues(values));
            return android.content.ContentUris.withAppendedId(uri, rows.size());
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // 13. video into the gallery
    @Test
    public void refreshAlbumInsertsTheVideoAndBroadcastsItsUri() throws Exception {
        KeepingMediaProvider media = Robolectric.setupContentProvider(KeepingMediaProvider.class);
        // Registering under MediaStore.AUTHORITY makes the activity's inserts land in this
        // provider instead of Robolectric's default.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        File video = new File(activity.getExternalFilesDir("DataAndroid/dongbu"), "run.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 1});

        assertFalse(activity.refreshAlbum("", "run.mp4"));
        // An empty path returns false. The file is found under DataAndroid/dongbu by its last path
        // segment, even though the given path names other folders.
        assertTrue(activity.refreshAlbum("record/today/run.mp4", "run.mp4"));
        ContentValues row = media.rows.get(0);
        assertEquals("run.mp4", row.getAsString("_display_name"));
        assertEquals("video/mp4", row.getAsString("mime_type"));
        // The size of 5 is the byte count written above.
        assertEquals(Long.valueOf(5), row.getAsLong("_size"));
        assertTrue(row.getAsString("_data").endsWith("DataAndroid/dongbu/run.mp4"));
        java.util.List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        // The scan broadcast carries the video content Uri with id 1, the id that
        // KeepingMediaProvider gave the first row.
        assertEquals(android.content.ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), scan.getData());
    }

    // 14. exit
    @Test
    public void exitAsksForConfirmation() {
        activity.exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sure to quit", shadowOf(dialog).getMessage());
        // The negative button closes the quit prompt; the assertion checks only that the dialog is
        // gone.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    // 15. store page, web page when no store app
    @Test
    public void openGooglePlayFallsBackToTheWebPage() {
        // With checkActivities on, startActivity fails for any intent nothing resolves. Only the
        // browser intent is registered, so the store-app attempt fails and the web page is the one
        // activity started.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.game.wildness"));
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        // The resolve info is matched to this exact Uri, so the activity has to build the same
        // address for the fallback to resolve.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browser, info);
        activity.OpenGooglePlay();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.game.wildness", web.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // 16. SSL error prompt
    @Test
    public void sslErrorPromptContinuesOrCancels() {
        final StringBuilder answers = new StringBuilder();
        // Records each answer in order, so the single expected string proves both that the
        // positive button calls proceed and that the negative button calls cancel.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.append("proceed ");
            }

            @Override
            public void cancel() {
                answers.append("cancel ");
            }
        };
        // The view and the error are passed as null; the prompt uses only the handler.
        activity.onReceivedSslError(null, handler, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        activity.onReceivedSslError(null, handler, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("proceed cancel ", answers.toString());
    }

    // 17. teardown
    @Test
    public void destroyTearsTheSdkDown() {
        com.selroNex.sdk.dialog.LoadingDialog.showLoading(activity, "Loading");
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Running the activity through pause, stop and destroy is expected to dismiss the loading
        // dialog that was left showing.
        controller.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    // 30. logout and the other SDK calls the game's side makes
    @Test
    public void sdkLogoutAnswersWithItsJson() {
        // A one-element array lets the anonymous listener store the answer for the assertion
        // below.
        final String[] answer = new String[1];
        MyExternalInterface.getInstance().SDKLogout(new com.selroNex.sdk.listener.SDKInterfaceLogoutListener() {
            @Override
            public void logoutSuccess(String s) {
                answer[0] = s;
            }

            @Override
            public void logoutFail(String s) {
            }
        }, activity, "");
        // Idling the main looper lets the posted logout answer reach the listener before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals("{\"\":\"\"}", answer[0]);
    }
}
