/*
 * Guards requests that need the Bluetooth scan and connect permissions. requestPermissions returns
 * success at once when both are held. Otherwise, depending on rationaleEnabled, it shows an
 * explanatory dialog first or goes straight to the library's default request. After a denial the
 * default handling runs first. If the Bluetooth permissions are then permanently denied, the same
 * dialog appears again in a mode whose positive button opens the settings page. Cancelling the
 * dialog finishes the hosting activity.
 */
package com.caldatro.lib_common.permission

import com.hjq.permissions.XXPermissions
import android.Manifest
import android.app.Activity
import android.view.View
import app.res2.StringRes
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.caldatro.lib_common.base.CommonDialog

class BlePermissionInterceptor(private var rationaleEnabled: Boolean = false) :
    IPermissionInterceptor {

    companion object {

    }

    private val blePermissions by lazy {
        arrayOf(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    override fun requestPermissions(
        activity: Activity?,
        callback: OnPermissionCallback?,
        permissions: List<String>
    ) {
        // Only the two Bluetooth permissions are checked, not the requested list. Example: a
        // request for [BLUETOOTH_SCAN, ACCESS_FINE_LOCATION] with both Bluetooth permissions held
        // calls onGranted with the full list.
        if (XXPermissions.isGranted(activity, blePermissions)) {
            callback?.onGranted(permissions, true)
            return
        }

        // When true, the dialog comes before any system prompt, and its positive button then
        // starts the request with this interceptor.
        if (rationaleEnabled) {
            showBleDialog(activity, callback, permissions)
        } else {
            super.requestPermissions(activity, callback, permissions)
        }
    }

    override fun deniedPermissions(
        activity: Activity?,
        allPermissions: List<String>?,
        deniedPermissions: List<String>?,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Super runs first, so the callback receives the denial before any dialog appears.
        super.deniedPermissions(activity, allPermissions, deniedPermissions, doNotAskAgain, callback
        )

        if (XXPermissions.isPermanentDenied(activity, blePermissions)) {
            // Passing true makes the positive button open settings, since the system prompt is not
            // shown again for permanently denied permissions.
            showBleDialog(activity, callback, blePermissions.toMutableList(), true)
        }
    }

    override fun grantedPermissions(
        activity: Activity?,
        allPermissions: List<String?>?,
        grantedPermissions: List<String?>?,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.grantedPermissions(activity, allPermissions, grantedPermissions, allGranted, callback
        )
    }

    /**
     * Cancelling the Bluetooth dialog closes the whole activity, and no callback is invoked.
     */
    private fun finishOnClick(activity: Activity, view: View?) {
        activity.finish()
    }

    private fun showBleDialog(
        activity: Activity?, callback: OnPermissionCallback?, allPermissions: List<String>?,
        alwaysDeniedPermission: Boolean = false
    ) {
        CommonDialog.Builder(activity!!)
            .setTitle(activity.getString(StringRes.common_ble_location_title))
            .setMessage(activity.getString(StringRes.common_ble_location_content))
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setNegativeListener { view -> finishOnClick(activity, view) }
            .setPositiveText(activity.getString(StringRes.common_goto_open))
            .setPositiveListener { view ->
                onGotoOpenClick(
                    alwaysDeniedPermission, activity, allPermissions, this@BlePermissionInterceptor, callback, view
                )
            }.build().show()
    }

    private fun onGotoOpenClick(
        alwaysDeniedPermission: Boolean,
        activity: Activity,
        allPermissions: List<String>?,
        blePermissionInterceptor: BlePermissionInterceptor,
        callback: OnPermissionCallback?,
        view: View?
    ) {
        // Permanent denial goes to the settings page. Otherwise a new request goes through this
        // interceptor, so its result returns to deniedPermissions here; a null list becomes empty.
        if (alwaysDeniedPermission) {
            XXPermissions.startPermissionActivity(activity)
        } else {
            PermissionFragment.beginRequest(
                activity,
                ArrayList(allPermissions.orEmpty()),
                blePermissionInterceptor,
                callback
            )
        }

    }

}
