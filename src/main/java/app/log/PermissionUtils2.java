/*
 * Static checks for location, Bluetooth and notification features: which location permissions to
 * request, whether the Android 12 Bluetooth permissions are granted, whether Google Play services
 * are usable, and whether this app's MsgNotifyService is an enabled notification listener. The
 * methods share no state and can be called in any order.
 */
package app.log;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.caldatro.alnovan.service.MsgNotifyService;

public class PermissionUtils2 {

    /**
     * Fixed coarse and fine pair without the background permission; getLocationPermissions adds
     * that permission on API 29 and later.
     */
    public static String[] LOCATION_PERMISSIONS =
            new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };

    // 注意这个方法会返回一个新数组，最好缓存成变量先保存起来
    public static String[] getLocationPermissions() {
        String[] permissions =
                new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                };
        // 安卓10起额外申请后台定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            };
        }
        return permissions;
    }

    public static boolean hasBluetoothPermissions(Context context) {
        // Starts true, so below API 31 (S) the result is always true and nothing is checked; on 31
        // and later it turns false as soon as either SCAN or CONNECT is not granted.
        boolean has = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 安卓12(API31)起使用蓝牙权限有变化
            String[] permissions = {
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
            for (String per : permissions) {
                if (ContextCompat.checkSelfPermission(context, per)
                        != PackageManager.PERMISSION_GRANTED) {
                    has = false;
                    break;
                }
            }
        }
        return has;
    }

    public static boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        // Any result other than SUCCESS returns false; a user-resolvable error is only logged, and
        // no resolution dialog is shown here.
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                LogWrapper.logFormatted("google dialog", "isGooglePlayServicesAvailable %d", status);
            }
            return false;
        }
        return true;
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        String pkgName = context.getPackageName();
        // The setting holds flattened component names separated by colons. A match needs both this
        // app's package and the MsgNotifyService class name, so another listener from the same
        // package does not count. A null or empty setting gives false.
        final String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (String name : names) {
                // Entries that cannot be parsed give null and are skipped.
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName()) &&
                            TextUtils.equals(MsgNotifyService.class.getName(), cn.getClassName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
