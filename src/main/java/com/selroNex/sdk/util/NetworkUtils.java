/*
 * Works out the device's connection type and formats byte counts for display. getNetworkTypeName
 * calls getNetworkGeneration, which asks ConnectivityManager and TelephonyManager for the active
 * link, and toGeneration folds the raw radio type into a small set of codes that become one label.
 * execCommand runs a shell command and keeps one matching output line, which readBuildProperty
 * then trims. The three size and rate formatters share one DecimalFormat. Most methods catch
 * exceptions and return a fallback value (null, "", false or an unknown code) instead of throwing.
 */
package com.selroNex.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.SdkInitializer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;

public class NetworkUtils {

    /**
     * The Wi-Fi and no-network codes are negative, so they never clash with the generation classes
     * 0 to 3 that the same methods return.
     */
    private static final int noNetworkCode = -1;
    private static final int wifiCode = -101;

    private static final int wifiCodeAlt = -101;
    private static final int disconnected = -1;

    // Network generations
    private static final int classUnknown = 0;
    private static final int class2G = 1;
    private static final int class3G = 2;
    private static final int class4G = 3;

    /**
     * Public aliases of the TelephonyManager radio types, so callers can compare against
     * getNetworkType results without importing TelephonyManager.
     */
    public static final int typeUnknown = TelephonyManager.NETWORK_TYPE_UNKNOWN;// Current network is unknown
    public static final int typeGprs = TelephonyManager.NETWORK_TYPE_GPRS;// Current network is GPRS
    public static final int typeEdge = TelephonyManager.NETWORK_TYPE_EDGE;// Current network is EDGE
    public static final int typeUmts = TelephonyManager.NETWORK_TYPE_UMTS;// Current network is UMTS
    public static final int typeCdma = TelephonyManager.NETWORK_TYPE_CDMA;// Current network is CDMA: Either IS95A or IS95B
    public static final int typeEvdo0 = TelephonyManager.NETWORK_TYPE_EVDO_0;// Current network is EVDO revision 0
    public static final int typeEvdoA = TelephonyManager.NETWORK_TYPE_EVDO_A;// Current network is EVDO revision A
    public static final int type1xRtt = TelephonyManager.NETWORK_TYPE_1xRTT;// Current network is 1xRTT
    public static final int typeHsdpa = TelephonyManager.NETWORK_TYPE_HSDPA;// Current network is HSDPA
    public static final int typeHsupa = TelephonyManager.NETWORK_TYPE_HSUPA;// Current network is HSUPA
    public static final int typeHspa = TelephonyManager.NETWORK_TYPE_HSPA;// Current network is HSPA
    public static final int typeIden = TelephonyManager.NETWORK_TYPE_IDEN;// Current network is iDen
    public static final int typeEvdoB = TelephonyManager.NETWORK_TYPE_EVDO_B;// Current network is EVDO revision B
    public static final int typeLte = TelephonyManager.NETWORK_TYPE_LTE;// Current network is LTE
    public static final int typeEhrpd = TelephonyManager.NETWORK_TYPE_EHRPD;// Current network is eHRPD
    public static final int typeHspaPlus = TelephonyManager.NETWORK_TYPE_HSPAP;// Current network is HSPA+

    /**
     * One instance is shared by formatSize, formatRate and formatSizeMultiline, so its pattern
     * sets the digits shown by all three.
     */
    private static DecimalFormat formatter = new DecimalFormat(StringFogUtil.decrypt(""));

    private static String readBuildProperty() {
        // execCommand returns null when no output line contains the filter and "" when running the
        // command fails; isEmpty treats both as no result, so the method returns null.
        String modelName = NetworkUtils.execCommand(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
        if (!TextUtils.isEmpty(modelName)) {
            AppUtils.logDebug(SdkInitializer.logTag, StringFogUtil.decrypt("") + modelName);
            if (modelName.length() > 0 && modelName.contains(StringFogUtil.decrypt(""))) {
                // keep the part after the marker, without the last character
                int markerEnd = modelName.indexOf(StringFogUtil.decrypt("")) + 6;
                String trimmedName = modelName.substring(markerEnd, modelName.length() - 1);
                // If the cut leaves one character or none, the whole matched line is returned
                // instead, spaces included.
                if (trimmedName.length() > 1) {
                    modelName = trimmedName.replaceAll(" ", "");
                }
            }
            return modelName;
        }
        return null;
    }

    /**
     * Each step divides by 1024 while the value exceeds 900, up to four times, and keeps the
     * suffix of the last step taken. Example: 1,000,000 becomes 976.56 after one step, which is
     * still above 900, so a second step gives 0.95 with the second-step suffix. Zero and negative
     * sizes never pass 900, so they keep the first suffix.
     */
    public static String formatSize(long size) {
        float x = size;
        String sizeSuffix = StringFogUtil.decrypt("");
        if (x > 900) {
            x /= 1024;
            sizeSuffix = StringFogUtil.decrypt("");
        }
        if (x > 900) {
            x /= 1024;
            sizeSuffix = StringFogUtil.decrypt("");
        }
        if (x > 900) {
            x /= 1024;
            sizeSuffix = StringFogUtil.decrypt("");
        }
        if (x > 900) {
            x /= 1024;
            sizeSuffix = StringFogUtil.decrypt("");
        }
        return formatter.format(x) + sizeSuffix;
    }

    /**
     * Scales the value exactly like formatSize, with its own suffixes, and then appends one more
     * fixed string after the suffix.
     */
    public static String formatRate(long rate) {
        float x = rate;
        String rateSuffix = StringFogUtil.decrypt("");
        if (x > 900) {
            x /= 1024;
            rateSuffix = StringFogUtil.decrypt("");
        }
        if (x > 900) {
            x /= 1024;
            rateSuffix = StringFogUtil.decrypt("");
        }
        if (x > 900) {
            x /= 1024;
            rateSuffix = StringFogUtil.decrypt("");
        }
        if (x > 900) {
            x /= 1024;
            rateSuffix = StringFogUtil.decrypt("");
        }

        return formatter.format(x) + rateSuffix + StringFogUtil.decrypt("");
    }

    @SuppressLint("MissingPermission")
    private static int getNetworkGeneration(Context context) {

        int networkType = disconnected;
        try {
            // A null manager throws on the next line; the catch turns that into typeUnknown, which
            // maps to classUnknown.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringFogUtil.decrypt(""));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {

                int netType = networkInfo.getType();
                // Wi-Fi and "no usable network" return their codes at once, so toGeneration only
                // ever receives a mobile radio type or typeUnknown.
                if (netType == ConnectivityManager.TYPE_WIFI) {
                    return wifiCode;
                } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(StringFogUtil.decrypt(""));
                    networkType = tm.getNetworkType();
                } else {
                    // Connected links that are neither Wi-Fi nor mobile are reported as
                    // typeUnknown, not as disconnected.
                    networkType = typeUnknown;
                }
            } else {
                return noNetworkCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
            networkType = typeUnknown;
        }

        return toGeneration(networkType);
    }

    /**
     * Groups radio types into generation classes. For example, NETWORK_TYPE_LTE gives class4G (3)
     * and NETWORK_TYPE_EDGE gives class2G (1). Any type not listed falls to classUnknown.
     */
    private static int toGeneration(int networkType) {
        switch (networkType) {
            // There is no return after EHRPD, so it falls through and is counted as 3G along with
            // the EVDO, HSPA and UMTS types below it.
            case TelephonyManager.NETWORK_TYPE_EHRPD:

            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return class3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return class4G;
            case TelephonyManager.NETWORK_TYPE_CDMA:

            case TelephonyManager.NETWORK_TYPE_1xRTT:

            case TelephonyManager.NETWORK_TYPE_EDGE:

            case TelephonyManager.NETWORK_TYPE_IDEN:

            case TelephonyManager.NETWORK_TYPE_GPRS:
                return class2G;
            // The Wi-Fi and no-network codes pass through unchanged, so this method accepts its
            // caller's special codes as well.
            case wifiCode:
                return wifiCode;
            case noNetworkCode:
                return noNetworkCode;
            default:
                return classUnknown;
        }
    }

    @SuppressLint("MissingPermission")
    private static String getWifiMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(StringFogUtil.decrypt(""));
            WifiInfo info = wifi.getConnectionInfo();
            // The address is read only while Wi-Fi is switched on. Otherwise, or when the address
            // is null or any call throws, the method returns null.
            if (wifi.isWifiEnabled()) {
                String mac = info.getMacAddress();
                if (null != mac) {
                    return mac.replace(StringFogUtil.decrypt(""), StringFogUtil.decrypt("")).toLowerCase();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Despite the parameter name, matching is a plain substring test, not a regular expression.
     * Only standard output is read. The method returns the first line that matches, null if no
     * line matches, or "" if starting or reading the process throws.
     */
    public static String execCommand(String command, String regex) {

        String result = null;
        BufferedReader br = null;
        try {

            Process process = Runtime.getRuntime().exec(command);
            InputStream is = process.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null) {
                if (line.contains(regex)) {
                    result = line;
                    break;
                }
            }
            // Stops the process after its output has been scanned; because the loop breaks early,
            // any output after the first match is not read.
            br.close();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    public static String getNetworkTypeName(Context context) {
        int generation = getNetworkGeneration(context);
        String name = StringFogUtil.decrypt("");
        // Every value getNetworkGeneration can return (-101, -1 and 0 to 3) has its own case here,
        // so the initial label is always replaced.
        switch (generation) {
            case classUnknown:
                name = StringFogUtil.decrypt("");
                break;
            case class2G:
                name = StringFogUtil.decrypt("");
                break;
            case class3G:
                name = StringFogUtil.decrypt("");
                break;
            case class4G:
                name = StringFogUtil.decrypt("");
                break;
            case wifiCode:
                name = StringFogUtil.decrypt("");
                break;
            case noNetworkCode:
                name = StringFogUtil.decrypt("");
                break;
            default:
                break;
        }

        return name;
    }

    /**
     * Builds one string of six labelled fields. getNetworkType here is the raw radio type, not the
     * generation class. If any call throws, the partial text is thrown away and "" is returned.
     */
    public static String getTelephonyInfo(Context context) {
        String info = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringFogUtil.decrypt(""));
            info += StringFogUtil.decrypt("") + tm.getSimCountryIso();
            info += StringFogUtil.decrypt("") + tm.getNetworkOperator();
            info += StringFogUtil.decrypt("") + tm.getNetworkOperatorName();
            info += StringFogUtil.decrypt("") + tm.getNetworkCountryIso();
            info += StringFogUtil.decrypt("") + tm.getNetworkType();
            info += StringFogUtil.decrypt("") + tm.getDataState();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return info;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFogUtil.decrypt(""));
            // A missing manager gets its own toast message, separate from the one shown when there
            // is no active connection.
            if (connectivityManager == null) {
                ToastUtil.showText(context, StringFogUtil.decrypt(""));
                return false;
            }
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

            // The network must report isConnected and also be in the CONNECTED state; otherwise it
            // counts as offline.
            if (activeNetwork != null
                    && activeNetwork.isConnected()
                    && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when there is no active network, when it fails either check, or when an
        // exception was caught, so every false result after the null-manager case shows the same
        // toast.
        ToastUtil.showText(context, StringFogUtil.decrypt(""));
        return false;
    }

    /**
     * Unlike formatSize, this scales only above 1000 and at most three times, each step nested in
     * the one before. Example: 950,000 becomes 927.7 after one step and stops there, where
     * formatSize would divide again to 0.91. The number and the suffix are split by a newline.
     */
    public static String formatSizeMultiline(long size) {

        float x = size;
        String sizeSuffix = StringFogUtil.decrypt("");
        if (x > 1000) {
            x /= 1024;
            sizeSuffix = StringFogUtil.decrypt("");

            if (x > 1000) {
                x /= 1024;
                sizeSuffix = StringFogUtil.decrypt("");

                if (x > 1000) {
                    x /= 1024;
                    sizeSuffix = StringFogUtil.decrypt("");
                }
            }
        }
        return formatter.format(x) + "\n" + sizeSuffix + StringFogUtil.decrypt("");
    }


}
