/*
 * Reports which location permissions still need requesting, and whether Bluetooth and location
 * access are held, using ContextCompat checks. Foreground location is asked for first. Only after
 * it is granted does getRequiredPermissions ask for background location, on API 30 and above.
 */
package app.device.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * 权限检查工具类
 */
object PermissionChecker {
    
    /**
     * 获取需要申请的权限
     * @param context 上下文
     * @return 权限数组，null 表示已有所需权限
     */
    @JvmStatic
    fun getRequiredPermissions(context: Context?): Array<String>? {
        val hasLocation = hasLocationPermissions(context)
        val sdkVersion = Build.VERSION.SDK_INT
        
        // Outcomes: without foreground location it returns coarse and fine; with it on API 30+ but
        // no background permission it returns only background; with background granted, or on API
        // 29 or lower, it returns null.
        return if (hasLocation && sdkVersion > 29) {
            // Android 11+ 需要额外申请后台定位权限
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                null
            }
        } else if (!hasLocation) {
            // 需要申请基础定位权限
            LOCATION_PERMISSIONS
        } else {
            null
        }
    }
    
    /**
     * 验证蓝牙相关权限
     * @param context 上下文
     * @return 是否拥有所需蓝牙权限
     */
    @JvmStatic
    fun hasBluetoothPermissions(context: Context): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        // S is API 31, where BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist; both must be granted, and
        // the first denied one returns false.
        return if (sdkVersion >= Build.VERSION_CODES.S) {
            // Android 12+ 需要新的蓝牙权限
            val permissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            for (permission in permissions) {
                if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, permission)) {
                    return false
                }
            }
            true
        } else {
            // Android 11 及以下直接返回 true
            true
        }
    }
    
    /**
     * 验证定位权限
     * @param context 上下文
     * @return 是否拥有所需定位权限
     */
    @JvmStatic
    fun hasLocationPermissions(context: Context?): Boolean {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Both coarse and fine must be granted; a null context throws from the !! rather than
        // returning false.
        for (permission in permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context!!, permission)) {
                return false
            }
        }
        return true
    }
    
    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
}
