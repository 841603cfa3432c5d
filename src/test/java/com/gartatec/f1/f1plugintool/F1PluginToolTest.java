/*
 * Drives the F1PluginTool activity under Robolectric against fake device state: a zip expansion
 * file in its obb folder, the shadowed activity and vibrator services, the clipboard, the media
 * store and the captured log. setUp calls MainActivityTest.forgetFileProviderFolders, registers
 * shared storage, builds the activity and deletes any leftover expansion file, so every test
 * starts without one. Several tests call Init first, and unZipObb extracts nothing without it. Log
 * output is searched with the logged helper.
 */
package com.gartatec.f1.f1plugintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class F1PluginToolTest {
    private F1PluginTool tool;
    /**
     * Where writeObb puts the expansion file; setUp deletes it before each test.
     */
    private File obb;

    @Before
    public void setUp() throws Exception {
        com.game.wildness.MainActivityTest.forgetFileProviderFolders();
        // A phone's shared storage, where the expansion-file folder lies.
        ShadowEnvironment.addExternalDir("sdcard");
        tool = Robolectric.buildActivity(F1PluginTool.class).setup().get();
        // The name follows main.<version code>.<package>.obb; version code 1, which the first test
        // asserts, makes this the file the tool looks up.
        obb = new File(tool.getObbDir(), "main.1.com.game.wildness.obb");
        obb.delete();
    }

    /**
     * Writes a zip with one entry inside assets/DataAndroid and one outside it, each holding its
     * own name as UTF-8 text, so an extracted file can be checked against the entry it came from.
     */
    private void writeObb() throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb))) {
            for (String name : Arrays.asList("assets/DataAndroid/config_dat/a.txt", "assets/Other/b.txt")) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
    }

    @Test
    public void initFindsTheExpansionFileByVersionCode() throws Exception {
        // Init succeeds and the version code is 1; isObbExist turns true only once the file is on
        // disk, and the path lies in Android/obb/<package>.
        assertTrue(tool.Init());
        assertEquals(1, tool.getVersionCode(tool));
        assertFalse(tool.isObbExist());
        writeObb();
        assertTrue(tool.isObbExist());
        assertTrue(tool.getObbFilePath(tool).endsWith("/Android/obb/com.game.wildness/main.1.com.game.wildness.obb"));
    }

    @Test
    public void fileExistLooksUnderAssetsOfTheExpansionFile() throws Exception {
        assertFalse(tool.FileExist("DataAndroid/config_dat/a.txt"));
        writeObb();
        assertTrue(tool.FileExist("DataAndroid/config_dat/a.txt"));
        assertTrue(tool.FileExist("Other/b.txt"));
        assertFalse(tool.FileExist("DataAndroid/missing.txt"));
    }

    @Test
    public void unZipObbWritesOnlyTheListedFolders() throws Exception {
        writeObb();
        File dst = new File(tool.getFilesDir(), "out");
        // Before Init nothing under DataAndroid is written, so extraction depends on Init having
        // run.
        tool.unZipObb(dst.getPath());
        assertFalse(new File(dst, "DataAndroid").exists());
        tool.Init();
        tool.unZipObb(dst.getPath());
        File extracted = new File(dst, "DataAndroid/config_dat/a.txt");
        // After Init the extracted text equals its entry name, and DataAndroid holds a single
        // child, config_dat.
        assertEquals("assets/DataAndroid/config_dat/a.txt", new String(Files.readAllBytes(extracted.toPath()), StandardCharsets.UTF_8));
        assertEquals(1, new File(dst, "DataAndroid").list().length);
        // isStartWithStr answers false for an empty string.
        assertFalse(tool.isStartWithStr(""));
    }

    @Test
    public void isCanObbReadsUseObbFromSettings() {
        assertTrue(tool.isCanObb());
    }

    @Test
    public void callUnitySendsToTheStoredObjectAndMethod() {
        // UnityFunc stores the target object and method; CallUnity then logs a UnitySendMessage
        // line naming both and the message, which logged finds.
        tool.UnityFunc("GameRoot", "OnNative");
        tool.CallUnity("hello");
        assertTrue(logged("UnitySendMessage GameRoot.OnNative(hello)"));
    }

    @Test
    public void isRunningMatchesExactOrContainedNames() {
        // Only one process, com.game.wildness, is reported: with the second argument true the name
        // must match exactly, so game.wild fails, while false accepts a name contained in it.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = "com.game.wildness";
        shadowOf((ActivityManager) tool.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        assertTrue(tool.IsRunning("com.game.wildness", true));
        assertFalse(tool.IsRunning("game.wild", true));
        assertTrue(tool.IsRunning("game.wild", false));
    }

    @Test
    public void installApkStartsTheInstallerOnlyForAFileThatExists() throws Exception {
        // A missing path starts nothing; an existing one starts ACTION_VIEW with the
        // package-archive type and a content URI from the com.game.wildness.fileProvider
        // authority.
        tool.InstallApk(new File(tool.getExternalFilesDir(null), "missing.apk").getPath());
        assertNull(shadowOf(tool).getNextStartedActivity());
        File apk = new File(tool.getExternalFilesDir(null), "update.apk");
        Files.write(apk.toPath(), new byte[]{1});
        tool.InstallApk(apk.getPath());
        Intent intent = shadowOf(tool).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("com.game.wildness.fileProvider", intent.getData().getAuthority());
    }

    @Test
    public void setVibratorVibratesForTheGivenTime() {
        // The vibrator shadow records the duration of the last vibration, 250 ms here.
        tool.setVibrator(250);
        assertEquals(250, ((ShadowVibrator) shadowOf((android.os.Vibrator) tool.getSystemService(Context.VIBRATOR_SERVICE))).getMilliseconds());
    }

    @Test
    public void deviceFactsComeFromBuildAndMemory() {
        tool.Init();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // GetRomSpace returns the total memory ActivityManager reports, 4096 here, while model,
        // hardware and release come straight from Build.
        info.totalMem = 4096L;
        shadowOf((ActivityManager) tool.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        assertEquals(4096L, tool.GetRomSpace());
        assertEquals(Build.MODEL, tool.GetMobilePhoneMode());
        assertEquals(Build.HARDWARE, tool.GetCpuInfo());
        assertEquals(Build.VERSION.RELEASE, tool.getAndroidVersion());
        assertNotNull(tool.is64Bit());
        // With no thermal zone on the machine (as on the build machines), the answer is "Unknow".
        File[] zones = new File("/sys/class/thermal/").listFiles((dir, name) -> name.matches("thermal_zone[0-9]+"));
        if (zones == null || zones.length == 0) {
            assertEquals("Unknow", tool.GetCpuTemp());
        } else {
            assertNotNull(tool.GetCpuTemp());
        }
    }

    @Test
    public void videosArePickedScannedAndFound() {
        tool.Init();
        // ChoiceVideo runs after WRITE_EXTERNAL_STORAGE is granted and starts a pick for result
        // with request code 66 on the external video content URI.
        shadowOf(tool.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        tool.ChoiceVideo();
        org.robolectric.shadows.ShadowActivity.IntentForResult picked = shadowOf(tool).getNextStartedActivityForResult();
        assertEquals(66, picked.requestCode);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, picked.intent.getData());

        // The scan broadcast is for DCIM/Camera/clip.mp4; the first argument does not appear in
        // that path.
        tool.refreshAlbum("ignored", "clip.mp4");
        Intent scan = shadowOf(tool.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(scan.getData().getPath().endsWith("/DCIM/Camera/clip.mp4"));

        // With two media rows in Movies/, isExists finds clip.mp4 and returns a path containing
        // /Movies/clip, and a name with no row gives the empty string.
        for (String name : Arrays.asList("a.mp4", "clip.mp4")) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            row.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/");
            tool.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        }
        assertTrue(tool.isExists("clip.mp4").contains("/Movies/clip"));
        assertEquals("", tool.isExists("other.mp4"));
    }

    @Test
    public void clipboardKeepsTheTextAndIsEmptyFirst() {
        tool.Init();
        // An empty clipboard reads as the empty string; after SetBoardText the same text comes
        // back.
        assertEquals("", tool.GetBoardText());
        tool.SetBoardText("code-42");
        assertEquals("code-42", tool.GetBoardText());
        // A clip with only a URI has no text.
        ((android.content.ClipboardManager) tool.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newRawUri(null, android.net.Uri.parse("content://media/1")));
        assertEquals("", tool.GetBoardText());
    }

    /**
     * Scans every log item Robolectric has captured and returns true at the first message
     * containing the text; items with a null message are skipped.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) return true;
        }
        return false;
    }
}
