/*
 * Gives Unity script a set of native Android helpers on the game activity: process and service
 * lookup, APK install, vibration, device facts, CPU temperature from thermal zones, MediaStore
 * video picking and lookup, clipboard access, and expansion (OBB) file checks and extraction. Most
 * methods take mActivity lazily from UnityPlayer.currentActivity, but context is set only by Init,
 * so Init should run before the memory, video lookup and clipboard calls. m_ObbPath and
 * expansionFile are built by Init or lazily by FileExist and isObbExist, then reused. UnityFunc
 * stores the target that CallUnity sends messages to. isCanObb reads typed values from a
 * settings.xml asset.
 */
package com.gartatec.f1.f1plugintool;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class F1PluginTool extends UnityPlayerActivity {
    /**
     * Set only in Init, from the activity's base context; GetRomSpace, SetBoardText and
     * GetBoardText use it without a null check, while isExists returns "" when it is null.
     */
    private Context context = null;
    /**
     * Filled from UnityPlayer.currentActivity by IsRunning, Init, FileExist and isCanObb;
     * ChoiceVideo, refreshAlbum, isObbExist and unZipObb use it as it stands.
     */
    private Activity mActivity = null;

    /**
     * Layout is <obbDir>/main.<versionCode>.<packageName>.obb, e.g. version code 12 and package
     * com.example.game give .../main.12.com.example.game.obb.
     */
    String m_ObbPath;
    /**
     * Opened once, by Init when the OBB file exists or on the first FileExist call, and kept for
     * later lookups.
     */
    ZipResourceFile expansionFile = null;

    /**
     * Target object and method for CallUnity; both stay null until UnityFunc is called.
     */
    String m_gameObjectName;
    String m_funName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Scans running services first, then running processes, and returns on the first hit;
     * isAllEqual picks an exact match, otherwise a substring match, e.g. name "remote" with
     * isAllEqual false matches process "com.example.game:remote".
     */
    public boolean IsRunning(String name, boolean isAllEqual) {
        if (mActivity == null)
            mActivity = UnityPlayer.currentActivity;

        Log.d("Unity", "IsRunning Begin");
        ActivityManager am = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE as the count asks for every running service the system will report.
        List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(Integer.MAX_VALUE);
        Log.d("Unity", "serviceList " + serviceList.size());
        for (int i = 0; i < serviceList.size(); i++) {
            ActivityManager.RunningServiceInfo info = serviceList.get(i);
            if (info != null) {
                String serviceName = info.service.getClassName();
                Log.d("Unity", serviceName + ", packageName = " + name);
                if (isAllEqual) {
                    if (serviceName.equals(name))
                        return true;
                } else {
                    if (serviceName.contains(name))
                        return true;
                }
            }
        }

        // Checked only when no service name matched.
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        Log.d("Unity", "processList " + processList.size());
        for (int i = 0; i < processList.size(); i++) {
            ActivityManager.RunningAppProcessInfo info = processList.get(i);
            if (info != null) {
                String processName = info.processName;
                Log.d("Unity", processName + ", packageName = " + name);
                if (isAllEqual) {
                    if (processName.equals(name))
                        return true;
                } else {
                    if (processName.contains(name))
                        return true;
                }
            }
        }
        return false;
    }


    public boolean Init() {
        if (mActivity == null)
            mActivity = UnityPlayer.currentActivity;

        // context is used later by GetRomSpace, isExists and the clipboard methods, so Init must
        // run before them.
        context = mActivity.getBaseContext();
        // The OBB path is rebuilt on every Init call, so it follows the current version code.
        if (mActivity == null) {
            Log.d("Unity", "mActivity == null");
            return false;
        }
        m_ObbPath = mActivity.getObbDir().getPath() +
                "/main." + getVersionCode(mActivity) + "." + mActivity.getPackageName() + ".obb";

        // Failures opening the expansion file are printed and dropped, so Init still returns true
        // with expansionFile null; FileExist tries to open it again later.
        try {
            if (isObbExist()) {
                expansionFile = new ZipResourceFile(m_ObbPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Must be called before CallUnity, which has no other way to learn its target.
     */
    public void UnityFunc(String gameObjectName, String funName) {
        m_gameObjectName = gameObjectName;
        m_funName = funName;
    }

    /**
     * Forwards msg unchanged to the method m_funName on the Unity object m_gameObjectName.
     */
    public void CallUnity(String msg) {
        UnityPlayer.UnitySendMessage(m_gameObjectName, m_funName, msg);
    }

    /**
     * A path that does not exist returns silently with no intent sent.
     */
    public void InstallApk(String path) {
        File apkFile = new File(path);
        if (!apkFile.exists()) return;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        //自Android 7.0起，直接使用`file://`URI在app间暴露文件对象会触发`FileUriExposedException`。
        //需要使用`FileProvider`
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all flags, so on this branch only the read grant is set, letting
            // the installer read the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //这里的authority是manifest.xml中provider声明的android:authorities
            uri = FileProvider.getUriForFile(UnityPlayer.currentActivity, UnityPlayer.currentActivity.getPackageName() + ".fileProvider", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
            // Older versions use a plain file URI and only the new-task flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // The APK MIME type routes the intent to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        UnityPlayer.currentActivity.startActivity(intent);
    }

    /**
     * time is the vibration length in milliseconds; the service comes from this activity rather
     * than mActivity.
     */
    public void setVibrator(int time) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }

    public String GetMobilePhoneMode() {
        // Device model name from the build properties.
        return Build.MODEL;
    }

    public String GetCpuInfo() {
        // Returns the hardware name from the build properties, not a live CPU reading.
        return Build.HARDWARE;
    }

    /**
     * Returns MemoryInfo.totalMem, the device's total memory in bytes; needs context from Init.
     */
    public long GetRomSpace() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.totalMem;
    }

    //获得CPU温度
    public String GetCpuTemp() {
        String result = "Unknow";
        FileReader fr = null;
        BufferedReader br = null;
        try {
            File dir = new File("/sys/class/thermal/");
            File[] files = dir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    if (Pattern.matches("thermal_zone[0-9]+", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            });

            // If listFiles returns null, reading length throws and the catch keeps "Unknow".
            int tempZoneNum = files.length;
            // type is kept across zones, so a zone whose type file reads null reuses the previous
            // zone's type.
            String type = "";
            for (int i = 0; i < tempZoneNum; i++) {
                // Zones are opened by index, not by the listed names; any read or parse failure
                // leaves the loop through the catch and keeps the result from earlier zones.
                fr = new FileReader("/sys/class/thermal/thermal_zone" + i + "/type");
                br = new BufferedReader(fr);
                String text = br.readLine();
                if (text != null) {
                    type = text;
                }
                br.close();

                fr = new FileReader("/sys/class/thermal/thermal_zone" + i + "/temp");
                br = new BufferedReader(fr);
                text = br.readLine();
                br.close();
                Log.d("Unity CPU", type);
                if (text != null) {
                    // cpu sensors report millidegrees: 45000 gives "45.0"; a negative reading
                    // gives "Unknow".
                    if (type.contains("cpu")) {
                        long z = Long.parseLong(text);
                        if (z >= 0) {
                            float f = (float) (z / 1000.0);
                            result = f + "";
                        } else {
                            result = "Unknow";
                        }
                    } else if (type.contains("tsens_tz_sensor")) {
                        long z = Long.parseLong(text);
                        if (z >= 0) {
                            if (z > 100) {
                                float f = (float) (z / 10.0);
                                result = f + "";
                            } else {
                                result = z + "";
                            }
                        } else {
                            result = "Unknow";
                        }
                    } else if (type.contains("exynos")) {
                        long z = Long.parseLong(text);
                        if (z >= 0) {
                            if (z > 100) {
                                float f = (float) (z / 10.0);
                                result = f + "";
                            } else {
                                result = z + "";
                            }
                        } else {
                            result = "Unknow";
                        }
                    } else {
                        long z = Long.parseLong(text);
                        if (z >= 0) {
                            float f = (float) (z / 1000.0);
                            result = f + "";
                        } else {
                            result = "Unknow";
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.d(ex.toString(), "first");
        } finally {
            // Closes the readers from the last zone opened, which the loop did not close if an
            // exception hit.
            try {
                if (fr != null) {
                    fr.close();
                }
            } catch (Exception e) {
                Log.d(e.toString(), "second");
            }

            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
                Log.d(e.toString(), "second");
            }
        }
        return result;
    }

    //从相册选择视频，必要时先申请存储权限
    public void ChoiceVideo() {
        // Request code 200 goes with this permission request; the picker below uses request code
        // 66.
        final String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Below Android 6.0 the permissions are granted at install, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the write permission is checked, though both are requested.
            if (ContextCompat.checkSelfPermission(UnityPlayer.currentActivity,
                    "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // When the system wants a rationale, a non-cancelable dialog is shown first;
                // cancel only logs, and confirm requests permissions then opens the picker.
                if (ActivityCompat.shouldShowRequestPermissionRationale(UnityPlayer.currentActivity,
                        "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    new AlertDialog.Builder(UnityPlayer.currentActivity).setCancelable(false)
                            .setMessage("需要手机存储权限来保存游戏截图！")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.d("Unity", "点击取消");
                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The picker is started right after the request, without
                                    // waiting for the user's answer.
                                    ActivityCompat.requestPermissions(UnityPlayer.currentActivity, permissions, 200);
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                    // mActivity is not filled here, so the picker opens only if an
                                    // earlier call already set it.
                                    if (mActivity != null) {
                                        mActivity.startActivityForResult(intent, 66);
                                    }
                                }
                            }).show();
                } else {
                    ActivityCompat.requestPermissions(UnityPlayer.currentActivity, permissions, 200);
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    if (mActivity != null) {
                        mActivity.startActivityForResult(intent, 66);
                    }
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                if (mActivity != null) {
                    mActivity.startActivityForResult(intent, 66);
                }
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            if (mActivity != null) {
                mActivity.startActivityForResult(intent, 66);
            }
        }
    }

    //相册中添加指定图片
    public void refreshAlbum(String path, String name) {
        // A null or empty name does nothing; the file is looked up in DCIM/Camera on external
        // storage.
        if (name != null && !name.equals("")) {
            File resultFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera", name);
            // Broadcasting the scan intent with the file URI asks the media scanner to index it so
            // it appears in the gallery.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(resultFile);
            mediaScanIntent.setData(contentUri);
            mActivity.sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * Returns the DATA path of the first video whose display name equals fileName, or "" when none
     * matches or context is not set.
     */
    public String isExists(String fileName) {
        String result = "";
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ALPHA_8;
        if (context != null) {
            ContentResolver cr = context.getContentResolver();
            // Queries every external video row with all columns and scans them in order.
            Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    // Images.Media.DATA and Video.Media.DATA name the same shared data column, so
                    // it reads the video's file path.
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    if (name.equals(fileName)) {
                        result = path;
                        // Stops at the first row whose display name matches exactly; later
                        // duplicates are ignored.
                        break;
                    }
                }

                cursor.close();
            }
        }
        return result;
    }

    //拷贝文本到粘贴板
    public void SetBoardText(String text) {
        // Uses the context set by Init; the clip gets a null label.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    //获取粘贴板中的文本
    public String GetBoardText() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = "";
        if (clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            // Only the first item of the primary clip is read.
            ClipData.Item item = clipData.getItemAt(0);
            // A URI or intent clip has no text, and reads as "".
            if (item.getText() != null) {
                text = item.getText().toString();
            }
        }
        return text;
    }

    //获取文件是否在obb中
    public boolean FileExist(String path) {
        if (mActivity == null)
            mActivity = UnityPlayer.currentActivity;

        try {
            // Builds the same OBB path as Init when Init has not run.
            if (TextUtils.isEmpty(m_ObbPath))
                m_ObbPath = mActivity.getObbDir().getPath() +
                        "/main." + getVersionCode(mActivity) + "." + mActivity.getPackageName() + ".obb";

            // Opening fails with IOException when the OBB is absent, which returns false;
            // expansionFile then stays null and the next call tries again.
            if (expansionFile == null) {
                expansionFile = new ZipResourceFile(m_ObbPath);
            }

            String assetPath = String.format("assets/%s", path);
            return expansionFile.isExists(assetPath);
        } catch (IOException e) {
            return false;
        }
    }

    //是否已准备好obb文件
    public boolean isObbExist() {
        Log.d("Obb_SDK", "isObbExist");

        if (TextUtils.isEmpty(m_ObbPath))
            m_ObbPath = mActivity.getObbDir().getPath() +
                    "/main." + getVersionCode(mActivity) + "." + mActivity.getPackageName() + ".obb";
        Log.d("Obb_SDK", "m_ObbPath ++  " + m_ObbPath);
        File obbFile = new File(m_ObbPath);
        if (obbFile.exists()) {
            Log.d("Obb_SDK", "m_ObbPath ++  1");
            return true;
        } else {
            Log.d("Obb_SDK", "m_ObbPath ++  2");
            return false;
        }
    }

    //获取版本号
    public int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    //释放obb
    public void unZipObb(String dstFolderPath) {
        if (mActivity == null) {
            Log.d("test obb", " context == null");
            return;
        }
        // The source path is built the same way as in Init, from the app's OBB directory.
        String srcFilePath = mActivity.getObbDir().getPath() +
                "/main." + getVersionCode(mActivity) + "." + mActivity.getPackageName() + ".obb";
        Log.d("test obb", "unZipObb: srcFilePath=" + srcFilePath + ", dstFolderPath =  " + dstFolderPath);
        try {
            String obbFilePath = srcFilePath;

            File obbFile = null;
            if (obbFilePath.equals("")) {
                obbFilePath = getObbFilePath(mActivity);
            }
            if (obbFilePath == null) {
                Log.d("test obb", " unZipObb error : obbFilePath == null");
                return;
            }
            obbFile = new File(obbFilePath);
            // A missing OBB file logs and returns without creating the destination folder.
            if (!obbFile.exists()) {
                Log.d("test obb", " unZipObb error : !obbFile.exists()l");
                return;
            }

            String androidDataPath = dstFolderPath + "/DataAndroid";
            File androidDataFolder = new File(androidDataPath);
            if (!androidDataFolder.exists()) {
                androidDataFolder.mkdirs();
            }
            Log.d("test obb", "force unZip!!!");
            // Extraction always runs, overwriting files already in the destination.
            unZip(obbFile, androidDataFolder.getAbsolutePath());
        } catch (Exception e) {
            Log.d("test obb", " unZipObb error : Exception");
            e.printStackTrace();
        }
    }

    /**
     * Builds the OBB path under external storage at
     * /Android/obb/<package>/main.<versionCode>.<package>.obb, or returns null if the package
     * lookup throws.
     */
    public String getObbFilePath(Context context){
        try{
            Log.d("test obb", " packetName == " + context.getPackageName());
            Log.d("test obb", " absolutePath == " + Environment.getExternalStorageDirectory().getAbsolutePath());
            Log.d("test obb", " versionCode == " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            String file = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/obb/" + context.getPackageName()
                    + File.separator + "main." + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode
                    + "." + context.getPackageName() + ".obb";
            return file;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Also calls mkdirs when the path exists as a plain file rather than a directory.
     */
    public void createDirectoryIfNeeded(String dir) {
        File folder = new File(dir);
        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
    }

    /**
     * Walks every entry and extracts only those accepted by isStartWithStr, removing the
     * "assets/DataAndroid" prefix from their paths. Any exception stops the walk and keeps the
     * files already written.
     */
    public void unZip(File file, String dstPath) {
        if (file == null)
            return;

        Log.d("test obb", "unZip " + file.getName() + " to " + dstPath);
        try {
            String fileName = "";
            createDirectoryIfNeeded(dstPath);
            ZipFile zipFile = new ZipFile(file);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // 循环对压缩包里的每一个文件进行解压
            while (entries.hasMoreElements()) {
                ZipEntry ze = entries.nextElement();

                fileName = ze.getName();

                if (!isStartWithStr(fileName))
                    continue;

                // e.g. "assets/DataAndroid/jit/a.so" becomes "/jit/a.so" and is written to dstPath
                // + "/" + "/jit/a.so", which File collapses to dstPath/jit/a.so.
                fileName = fileName.replace("assets/DataAndroid", "");

                if (ze.isDirectory()) {
                    // Directory entry names end in "/", which is dropped before the folder is
                    // made.
                    fileName = fileName.substring(0, fileName.length() - 1);
                    File fileDir = new File(dstPath + File.separator + fileName);
                    fileDir.mkdirs();
                } else {
                    File f = new File(dstPath + File.separator + fileName);
                    // Parents are created first because file entries may come before their
                    // directory entries.
                    createDirectoryIfNeeded(f.getParent());
                    // The output stream truncates any existing file, so re-extraction replaces old
                    // contents.
                    f.createNewFile();
                    FileOutputStream fos = new FileOutputStream(f);

                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(ze));
                    int readLen;
                    // Copies in 8 KB chunks until read returns -1 at the end of the entry.
                    byte[] buffer = new byte[8192];
                    readLen = bis.read(buffer);
                    while (readLen != -1) {
                        bos.write(buffer, 0, readLen);
                        readLen = bis.read(buffer);
                    }
                    bos.close();
                    bis.close();
                }
            }
            zipFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts only entries under the listed assets/DataAndroid subpaths; null or empty names
     * return false.
     */
    public boolean isStartWithStr( String path)
    {
        if (TextUtils.isEmpty(path))
            return false;
        else return
                path.startsWith("assets/DataAndroid/config_dat") ||
                        path.startsWith("assets/DataAndroid/jit") ||
                        path.startsWith("assets/DataAndroid/jit64") ||
                        path.startsWith("assets/DataAndroid/DataAndroid");
    }

    //获取系统版本
    public String getAndroidVersion() {
        // User-visible Android release string from the build properties.
        return Build.VERSION.RELEASE;
    }

    //获取是否是用OBB方式加载的资源
    public boolean isCanObb() {
        if (mActivity == null)
            mActivity = UnityPlayer.currentActivity;

        // readSettings returns a bundle even when reading fails, so a missing or unreadable file
        // ends at getBoolean below.
        Bundle settings = readSettings(mActivity);
        if (settings == null)
            return false;
        else {
            // getBoolean gives false when "useObb" is absent, so OBB loading is off by default.
            return settings.getBoolean("useObb");
        }
    }

    /**
     * Reads a flat settings.xml into a Bundle, trying a settings file under the package code path
     * first and falling back to the asset settings.xml. Any exception stops parsing and returns
     * what was read so far.
     */
    private Bundle readSettings(Context context) {
        Bundle bundle = new Bundle();
        try {
            File settings = new File(context.getPackageCodePath(), "assets/settings.xml");
            InputStream is = null;
            if (settings.exists()) {
                is = new FileInputStream(settings);
            } else
                is = context.getAssets().open("settings.xml");
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(is, null);
            int eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // Tags with no attributes, or whose first attribute is not "name", are
                    // skipped.
                    if (xpp.getAttributeCount() == 0) {
                        eventType = xpp.next();
                        continue;
                    }

                    String tagName = xpp.getName();
                    if (!xpp.getAttributeName(0).equals("name")) {
                        eventType = xpp.next();
                        continue;
                    }
                    String name = xpp.getAttributeValue(0);
                    // The tag name picks the value type, e.g. <bool name="useObb">true</bool>
                    // stores useObb = true; other tag names are ignored.
                    if (tagName.equalsIgnoreCase("integer")) {
                        bundle.putInt(name, Integer.parseInt(xpp.nextText()));
                    } else if (tagName.equalsIgnoreCase("string")) {
                        bundle.putString(name, xpp.nextText());
                    } else if (tagName.equalsIgnoreCase("bool")) {
                        bundle.putBoolean(name, Boolean.parseBoolean(xpp.nextText()));
                    } else if (tagName.equalsIgnoreCase("float")) {
                        bundle.putFloat(name, Float.parseFloat(xpp.nextText()));
                    }
                }
                eventType = xpp.next();
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }
 
    /**
     * Asks the runtime through reflection on dalvik.system.VMRuntime whether the process runs
     * 64-bit; below Android 5.0, or on any error, it returns false.
     */
    public boolean is64Bit() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Class<?> rt = Class.forName("dalvik.system.VMRuntime");
                if (rt == null)
                    return false;
                Method getRt = rt.getDeclaredMethod("getRuntime");
                if (getRt == null)
                    return false;
                Object vmRuntime = getRt.invoke(null);
                if (vmRuntime == null)
                    return false;
                Method is64bit = rt.getDeclaredMethod("is64Bit");
                if (is64bit == null)
                    return false;
                Object ret = is64bit.invoke(vmRuntime);
                if (ret == null)
                    return false;
                if (ret instanceof Boolean)
                    return (Boolean) ret;
                return false;
            } else {
                return false;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }
}
