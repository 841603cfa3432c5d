/*
 * Android helpers that look up resources by name, hash and format strings, read the device's first
 * non-loopback IPv4 address, and keep a per-install identifier. On its first call, getDeviceId
 * writes a random UUID to a file in the app's private files directory. Every call then returns
 * that file's text, so the id stays stable until the file or the app data is removed. Resource
 * types, separators and log tags come from StringFogUtil.decrypt.
 */
package com.selroNex.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import com.selroNex.sdk.StringFogUtil;

public class DeviceUtils {
    private static final String uuidFileName = StringFogUtil.decrypt("");

    /**
     * Returns a pixel size, not an id: the name is resolved to an id in this package under a
     * decrypted resource type, then converted. An unknown name resolves to 0, the conversion
     * throws NotFoundException, and the method returns 0.
     */
    public static int getDimensionPixel(Context context, String dimen) {
        int resId = 0;
        try {
            Resources res = context.getResources(); // resource
            String pkName = context.getPackageName(); // package name
            resId = res.getDimensionPixelSize(res.getIdentifier(dimen, StringFogUtil.decrypt(""), pkName));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * Resolves a name to a resource id in the app's own package; getIdentifier returns 0 when no
     * such resource exists, and the next two methods behave the same with their own type strings.
     */
    public static int getIdValue(Context context, String name) {
        Resources res = context.getResources(); // resource
        String pkName = context.getPackageName(); // package name
        int resId = res.getIdentifier(name, StringFogUtil.decrypt(""), pkName);
        return resId;
    }

    public static int getDrawableId(Context context, String name) {
        Resources res = context.getResources(); // resource
        String pkName = context.getPackageName(); // package name
        int resId = res.getIdentifier(name, StringFogUtil.decrypt(""), pkName);
        return resId;
    }

    public static int getLayoutId(Context context, String name) {
        Resources res = context.getResources(); // resource
        String pkName = context.getPackageName(); // package name
        int resId = res.getIdentifier(name, StringFogUtil.decrypt(""), pkName);
        return resId;
    }


    //Get string from R.string
    public static String getStringResource(Context context, String idName)
    {
        Resources res = context.getResources(); // resource
        String pkName = context.getPackageName(); // package name
        // An unknown name resolves to id 0, and getString then throws Resources.NotFoundException,
        // which this method does not catch.
        int resId = res.getIdentifier(idName, StringFogUtil.decrypt(""), pkName);
        return  res.getString(resId);
    }

    public static String getIpAddressCompat(Activity activity){
         return getIpAddress();
    }

    //Strip pattern
    static public String stripPattern(String inString) throws PatternSyntaxException
    {
        // Removes every match of a fixed pattern, then trims whitespace; the pattern is compiled
        // on each call.
        Pattern pattern = Pattern.compile(StringFogUtil.decrypt(""));
        String outString = pattern.matcher(inString).replaceAll("").trim();
        return outString;
    }
    /**
     * Hashes the string's bytes in the platform default charset with the algorithm named by a
     * decrypted string and writes each byte as lowercase hex. Null or empty input returns the
     * empty string instead of a hash, and so does an unavailable algorithm.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(StringFogUtil.decrypt(""));
            byte[] bytes = digest.digest(string.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                // Integer.toHexString drops leading zeros, so a byte like 0x0a yields just "a" and
                // gets the decrypted prefix prepended.
                if (temp.length() == 1) {
                    temp = StringFogUtil.decrypt("") + temp;
                }
                result.append(temp);
            }
            return result.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }
    /**
     * Reads the int low byte first: 0x0100A8C0 gives 192, 168, 0 and 1 in that order, joined by
     * decrypted separators.
     */
    private static String intToIp(int i) {

        return (i & 0xFF) + StringFogUtil.decrypt("") +
                ((i >> 8) & 0xFF) + StringFogUtil.decrypt("") +
                ((i >> 16) & 0xFF) + StringFogUtil.decrypt("") +
                (i >> 24 & 0xFF);
    }

    //Get ip address.
    public static String getIpAddress()
    {
        // Returns the first non-loopback IPv4 address found by walking the interfaces and their
        // addresses in enumeration order, skipping IPv6. If none is found, or on a logged
        // SocketException, the result is the empty string.
        String ip = "";
        try
        {
            Enumeration<NetworkInterface> enumerationNi = NetworkInterface.getNetworkInterfaces();
            while (enumerationNi.hasMoreElements())
            {
                NetworkInterface networkInterface = enumerationNi.nextElement();
                Enumeration<InetAddress> enumerationIa = networkInterface.getInetAddresses();
                while (enumerationIa.hasMoreElements())
                {
                    InetAddress inetAddress = enumerationIa.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address)
                    {
                        ip = inetAddress.getHostAddress();
                        return ip;
                    }
                }
            }
        }
        catch (SocketException ex)
        {
            Log.e(StringFogUtil.decrypt(""), ex.toString());
        }
        return ip;
    }

    public static void logDebug(String line)
    {
        Log.d(StringFogUtil.decrypt(""), line);
    }

    /**
     * Synchronized so two concurrent first calls cannot both create and write the file. Any
     * failure is rethrown unchecked, so callers get a RuntimeException rather than a fallback id.
     */
    public synchronized static String getDeviceId(Context context) {
        File file = new File(context.getFilesDir(), uuidFileName);
        try {
            if (!file.exists()) {
                saveUuid(context, file);
            }


            return readFileText(file);


        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes a fresh random UUID in the default charset, logging it first through logDebug.
     */
    private static void saveUuid(Context context, File file) throws IOException {
        FileOutputStream fs = new FileOutputStream(file);
        String uuidString = UUID.randomUUID().toString();
        DeviceUtils.logDebug(StringFogUtil.decrypt("") + uuidString);
        if (uuidString == null)
            uuidString = UUID.randomUUID().toString();
        else if (StringFogUtil.decrypt("").equals(uuidString)) {
            uuidString = UUID.randomUUID().toString();
        }
        fs.write(uuidString.getBytes());
        fs.close();
    }

    /**
     * Reads the whole file into one array sized from its length, so the file must fit in an
     * int-sized buffer; the open mode is a decrypted string.
     */
    private static String readFileText(File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, StringFogUtil.decrypt(""));

        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();

        return new String(bytes);

    }
    /**
     * Falls back to a default string when the orientation is neither landscape nor portrait, for
     * example undefined.
     */
    public static String getOrientationName(Activity activity)
    {
        String strReturn = StringFogUtil.decrypt("");
        int screen = activity.getResources().getConfiguration().orientation;
        if (screen == Configuration.ORIENTATION_LANDSCAPE)
            strReturn = StringFogUtil.decrypt("");
        else if (screen == Configuration.ORIENTATION_PORTRAIT)
            strReturn = StringFogUtil.decrypt("");
        return strReturn;
    }
}
