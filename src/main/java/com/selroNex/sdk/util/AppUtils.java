/*
 * Gathers static helpers for the SDK: a debug-log switch, readers for manifest metadata, an asset
 * properties file and package version data, and a launcher for the app's market page. It also
 * derives a cached device identifier, chooses a storage directory, produces hex digests and keyed
 * MACs, and shows server error codes as toasts or dialogs. Most methods catch exceptions and fall
 * back to a default value, such as an empty string, null, 0 or a freshly computed id, instead of
 * throwing. getDeviceId relies on md5 and on PreferenceUtil to keep its result stable between
 * calls.
 */
package com.selroNex.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AppUtils {
	/**
	 * Global switch for logDebug; it stays off until setDebug(true) is called.
	 */
	private static boolean debugEnabled = false;
	private static final String logTag = PermissionResultCodes.logTag;

	public static boolean setDebug(boolean debug) {
		debugEnabled = debug;
		return debugEnabled;
	}

	public static void logDebug(String tag, String message) {
		if (debugEnabled)
			Log.d(tag, message + "");
	}

	/**
	 * get metadata from application
	 * 
	 * @param ctx
	 *            context
	 * @param key
	 *            config key
	 * @return metadata data
	 */
	public static String getMetaData(Context ctx, String key) {
		// Stays empty when the package lookup fails, when there is no metadata bundle, or when the
		// key is absent. Non-string values such as integers are converted with toString.
		String value = "";
		try {
			ApplicationInfo app = ctx.getApplicationContext().getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = app.metaData;
			if (bundle != null) {
				Object rawValue = bundle.get(key);
				if (rawValue != null) {
					value = rawValue.toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * read value from assets config file
	 */
	public static String readAssetProperty(Context context, String key) {
		String value = null;
		try {
			Properties p = new Properties();
			// The properties file is opened and parsed again on every call; a missing file or key
			// yields null.
			InputStream in = context.getAssets().open(StringFogUtil.decrypt(""));
			p.load(in);
			in.close();
			value = p.getProperty(key);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * open this app in market
	 * 
	 * @param context
	 *            context
	 * @param packageName
	 *            package name
	 */
	public static void openAppInMarket(Context context, String packageName) {
		try {
			String pkg = context.getPackageName();
			if (!TextUtils.isEmpty(pkg)) {
				String market = StringFogUtil.decrypt("");
				Uri uri = Uri.parse(StringFogUtil.decrypt("") + pkg);
				Intent intent = new Intent(StringFogUtil.decrypt(""), uri);
				// The intent is limited to one package only when the market string is non-empty;
				// otherwise any app that handles it may open.
				if (!TextUtils.isEmpty(market)) {
					intent.setPackage(market);
				}
				// NEW_TASK lets this start from a context that is not an activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isPermissionDenied(Context context, String permission) {
		int result = ContextCompat.checkSelfPermission(context, permission);
		// Any result other than PERMISSION_GRANTED counts as denied.
		if (result != PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		return false;
	}

	/**
	 * get device id
	 * 
	 * @param ctx
	 *            context
	 * @return hashed device id, cached in preferences
	 */
	public static String getDeviceId(Context ctx) {
		// Hardware description from Build fields; only its hashCode is used later, as the high
		// half of the UUID.
		String uniqueId = StringFogUtil.decrypt("") + (Build.BOARD +
				Build.BRAND +
				Build.DEVICE +
				Build.MANUFACTURER +
				Build.PRODUCT);
		try {
			String cachedId = (String) PreferenceUtil.getValue(ctx, StringFogUtil.decrypt(""), "");
			// On the first call the id is computed and stored; later calls return the stored
			// value, so it stays the same while preferences survive.
			if (TextUtils.isEmpty(cachedId)) {
				String deviceId = Settings.Secure.getString(ctx.getContentResolver(), StringFogUtil.decrypt(""));
				if (TextUtils.isEmpty(deviceId)) {
					// Without a system value a random UUID is used, so the result cannot be
					// reproduced once preferences are cleared.
					deviceId = UUID.randomUUID().toString();
				}
				// Each int hashCode is widened to a long with sign extension. For example, a hash
				// of -1 becomes 0xFFFFFFFFFFFFFFFF.
				UUID deviceUuid = new UUID(uniqueId.hashCode(), deviceId.hashCode());
				cachedId = md5(deviceUuid.toString());
				PreferenceUtil.putValue(ctx, StringFogUtil.decrypt(""), cachedId);
			}
			uniqueId = cachedId;
		} catch (Exception e) {
			// Nothing is stored on this path, so each failing call returns a different id.
			final String randomId = UUID.randomUUID().toString();
			UUID deviceUuid = new UUID(uniqueId.hashCode(), randomId.hashCode());
			uniqueId = md5(deviceUuid.toString());
		}
		return uniqueId;
	}

	/**
	 * get app versionCode
	 * 
	 * @param ctx
	 *            context
	 * @return versionCode
	 */
	public static int getVersionCode(Context ctx) {
		// Stays 0 when the package lookup fails.
		int versionCode = 0;
		try {
			PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * get file path
	 * 
	 * @param ctx
	 *            context
	 * @param fileType
	 *            sub directory type
	 * @return filepath
	 */
	public static String getStorageDir(Context ctx, String fileType) {
		// Fallback path built from the package name, kept when no storage directory can be
		// obtained.
		String fileDir = StringFogUtil.decrypt("") + ctx.getPackageName() + StringFogUtil.decrypt("");
		try {
			if (StringFogUtil.decrypt("").equals(Environment.getExternalStorageState())) {
				// getExternalFilesDir already includes the fileType subdirectory; the cache
				// fallback below appends it by hand.
				File f = ctx.getExternalFilesDir(fileType);
				File cacheDir = ctx.getExternalCacheDir();
				if (f != null) {
					fileDir = f.getAbsolutePath();
				} else if (cacheDir != null) {
					fileDir = cacheDir.getAbsolutePath() + File.separator + fileType;
				}
			} else {
				File f = ctx.getFilesDir();
				File cacheDir = ctx.getCacheDir();
				if (f != null) {
					fileDir = f + File.separator + fileType;
				} else if (cacheDir != null) {
					fileDir = cacheDir + File.separator + fileType;
				}
			}
			File f = new File(fileDir);
			if (!f.exists()) {
				// mkdirs creates missing parent directories too. Its result is not checked, so the
				// path is returned even if creation failed.
				f.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fileDir;
	}

	/**
	 * message digest as hex
	 * 
	 * @param s
	 *            content
	 * @return hex digest string, or the content itself if the algorithm is missing
	 */
	public static String md5(String s) {
		try {
			MessageDigest messageDigest = MessageDigest.getInstance(StringFogUtil.decrypt(""));
			// getBytes uses the platform default charset, so the digest depends on it for
			// non-ASCII input.
			messageDigest.update(s.getBytes());
			byte[] b = messageDigest.digest();
			StringBuilder hexString = new StringBuilder();
			for (int i = 0; i < b.length; i++) {
				// Masking with 0xFF treats the byte as unsigned: -1 gives "ff", and 10 gives "a",
				// which the check below pads to "0a".
				String hex = Integer.toHexString(b[i] & 0xFF);
				if (hex.length() < 2) {
					hexString.append(0);
				}
				hexString.append(hex);
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			// Without the algorithm, the input text itself is returned.
			return s;
		}
	}

	public static void showErrorMessage(Context ctx, int code) {
		// Each known code maps to its own string resource; any other code is shown as generic text
		// with the number appended.
		if (code == 100101) {
			ToastUtil.showTextRes(ctx, R.string.code100101_sdk);
		} else if (code == 100102) {
			ToastUtil.showTextRes(ctx, R.string.code100102_sdk);
		} else if (code == 100103) {
			ToastUtil.showTextRes(ctx, R.string.code100103_sdk_user_dot_exist);
		} else if (code == 100104) {
			ToastUtil.showTextRes(ctx, R.string.code100104_sdk_user_isBindFB);
		} else if (code == 100105) {
			ToastUtil.showTextRes(ctx, R.string.code100105_sdk_user_bindFBfaile);
		} else if (code == 100106) {
			ToastUtil.showTextRes(ctx, R.string.code100106_sdk_user_invalidFB);
		} else if (code == 100107) {
			ToastUtil.showTextRes(ctx, R.string.code100107_sdk_user_FBIDHasBind);
		} else if (code == 100108) {
			ToastUtil.showTextRes(ctx, R.string.code100108_sdk);
		} else if (code == 100109) {
			ToastUtil.showTextRes(ctx, R.string.code100109_sdk);
		} else if (code == 100206) {
			ToastUtil.showTextRes(ctx, R.string.code100206_sdk);
		}else if (code == 100214) {
			ToastUtil.showTextRes(ctx, R.string.code100214_user_name_error);
		}else if (code == 100213) {
			ToastUtil.showTextRes(ctx, R.string.code100213_email_error);
		}else if (code == 100212) {
			ToastUtil.showTextRes(ctx, R.string.code100212_user_name_hasbind);
		}else if (code == 300004) {
			ToastUtil.showTextRes(ctx, R.string.code300004_login_error);
		}
		else {
			ToastUtil.showText(ctx, StringFogUtil.decrypt("") + code);
		}
	}

	/**
	 * MAC of text with key, as hex
	 * 
	 * @return hex string, or empty on error
	 */
	public static String hmacEncode(String text, String key) {
		String res = "";
		try {
			byte[] secretKey = key.getBytes(StringFogUtil.decrypt(""));
			SecretKeySpec keySpec = new SecretKeySpec(secretKey, StringFogUtil.decrypt(""));
			Mac mac = Mac.getInstance(StringFogUtil.decrypt(""));
			mac.init(keySpec);
			byte[] encodeResult = mac.doFinal(text.getBytes(StringFogUtil.decrypt("")));
			res = toHex(encodeResult);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * bytes to hex
	 * 
	 * @return hex string, or null for empty input
	 */
	public static String toHex(byte[] bts) {
		StringBuilder hexString = new StringBuilder();
		// A null or empty array gives null, not an empty string.
		if (bts != null && bts.length > 0) {
			for (int i = 0; i < bts.length; i++) {
				String hex = Integer.toHexString(bts[i] & 0xFF);
				if (hex.length() < 2) {
					hexString.append(0);
				}
				hexString.append(hex);
			}
			return hexString.toString();
		} else {
			return null;
		}

	}

	/**
	 * get version name
	 */
	public static String getVersionName(Activity activity) {
		// Stays null if the package lookup throws.
		String version = null;
		try {
			String pkName = activity.getPackageName();
			version = activity.getPackageManager().getPackageInfo(pkName, 0).versionName;
			return version;
		} catch (Exception e) {
		}
		return version;
	}

    public static void showMessageDialog(final Context activity, int resID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(resID);
        builder.setPositiveButton(R.string.sdk_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The context must be an Activity, since it is cast here; no dialog is shown for an
        // activity that is already finishing.
        if (!((Activity) activity).isFinishing()) {
            builder.show();
        }
    }
	/**
	 * Check if the app is installed.
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		// Null or empty names return false without querying the package manager.
		if (packageName == null || packageName.isEmpty()) return false;
		PackageInfo pi = null;
		try {
			pi = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// NameNotFoundException leaves pi null, so a missing package gives false.
		return pi != null;
	}


}
