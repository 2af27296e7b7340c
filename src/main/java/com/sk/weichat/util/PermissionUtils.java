/*
 * Wraps Android runtime permission checks and requests. requestPermissions and
 * requestLocationPermissions ask only for permissions not yet granted and return false once a
 * request is sent. checkPermission collects every dangerous permission the manifest declares and
 * requests them the same way. onRequestPermissionsResult later splits the system's answer into
 * granted and denied lists for a PermissionCallback. getPermissionTips and getPermissionMessage
 * turn permission names into explanation text, and openAppSettings opens the app's system settings
 * page.
 */
package com.sk.weichat.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sk.weichat.Logger;
import com.sk.weichat.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PermissionUtils {

    /**
     * allGranted and allDenied say whether the other list is empty; a mixed result calls both
     * methods.
     */
    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode, List<String> granted, boolean allGranted);

        void onPermissionsDenied(int requestCode, List<String> denied, boolean allDenied);
    }

    /**
     * 判断是否有全部的权限
     *
     * @param activity
     * @param permissions
     * @return
     */
    public static boolean hasPermissions(Activity activity, String... permissions) {
        // An empty array gives true, since nothing is missing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限列表中未被授权的权限
     *
     * @param activity
     * @param permissions
     * @return
     */
    public static List<String> getDeniedPermissions(Activity activity, String... permissions) {
        // Returns null instead of an empty list when every permission is granted, so callers test
        // for null.
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions.isEmpty() ? null : deniedPermissions;
    }

    /**
     * Returns true as soon as any permission has no rationale to show, and false only when all of
     * them do; an empty array gives false. The system reports no rationale both before the first
     * request and after a permanent denial.
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开App的设置界面
     *
     * @param activity
     * @param requestCode
     */
    public static void openAppSettings(Activity activity, int requestCode) {
        // Opens the system details page for this package; the return arrives at the activity under
        // requestCode.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param activity
     * @param requestCode
     * @param permissions
     * @return 返回false标识需要获取权限
     */
    public static boolean requestPermissions(Activity activity, int requestCode,
                                             String... permissions) {
        // Only the missing permissions are requested; for example, with camera granted and
        // microphone not, only the microphone is asked for. False is returned right after sending,
        // before the user answers.
        if (!hasPermissions(activity, permissions)) {
            List<String> deniedPermissions = getDeniedPermissions(activity, permissions);
            if (deniedPermissions != null) {
                ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            }
            return false;
        }
        return true;
    }

    /**
     * Asks for every dangerous permission the app declares and does not hold yet; false when
     * some had to be asked for (the answer arrives through onRequestPermissionsResult).
     */
    public static boolean checkPermission(Activity activity, int requestCode) {
        List<String> declared = new ArrayList<>();
        try {
            // GET_PERMISSIONS fills requestedPermissions with the manifest's declared permissions;
            // the field is null when none are declared.
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (isDangerous(activity.getPackageManager(), permission)) {
                        declared.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the method reports true, as if nothing
            // were missing.
            return true;
        }
        // With no dangerous permissions declared the array is empty, so hasPermissions and the
        // result are true.
        return requestPermissions(activity, requestCode, declared.toArray(new String[0]));
    }

    /**
     * A permission unknown to this device counts as not dangerous, since it cannot be asked for.
     */
    private static boolean isDangerous(PackageManager packageManager, String permission) {
        try {
            PermissionInfo permissionInfo = packageManager.getPermissionInfo(permission, 0);
            // Only the base protection bits are compared, so extra flag bits set on top do not
            // hide a dangerous level.
            return (permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @param activity
     * @param requestCode
     * @return 返回false标识需要获取权限
     */
    public static boolean requestLocationPermissions(Activity activity, int requestCode) {
        // Same flow as requestPermissions for the two location permissions; if only coarse is
        // granted, only fine is asked for.
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        };
        if (!hasPermissions(activity, permissions)) {
            List<String> deniedPermissions = getDeniedPermissions(activity, permissions);
            if (deniedPermissions != null) {
                ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            }
            return false;
        }
        return true;
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // permissions and grantResults are matched by index, as the system delivers them; empty
        // arrays call neither callback method.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // Example: camera granted and microphone denied calls onPermissionsGranted with allGranted
        // false, then onPermissionsDenied with allDenied false.
        if (!granted.isEmpty()) {
            callback.onPermissionsGranted(requestCode, granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(requestCode, denied, granted.isEmpty());
        }
    }

    /**
     * 根据权限列表获取对应权限的说明文本
     */
    public static List<String> getPermissionTips(Context context, String... permissions) {
        List<String> permissionTipList = new LinkedList<>();
        // The read and write storage pair share one tip, and so do fine and coarse location, each
        // added once at its first occurrence. Other known permissions add a tip every time they
        // appear, and unknown ones are only logged.
        boolean isReadWriteShowd = false;
        boolean isLocationShowed = false;
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.CAMERA:
                    permissionTipList.add(context.getString(R.string.tip_permission_camera));
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    if (!isReadWriteShowd) {
                        permissionTipList.add(context.getString(R.string.tip_permission_storage));
                        isReadWriteShowd = true;
                    }
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    if (!isLocationShowed) {
                        permissionTipList.add(context.getString(R.string.tip_permission_location));
                        isLocationShowed = true;
                    }
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    permissionTipList.add(context.getString(R.string.tip_permission_phone));
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    permissionTipList.add(context.getString(R.string.tip_permission_voice));
                    break;
                case Manifest.permission.READ_CONTACTS:
                    permissionTipList.add(context.getString(R.string.tip_permission_contacts));
                    break;
                default:
                    Logger.log("权限说明没定义, " + permission);
            }
        }
        return permissionTipList;
    }

    public static String getPermissionMessage(Context context, String... permissions) {
        List<String> permissionTips = getPermissionTips(context, permissions);
        // The header is followed by one tip per line; with no known permissions, the result is the
        // header plus a trailing newline.
        return context.getString(R.string.tip_permission_header) + "\n" + TextUtils.join("\n", permissionTips);
    }
}
