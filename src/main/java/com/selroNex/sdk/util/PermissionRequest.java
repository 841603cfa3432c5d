/*
 * Runs Android runtime permission requests for an Activity, an AndroidX Fragment or a framework
 * Fragment that also implements PermissionCallback, and reports the outcome through that
 * interface. A caller builds an instance with with(...) and the setters, then calls execute(),
 * which asks the system only for the permissions still denied, or reports them granted at once.
 * The host must forward onRequestPermissionsResult and onActivityResult to this instance. Denials
 * from the system are posted to a main-thread handler that shows a dialog; its confirm button
 * opens the app's settings screen, and returning from there re-checks the permissions. The
 * callbacks read the target, requestCode and permissions fields set during building, and the
 * static debugEnabled flag is shared by every instance.
 */
package com.selroNex.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {

    /**
     * Request code 99 that openSettings passes to startActivityForResult; onActivityResult acts
     * only when it receives this value.
     */
    public static final int settingsRequestCode = 0x63;
    /**
     * Tag 100 on rationale messages; handleMessage ignores any message whose what differs.
     */
    private static final int permissionMessageWhat = 0x64;
    private static final String unusedKey = StringFogUtil.decrypt("");
    /**
     * Bundle key under which postRequest stores the denied permissions; handleMessage must read
     * them back with the same key.
     */
    private static final String permissionsBundleKey = StringFogUtil.decrypt("");
    /**
     * Bundle key for the request code, written by postRequest and read by handleMessage.
     */
    private static final String requestCodeBundleKey = StringFogUtil.decrypt("");
    /**
     * Static, so setDebugEnabled on any instance switches logging for every instance and for
     * Logger; logging is on until it is changed.
     */
    private static boolean debugEnabled = true;
    /**
     * The host that both issues the system request and receives the callbacks; the constructor
     * ensures it implements PermissionCallback.
     */
    private Object target;
    /**
     * Stays 0 unless setRequestCode is called; onRequestPermissionsResult ignores results carrying
     * any other code.
     */
    private int requestCode;
    private String[] permissions;
    /**
     * showRationaleDialog overwrites this with the R.string.sdk_confirm resource before building
     * the dialog, so the button label always comes from that resource.
     */
    private String confirmText = StringFogUtil.decrypt("");
    private String rationale = StringFogUtil.decrypt("");
    /**
     * Shown as the dialog title only when non-empty; a null or empty title leaves the dialog
     * without one.
     */
    private String title;
    /**
     * Bound to the main looper, so the rationale dialog is always built on the UI thread, after
     * the call that posted the message has returned.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == permissionMessageWhat) {
                Bundle data = message.getData();
                int requestCode = data.getInt(requestCodeBundleKey);
                String[] perms = data.getStringArray(permissionsBundleKey);
                // postRequest stores the host in obj; it supplies the Activity for the dialog
                // message and receives the settings launch and the denial callback.
                Object object = message.obj;
                showRationaleDialog(object, requestCode, perms);
            }
        }
    };

    private PermissionRequest() {}

    /**
     * Rejects any target that does not implement PermissionCallback, so the later casts in
     * asCallback cannot fail for the stored target.
     */
    private PermissionRequest(Object target) {
        if (isNotCallback(target)) {
            throw new IllegalArgumentException(StringFogUtil.decrypt(""));
        }
        this.target = target;
    }

    /**
     * Entry point for an Activity host; it must implement PermissionCallback, otherwise the
     * constructor throws IllegalArgumentException.
     */
    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    public static PermissionRequest with(android.app.Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    /**
     * Writes the static flag, so the change applies to all instances, not just this one.
     */
    public PermissionRequest setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
        return this;
    }

    /**
     * Throws IllegalArgumentException for null, an empty array, or any null or empty entry;
     * otherwise it keeps a reference to the caller's array.
     */
    public PermissionRequest setPermissions(String... permissions) {
        if (isAnyEmpty(permissions)) {
            throw new IllegalArgumentException(StringFogUtil.decrypt(""));
        }
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    public PermissionRequest setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    /**
     * Must be the same code the host later forwards to onRequestPermissionsResult, or those
     * results are ignored.
     */
    public PermissionRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }


    /**
     * Uses the stored target, requestCode and permissions, so setPermissions has to be called
     * first.
     */
    public PermissionRequest execute() {
        request(target, requestCode, permissions);
        return this;
    }

    /**
     * Below API 23 permissions are granted at install time, so granted is reported without
     * checking. From API 23 on, when any permission is denied, only the denied ones are requested.
     * Example: CAMERA granted and LOCATION denied sends a request for LOCATION alone. The granted
     * branch inside is reached only if the state changes between the two checks.
     */
    public void request(Object callback, int requestCode, String... permissions) {
        if (needsRuntimePermission() && isAnyDenied(toActivity(callback), permissions)) {
            //每次重新记录未授权权限
            List<String> deniedList = filterDenied(callback, permissions);
            Logger.debug(StringFogUtil.decrypt("") + requestCode + StringFogUtil.decrypt("") + deniedList);
            if (deniedList.size() > 0) {
                requestPermissions(callback, requestCode, toArray(deniedList));
                // toArray has already copied the entries into a new array, so clearing the list
                // does not change the request being sent.
                deniedList.clear();
            } else {
                notifyGranted(callback, requestCode, permissions);
            }
        } else {
            Logger.debug(StringFogUtil.decrypt("") + requestCode + StringFogUtil.decrypt("") + toList(permissions));
            notifyGranted(callback, requestCode, permissions);
        }
    }

    /**
     * Pairs each result with the permission at the same index. Example: permissions [A, B] with
     * results [GRANTED, DENIED] gives the denied list [B], which goes to the rationale dialog
     * instead of being reported right away. When every result is granted, the full permissions
     * array the system returned is reported.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.requestCode) {
            List<String> deniedList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[i]);
                }
            }
            Logger.debug(StringFogUtil.decrypt("") + requestCode + StringFogUtil.decrypt("") + deniedList);
            if (deniedList.size() > 0) {
                // A denial is not reported yet: the posted dialog later reports it on cancel, or
                // sends the user to settings, after which onActivityResult decides.
                postRequest(target, requestCode, toArray(deniedList));
            } else if (grantResults.length == 0) {
                // An interrupted request answers with no results: nothing was granted.
                notifyDenied(target, requestCode, permissions);
            } else {
                notifyGranted(target, requestCode, permissions);
            }
        }
    }

    /**
     * Re-checks the full permissions array set by setPermissions, not only the ones that were
     * denied, and reports with the stored request code rather than 99. resultCode and data are not
     * read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == settingsRequestCode) {
            List<String> deniedList = filterDenied(target, permissions);
            Logger.debug(StringFogUtil.decrypt("") + requestCode + StringFogUtil.decrypt("") + deniedList);
            if (deniedList.size() > 0) {
                notifyDenied(target, this.requestCode, toArray(deniedList));
            } else {
                notifyGranted(target, this.requestCode, permissions);
            }
        }
    }

    // Returns true when no permissions are given or any of them is empty.
    private boolean isAnyEmpty(String... permissions) {
        if (permissions == null || permissions.length <= 0) {
            return true;
        }

        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks against the given Activity through ContextCompat.checkSelfPermission; any result
     * other than PERMISSION_GRANTED counts as denied.
     */
    public boolean isDenied(Activity activity, String permission) {
        return !isGranted(activity, permission);
    }

    public boolean isGranted(Activity activity, String permission) {
        int granted = ContextCompat.checkSelfPermission(activity, permission);
        return granted == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isAnyDenied(Activity activity, String... permissions) {
        return !isAllGranted(activity, permissions);
    }

    /**
     * Stops at the first denied permission; an empty array yields true, so isAnyDenied yields
     * false for it.
     */
    public boolean isAllGranted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (isDenied(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * API 23, the first level at which dangerous permissions are requested at runtime.
     */
    private boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void notifyGranted(Object callback, int requestCode, String... permissions) {
        asCallback(callback).onPermissionsGranted(requestCode, permissions);
    }

    private void notifyDenied(Object callback, int requestCode, String... permissions) {
        asCallback(callback).onPermissionsDenied(requestCode, permissions);
    }

    /**
     * The constructor's check covers the stored target; any other object passed to request must
     * also implement PermissionCallback, or this cast throws ClassCastException.
     */
    private PermissionCallback asCallback(Object o) {
        return (PermissionCallback) o;
    }

    /**
     * Keeps the denied permissions in their input order, checking each one against the host's
     * Activity.
     */
    private List<String> filterDenied(Object callback, String... permissions) {
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            if (isDenied(toActivity(callback), permission)) {
                deniedList.add(permission);
            }
        }
        return deniedList;
    }

    /**
     * Sends the request through the host's own API, so results come back to that Activity's or
     * Fragment's onRequestPermissionsResult. A host of any other type gets no request.
     */
    private void requestPermissions(Object callback, int requestCode, String... permissions) {
        Logger.debug(StringFogUtil.decrypt("") + requestCode + StringFogUtil.decrypt("") + toList(permissions));
        if (callback instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) callback, permissions, requestCode);
        } else if (callback instanceof Fragment) {
            ((Fragment) callback).requestPermissions(permissions, requestCode);
        } else if (callback instanceof android.app.Fragment) {
            ((android.app.Fragment) callback).requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Posts the denied permissions instead of showing the dialog directly, so the dialog is built
     * on the main looper once the current result callback has finished.
     */
    private void postRequest(Object callback, int requestCode, String... permissions) {
        Logger.debug(StringFogUtil.decrypt("") + requestCode + StringFogUtil.decrypt("") + toList(permissions));
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putStringArray(permissionsBundleKey, permissions);
        bundle.putInt(requestCodeBundleKey, requestCode);
        msg.setData(bundle);
        msg.obj = callback;
        msg.what = permissionMessageWhat;
        handler.sendMessage(msg);
    }

    /**
     * The dialog has only a confirm button. Confirming opens settings, and a cancel (back key or
     * touch outside) reports the permissions as denied. The builder uses the stored target's
     * Activity, while the message text uses the callback's Activity.
     */
    private void showRationaleDialog(Object callback, int requestCode, String... permissions) {
        Logger.debug(StringFogUtil.decrypt("") + requestCode + StringFogUtil.decrypt("") + toList(permissions));
        AlertDialog.Builder dialog = new AlertDialog.Builder(toActivity(target));
        confirmText = toActivity(target).getString(R.string.sdk_confirm);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(buildRationale(toActivity(callback), permissions))
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openSettings(callback);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        notifyDenied(callback, requestCode, permissions);
                    }
                })
                .create().
                show();
    }

    /**
     * Builds an intent whose action and URI scheme come from StringFogUtil.decrypt, with the
     * host's package name as the URI part, and launches it for result with code 99 so that
     * onActivityResult re-checks afterwards.
     */
    private void openSettings(Object callback) {
        Logger.debug(StringFogUtil.decrypt(""));
        Intent intent = new Intent(StringFogUtil.decrypt(""));
        intent.setData(Uri.fromParts(StringFogUtil.decrypt(""), toActivity(callback).getPackageName(), null));
        if (callback instanceof Activity) {
            ((Activity) callback).startActivityForResult(intent, settingsRequestCode);
        } else if (callback instanceof Fragment) {
            ((Fragment) callback).startActivityForResult(intent, settingsRequestCode);
        } else if (callback instanceof android.app.Fragment) {
            ((android.app.Fragment) callback).startActivityForResult(intent, settingsRequestCode);
        }
    }

    /**
     * Returns null for any other type, and a Fragment's getActivity is null while it is detached;
     * callers that use the result directly fail in either case.
     */
    private Activity toActivity(Object o) {
        if (o instanceof Activity) {
            return (Activity) o;
        } else if (o instanceof Fragment) {
            return ((Fragment) o).getActivity();
        } else if (o instanceof android.app.Fragment) {
            return ((android.app.Fragment) o).getActivity();
        } else {
            return null;
        }
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array; it is used here only to build log
     * text.
     */
    private List<String> toList(String[] arr) {
        return Arrays.asList(arr);
    }

    /**
     * Copies the list into a new array sized to its length.
     */
    private String[] toArray(List<String> list) {
        return list.toArray(new String[list.size()]);
    }

    private boolean isCallback(Object o) {
        return o instanceof PermissionCallback;
    }

    private boolean isNotCallback(Object o) {
        return !isCallback(o);
    }

    /**
     * Returns an empty string when the package lookup fails, so the rationale then starts with the
     * tip text alone.
     */
    private String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        String applicationName = "";
        try {
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
            applicationName = (String) packageManager
                    .getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationName;
    }

    /**
     * The text is the same for any permissions list: the app's label followed directly by the
     * permission_request_tip resource, with no separator between them.
     */
    private String buildRationale(Context context, String... permissions) {
        String message = context.getString(R.string.permission_request_tip);
        StringBuilder sb = new StringBuilder();
        sb.append(getAppName(context) + message);
        return sb.toString();
    }

    /**
     * For each of nine groups, appends that group's two strings at most once, the first time a
     * permission in the group is seen. Example: input [X in group three, Y in group one, Z in
     * group three] appends group three's text, then group one's, and nothing for Z.
     */
    private String buildPermissionTips(String... permissions) {
        StringBuilder sb = new StringBuilder();
        boolean tips1 = false, tips2 = false, tips3 = false, tips4 = false, tips5 = false,
                tips6 = false, tips7 = false, tips8 = false, tips9 = false;
        for (String permission : permissions) {
            if (!tips1 && PermissionGroups.listOne.contains(permission)) {
                sb.append(StringFogUtil.decrypt(""));
                sb.append(StringFogUtil.decrypt(""));
                tips1 = true;
            }
            if (!tips2 && PermissionGroups.listTwo.contains(permission)) {
                sb.append(StringFogUtil.decrypt(""));
                sb.append(StringFogUtil.decrypt(""));
                tips2 = true;
            }
            if (!tips3 && PermissionGroups.listThree.contains(permission)) {
                sb.append(StringFogUtil.decrypt(""));
                sb.append(StringFogUtil.decrypt(""));
                tips3 = true;
            }
            if (!tips4 && PermissionGroups.listFour.contains(permission)) {
                sb.append(StringFogUtil.decrypt(""));
                sb.append(StringFogUtil.decrypt(""));
                tips4 = true;
            }
            if (!tips5 && PermissionGroups.listFive.contains(permission)) {
                sb.append(StringFogUtil.decrypt(""));
                sb.append(StringFogUtil.decrypt(""));
                tips5 = true;
            }
            if (!tips6 && PermissionGroups.listSix.contains(permission)) {
                sb.append(StringFogUtil.decrypt(""));
                sb.append(StringFogUtil.decrypt(""));
                tips6 = true;
            }
            if (!tips7 && PermissionGroups.listSeven.contains(permission)) {
                sb.append(StringFogUtil.decrypt(""));
                sb.append(StringFogUtil.decrypt(""));
                tips7 = true;
            }
            if (!tips8 && PermissionGroups.listEight.contains(permission)) {
                sb.append(StringFogUtil.decrypt(""));
                sb.append(StringFogUtil.decrypt(""));
                tips8 = true;
            }
            if (!tips9 && PermissionGroups.listNine.contains(permission)) {
                sb.append(StringFogUtil.decrypt(""));
                sb.append(StringFogUtil.decrypt(""));
                tips9 = true;
            }
        }
        return sb.toString();
    }

    /**
     * Implemented by the host; the constructor refuses targets that lack it.
     */
    public interface PermissionCallback {
        /**
         * After a visit to settings this receives only the permissions still denied; for an empty
         * result array it receives the whole array the system passed.
         */
        void onPermissionsDenied(int requestCode, String... permissions);

        /**
         * Always receives the full permissions list that was checked or returned, never a subset.
         */
        void onPermissionsGranted(int requestCode, String... permissions);
    }

    /**
     * Permission names grouped for buildPermissionTips, where membership is decided by
     * List.contains, which compares strings with equals.
     */
    public static final class PermissionGroups {
        private static final List<String> listOne = new ArrayList<>(2);
        private static final List<String> listTwo = new ArrayList<>(1);
        private static final List<String> listThree = new ArrayList<>(3);
        private static final List<String> listFour = new ArrayList<>(2);
        private static final List<String> listFive = new ArrayList<>(1);
        private static final List<String> listSix = new ArrayList<>(7);
        private static final List<String> listSeven = new ArrayList<>(1);
        private static final List<String> listEight = new ArrayList<>(5);
        private static final List<String> listNine = new ArrayList<>(2);

        static {
            // Filled once when the class is initialized; the lists end up holding 2, 1, 3, 2, 1,
            // 7, 1, 5 and 2 entries, matching their initial capacities.
            listOne.add(StringFogUtil.decrypt(""));
            listOne.add(StringFogUtil.decrypt(""));
            listTwo.add(StringFogUtil.decrypt(""));

            listThree.add(StringFogUtil.decrypt(""));
            listThree.add(StringFogUtil.decrypt(""));
            listThree.add(StringFogUtil.decrypt(""));

            listFour.add(StringFogUtil.decrypt(""));
            listFour.add(StringFogUtil.decrypt(""));
            listFive.add(StringFogUtil.decrypt(""));
            listSix.add(StringFogUtil.decrypt(""));
            listSix.add(StringFogUtil.decrypt(""));
            listSix.add(StringFogUtil.decrypt(""));
            listSix.add(StringFogUtil.decrypt(""));
            listSix.add(StringFogUtil.decrypt(""));
            listSix.add(StringFogUtil.decrypt(""));
            listSix.add(StringFogUtil.decrypt(""));
            listSeven.add(StringFogUtil.decrypt(""));
            listEight.add(StringFogUtil.decrypt(""));
            listEight.add(StringFogUtil.decrypt(""));
            listEight.add(StringFogUtil.decrypt(""));
            listEight.add(StringFogUtil.decrypt(""));
            listEight.add(StringFogUtil.decrypt(""));
            listNine.add(StringFogUtil.decrypt(""));
            listNine.add(StringFogUtil.decrypt(""));
        }

        /**
         * The fields of each nested holder are decoded once, the first time that holder class is
         * initialized.
         */
        public static final class GroupOneStrings {
            public static final String first =
                    StringFogUtil.decrypt("");
            public static final String second =
                    StringFogUtil.decrypt("");
            private static final String third =
                    StringFogUtil.decrypt("");
        }

        public static final class GroupTwoStrings {
            public static final String first =
                    StringFogUtil.decrypt("");
            public static final String second =
                    StringFogUtil.decrypt("");
            public static final String third =
                    StringFogUtil.decrypt("");
            public static final String fourth =
                    StringFogUtil.decrypt("");
            public static final String fifth =
                    StringFogUtil.decrypt("");
            private static final String sixth =
                    StringFogUtil.decrypt("");
        }

        public static final class GroupThreeStrings {
            public static final String first =
                    StringFogUtil.decrypt("");
            private static final String second =
                    StringFogUtil.decrypt("");
        }

        public static final class GroupFourStrings {
            public static final String first =
                    StringFogUtil.decrypt("");
            public static final String second =
                    StringFogUtil.decrypt("");
            public static final String third =
                    StringFogUtil.decrypt("");
            public static final String fourth =
                    StringFogUtil.decrypt("");
            public static final String fifth =
                    StringFogUtil.decrypt("");
            public static final String sixth =
                    StringFogUtil.decrypt("");
            public static final String seventh =
                    StringFogUtil.decrypt("");
            private static final String eighth =
                    StringFogUtil.decrypt("");
        }

        public static final class GroupFiveStrings {
            public static final String first =
                    StringFogUtil.decrypt("");
            private static final String second =
                    StringFogUtil.decrypt("");
        }

        public static final class GroupSixStrings {
            public static final String first =
                    StringFogUtil.decrypt("");
            public static final String second =
                    StringFogUtil.decrypt("");
            private static final String third =
                    StringFogUtil.decrypt("");
        }

        public static final class GroupSevenStrings {
            public static final String first =
                    StringFogUtil.decrypt("");
            public static final String second =
                    StringFogUtil.decrypt("");
            public static final String third =
                    StringFogUtil.decrypt("");
            private static final String fourth =
                    StringFogUtil.decrypt("");
        }

        public static final class GroupEightStrings {
            public static final String first =
                    StringFogUtil.decrypt("");
            private static final String second =
                    StringFogUtil.decrypt("");
        }

        public static final class GroupNineStrings {
            public static final String first =
                    StringFogUtil.decrypt("");
            public static final String second =
                    StringFogUtil.decrypt("");
            private static final String third =
                    StringFogUtil.decrypt("");
        }

    }

    /**
     * Both methods read debugEnabled at call time, so a toggle applies at once; the message
     * strings are still built by callers before the check.
     */
    static final class Logger {

        private static void debug(String msg) {
            if (debugEnabled) {
                Log.d(StringFogUtil.decrypt(""), msg);
            }
        }

        private static void error(String msg) {
            if (debugEnabled) {
                Log.e(StringFogUtil.decrypt(""), msg);
            }
        }

    }//end Logger
}
