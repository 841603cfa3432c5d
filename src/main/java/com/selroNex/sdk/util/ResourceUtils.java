/*
 * Reads configuration values from three places: a properties file in the APK assets, the app's
 * resource table, and the meta-data entries of the application manifest. Each lookup is
 * independent and returns null, 0 or the empty string when the value cannot be found.
 */
package com.selroNex.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;

import java.io.InputStream;
import java.util.Properties;

import com.selroNex.sdk.StringFogUtil;

public class ResourceUtils {

    /**
     * Opens and parses the asset file on every call without caching; a missing file, a missing key
     * or a read error gives null.
     */
    public static String getAssetProperty(Context context, String valName) {
        String ret = null;

        try {
            Properties prop = new Properties();
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open(StringFogUtil.decrypt(""));
            prop.load(inputStream);
            inputStream.close();
            ret = prop.getProperty(valName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Looks the name up in the activity's own package; getIdentifier returns 0 when nothing
     * matches.
     */
    public static int getResourceId(Activity activity, String val, String type) {
        Resources res = activity.getResources();
        return res.getIdentifier(val, type, activity.getPackageName());
    }

    /**
     * Non-string meta-data values, such as integers or booleans, are returned through toString.
     */
    public static String getMetaData(Activity activity, String metadata) {
        try {
            ApplicationInfo ai = activity.getApplicationContext().getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                Object value = bundle.get(metadata);
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

}
