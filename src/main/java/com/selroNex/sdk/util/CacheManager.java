/*
 * Measures, trims and fills a cache directory whose path comes from AppUtils.getStorageDir, and
 * adds helpers for assets and size formatting. initCache or initCacheWithLimits queues a scan with
 * x.task(). The scan stores the directory path, the total byte size and the top-level entry count
 * in static fields, then deletes old files when a total passes a limit. downloadToCache saves a
 * URL into that directory through xUtils HTTP and re-runs a scan when the directory's entry count
 * is a multiple of 200. openCacheFile, cacheFileExists and both trim steps read cacheDirPath, so
 * one of the init methods must run before them.
 */
package com.selroNex.sdk.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import com.selroNex.sdk.StringFogUtil;

public class CacheManager
{

    /**
     * Unit selectors accepted by getSizeInUnit; any other value makes convertSize return 0.
     */
    public static final int UNIT_BYTE = 1;
    public static final int UNIT_KB = 2;
    public static final int UNIT_MB = 3;
    public static final int UNIT_GB = 4;
    /**
     * Total bytes of the cache directory from the last init scan. Deleting files does not lower
     * it, so one scan's value decides every deletion in that pass.
     */
    private static long cacheSize;
    private static final String cacheDirName = PermissionResultCodes.logTag;
    /**
     * Assigned by the init tasks; methods that build a cache path read it, so before an init task
     * has run those paths resolve against the initial value.
     */
    private static String cacheDirPath = "";
    /**
     * Holds the entry count read after the last successful download, not a running tally of
     * downloads.
     */
    private static int savedCount=0;
    /**
     * Top-level entry count from the last init scan, compared with the file-count limit while
     * trimming.
     */
    private static int fileCount;
    /**
     * Nine substrings that containsKnownType searches for.
     */
    static String[] fileTypeKeys = new String[]{StringFogUtil.decrypt(""), StringFogUtil.decrypt(""),StringFogUtil.decrypt(""),StringFogUtil.decrypt(""),StringFogUtil.decrypt(""),StringFogUtil.decrypt(""),StringFogUtil.decrypt(""),StringFogUtil.decrypt(""),StringFogUtil.decrypt("")};
    /**
     * Adds up file sizes recursively through subdirectories. If listFiles returns null the loop
     * throws, and getPathSize or getSizeInUnit catch it and report 0 for the whole call.
     */
    private static long directorySize(File fileOrDir) throws Exception {
        long size = 0;
        File[] files = fileOrDir.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                size = size + directorySize(files[i]); }
            else {
                size = size + fileSize(files[i]);
            }
        }
        return size;
    }

    /**
     * Two-step lookup. The first switch narrows by hashCode and confirms with equals, so a
     * different name with a colliding hash still leaves n at -1. The second switch maps index 0 to
     * 8 to a result string. Unmatched names return the empty string, and a null name throws at
     * hashCode.
     */
    public static String lookupType(String name) {
        String type;
        int n = -1;
        switch (name.hashCode()) {
            case 3401: {
                if (!name.equals(StringFogUtil.decrypt(""))) break;
                n = 5;
                break;
            }
            case 97543: {
                if (!name.equals(StringFogUtil.decrypt(""))) break;
                n = 8;
                break;
            }
            case 102340: {
                if (!name.equals(StringFogUtil.decrypt(""))) break;
                n = 2;
                break;
            }
            case 105441: {
                if (!name.equals(StringFogUtil.decrypt(""))) break;
                n = 3;
                break;
            }
            case 108272: {
                if (!name.equals(StringFogUtil.decrypt(""))) break;
                n = 6;
                break;
            }
            case 111145: {
                if (!name.equals(StringFogUtil.decrypt(""))) break;
                n = 0;
                break;
            }
            case 121136: {
                if (!name.equals(StringFogUtil.decrypt(""))) break;
                n = 7;
                break;
            }
            case 3268712: {
                if (!name.equals(StringFogUtil.decrypt(""))) break;
                n = 1;
                break;
            }
            case 3271912: {
                if (!name.equals(StringFogUtil.decrypt(""))) break;
                n = 4;
                break;
            }
        }
        switch (n) {
            case 8: {
                type =StringFogUtil.decrypt("");
                break;
            }
            case 7: {
                type =StringFogUtil.decrypt("");
                break;
            }
            case 6: {
                type =StringFogUtil.decrypt("");
                break;
            }
            case 5: {
                type =StringFogUtil.decrypt("");
                break;
            }
            case 4: {
                type =StringFogUtil.decrypt("");
                break;
            }
            case 3: {
                type =StringFogUtil.decrypt("");
                break;
            }
            case 2: {
                type =StringFogUtil.decrypt("");
                break;
            }
            case 1: {
                type =StringFogUtil.decrypt("");
                break;
            }
            case 0: {
                type =StringFogUtil.decrypt("");
                break;
            }
            default: {
                type = "";
            }
        }
        return type;
    }

    /**
     * True when the name contains any fileTypeKeys entry as a substring, checked in array order; a
     * match anywhere in the name counts, not only at its end.
     */
    public static boolean containsKnownType(String name) {
        for (String known : fileTypeKeys) {
            if (!name.contains(known)) continue;
            return true;
        }
        return false;
    }

    /**
     * Reports the size as the available() count of a freshly opened stream. A path that does not
     * exist is created as an empty file and reported as 0, so measuring can create files.
     */
    private static long fileSize(File f) throws Exception {
        long size = 0;
        if (f.exists())
        {
            FileInputStream fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        }
        else
        {
            f.createNewFile();
        }
        return size;
    }


    /**
     * Dispatches to the recursive directory sum or the single-file size; any exception is printed
     * and yields 0.
     */
    public static long getPathSize(String filePath)
    {
        File b = new File(filePath);
        long fileSize = 0;
        try
        {
            if (b.isDirectory())
            {
                fileSize = directorySize(b);
            }
            else
            {
                fileSize = fileSize(b);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return fileSize;
    }

    /**
     * The scan is queued only when the external storage state equals a fixed decrypted string;
     * otherwise nothing happens and the static fields keep their old values.
     */
    public static void initCache(final Context context)
    {
        try
        {
            String status = Environment.getExternalStorageState();
            if (status.equals(StringFogUtil.decrypt("")))
            {
                x.task().run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Order matters: the path is stored before measuring and counting, and
                        // trimExpiredFiles then reads the cacheSize and fileCount just set.
                        cacheDirPath = AppUtils.getStorageDir(context, StringFogUtil.decrypt(""));
                        long folderSize =getPathSize(cacheDirPath);
                        CacheManager.cacheSize =folderSize;
                        fileCount = countFiles(cacheDirPath);
                        trimExpiredFiles();
                    }
                });
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns an open stream on the named file inside the cache directory, or null when the
     * storage state does not match or opening fails; the caller must close it.
     */
    public static FileInputStream openCacheFile(String name)
    {
        String extstatus = Environment.getExternalStorageState();
        if (extstatus.equals(StringFogUtil.decrypt("")))
        {
            try
            {
                File thisFile = new File(CacheManager.cacheDirPath + StringFogUtil.decrypt("") +name);
                FileInputStream fs = new FileInputStream(thisFile);
                return fs;
            }
            catch (Exception e)
            {
            }
        }
        return null;
    }

    /**
     * Counts only the direct entries of path, directories included, without descending. A missing
     * or unreadable path makes listFiles return null, the loop throws and the method returns 0.
     */
    public static int countFiles(String path)
    {
        int totalFiles = 0;
        File filePath = null;
        try
        {
            filePath = new File(path);
            File[] files = filePath.listFiles();
            for (int i = 0; i < files.length; i++)
            {
                totalFiles++;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return totalFiles;
    }

    /**
     * Default trim: once the scanned total exceeds 200 MB (209715200 bytes) or the count exceeds
     * 4000, each top-level entry older than 48 hours is deleted. The totals are not reduced as
     * files go, so crossing a limit removes every old file, not just enough to get back under it.
     * For example, in a 250 MB cache, files aged 10, 50 and 72 hours lose the last two. delete
     * removes a subdirectory only when it is empty.
     */
    private static void trimExpiredFiles()
    {
        File filePath = new File(CacheManager.cacheDirPath);
        File[] fList = filePath.listFiles();
        if (fList != null)
        {
            for (int i = 0; i < fList.length; i++)
            {
                if (fList[i].exists())
                {
                    long lastSeen = fileAgeHours(fList[i]);
                    if ((cacheSize > 200 * 1024 * 1024 || fileCount > 4000) && lastSeen > 48)
                    {
                        try
                        {
                            fList[i].delete();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks only the top level of the APK assets against the trimmed argument, by exact name; an
     * I/O failure yields false and a null name throws.
     */
    public static boolean assetExists(Context c, String name)
    {
        AssetManager assets = c.getAssets();
        try
        {
            String[] assetList = assets.list("");
            for (int i = 0; i < assetList.length; i++)
            {
                if (assetList[i].equals(name.trim()))
                {
                    return true;
                }
            }
            return false;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs the same scan as initCache, but the trim uses the caller's size, count and age limits.
     */
    public static void initCacheWithLimits(final Context context, final long limitFileSizeMB, final int limitFileCount, final long limitTimeHours)
    {
        try
        {
            String status = Environment.getExternalStorageState();
            if (status.equals(StringFogUtil.decrypt("")))
            {
                x.task().run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        cacheDirPath = AppUtils.getStorageDir(context, StringFogUtil.decrypt(""));
                        long folderSize = getPathSize(cacheDirPath);
                        CacheManager.cacheSize = folderSize;
                        fileCount = countFiles(cacheDirPath);
                        trimFiles(limitFileSizeMB, limitFileCount, limitTimeHours);
                    }
                });
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Whole hours since the last modification, truncated: 3 h 59 min gives 3. A missing file has
     * lastModified 0, so its age counts from the epoch. A future timestamp gives a negative age.
     */
    public static long fileAgeHours(final File f)
    {
        try
        {
            Date d = new Date();
            long fileSave = f.lastModified();
            Long diff = Long.valueOf(d.getTime() - fileSave);
            Long h = Long.valueOf(Long.valueOf(diff/1000/60/60));
            return h;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Limit-driven trim with inclusive comparisons. With limits of 100 MB, 500 files and 24 hours,
     * a scanned 104857600 bytes already qualifies, and every top-level entry aged 24 hours or more
     * is then deleted. All-zero limits would make the tests true for every file of non-negative
     * age, so downloadToCache routes that case to initCache.
     */
    private static void trimFiles(long limitFileSizeMB, int limitFileCount, long limitTimeHours)
    {
        File filePath = new File(CacheManager.cacheDirPath);
        File[] fList = filePath.listFiles();
        if (fList != null)
        {
            for (int i = 0; i < fList.length; i++)
            {
                if (fList[i].exists())
                {
                    long lastSeen = fileAgeHours(fList[i]);
                    if ((cacheSize >= limitFileSizeMB * 1024 * 1024 || fileCount >= limitFileCount) && lastSeen >= limitTimeHours)
                    {
                        try
                        {
                            fList[i].delete();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Measures like getPathSize, then converts the byte total to the requested unit; an unknown
     * unit gives 0.
     */
    public static double getSizeInUnit(String filePath, int unit)
    {
        File b = new File(filePath);
        long fileSize = 0;
        try
        {
            if (b.isDirectory())
            {
                fileSize = directorySize(b);
            }
            else
            {
                fileSize = fileSize(b);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return convertSize(fileSize, unit);
    }

    /**
     * Opens an asset stream from the given Resources and returns null instead of throwing on any
     * failure; the caller closes the stream.
     */
    public static InputStream openAsset(Resources rs, String path)
    {
        try
        {
            return rs.getAssets().open(path);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Builds the path from cacheDirPath and the name with the same separator string as
     * openCacheFile, so it reflects whichever path the last init task stored.
     */
    public static boolean cacheFileExists(Context c, String name)
    {
        try
        {
            File fileTest = new File(cacheDirPath + StringFogUtil.decrypt("") + name);
            if (fileTest.exists())
                return true;
            else
                return false;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Empties a directory tree depth-first: each subdirectory is emptied before its own delete,
     * because delete only removes empty directories. The directory passed in is not itself
     * deleted, and a null listing makes the call a no-op.
     */
    static void deleteFilesRecursively(File filePath)
    {
        File[] fList;
        fList = filePath.listFiles();
        if (fList != null)            {


            for (int i = 0; i < fList.length; i++)
            {
                if (fList[i].isDirectory())
                {
                    deleteFilesRecursively(fList[i]);
                    try           {

                        fList[i].delete();
                    }
                    catch (Exception e)
                    {

                    }
                }
                else if (fList[i].exists()) {
                    // On a plain file listFiles returns null, so this recursive call does nothing
                    // and the delete below removes the file.
                    deleteFilesRecursively(fList[i]);

                    try           {

                        fList[i].delete();
                    }catch (Exception e)
                    {

                    }
                }
            }
        }
    }
    /**
     * Picks the largest binary unit below the size, with thresholds 1024, 1024² = 1048576 and
     * 1024³ = 1073741824. For example, 1536 bytes is under 1048576, so it is divided by 1024.0 to
     * 1.5 and formatted with the second tier's suffix. A size of 0 returns a fixed string before
     * any formatting, and the pattern uses the device locale's symbols.
     */
    private static String formatSize(long size)
    {
        DecimalFormat df = new DecimalFormat(StringFogUtil.decrypt(""));
        String zeroSize = StringFogUtil.decrypt("");

        if (size == 0)
        {
            return zeroSize;
        }
        if (size < 1024)
        {
            return df.format((double) size) + StringFogUtil.decrypt("");
        }
        else if (size < 1048576)
        {
            return df.format(size / 1024.0) + StringFogUtil.decrypt("");
        }
        else if (size < 1073741824)
        {
            return df.format(size / (1024.0 * 1024.0)) + StringFogUtil.decrypt("");
        }
        else
        {
            return df.format(size / (1024.0 * 1024.0 * 1024.0)) + StringFogUtil.decrypt("");
        }
    }

    /**
     * Divides the bytes by the power of 1024 for the unit, rounds through the decimal pattern and
     * parses the text back, so the result keeps only the pattern's precision. Unknown units return
     * 0.
     */
    private static double convertSize(long size, int unit)
    {
        // The figures are parsed back, so they are written with a "." whatever the device locale.
        DecimalFormat df = new DecimalFormat(StringFogUtil.decrypt(""), DecimalFormatSymbols.getInstance(Locale.US));
        double v = 0;
        switch (unit)
        {

            case UNIT_BYTE:
                v = Double.valueOf(df.format((double) size));
                break;

            case UNIT_KB:
                v = Double.valueOf(df.format((double) size / 1024.0));
                break;

            case UNIT_MB:
                v = Double.valueOf(df.format((double) size / (1024.0 * 1024.0)));
                break;

            case UNIT_GB:
                v = Double.valueOf(df.format((double) size / (1024.0 * 1024.0 * 1024.0)));
                break;
        }
        return v;
    }

    /**
     * The save path is the storage directory plus a separator and fileName, and the directory is
     * created first if missing. If building the path fails, the error is printed and the GET is
     * still sent with no save path set. The error, cancel and finish callbacks do nothing.
     */
    public static void downloadToCache(final Context context, final String url, final String fileName, final long limitFileSizeMB, final int limitFileCount, final long limitTimeHours)
    {
        RequestParams params = new RequestParams(url);
        try
        {
            String storageDir =  AppUtils.getStorageDir(context, StringFogUtil.decrypt("")) + StringFogUtil.decrypt("") + fileName;
            File cacheDir = new File(AppUtils.getStorageDir(context, StringFogUtil.decrypt("")));
            if (!cacheDir.exists())
            {
                cacheDir.mkdirs();
            }
            params.setSaveFilePath(storageDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        x.http().get(params, new Callback.CommonCallback<File>() {


            @Override
            public void onSuccess(File result) {
                try
                {
                    // This is the directory's current entry count. 400 entries triggers a rescan
                    // and 401 does not, and a count of 0 from a failed listing also triggers one.
                    savedCount = countFiles(AppUtils.getStorageDir(context, StringFogUtil.decrypt("")));
                    // Re-check the cache limits after every 200 saved files
                    if (savedCount % 200 == 0)
                    {
                        // All-zero limits select the default 200 MB / 4000 files / 48 hours trim
                        // rather than passing zeros to trimFiles.
                        if (limitFileSizeMB == 0 && limitFileCount == 0 && limitTimeHours == 0)
                        {
                            initCache(context.getApplicationContext());
                        }
                        else
                        {
                            initCacheWithLimits(context.getApplicationContext(), limitFileSizeMB, limitFileCount, limitTimeHours);
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
