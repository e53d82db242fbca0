/*
 * Asks for coarse and fine location together. requestPermissions reports success if both are held
 * and otherwise always shows a dialog. The dialog's positive button starts the system request
 * through this interceptor, and its negative button reports denial to the callback and sets
 * returnedFromSettings. deniedPermissions re-checks the foreground permissions and turns a denial
 * into success when both are held. On permanent denial it uses a persisted "hasShowLocationDialog"
 * flag to decide whether to open the settings page. The default denial handling runs on every path
 * that is not granted. Callers can set message and dialogStyle before the dialog is shown.
 */
package com.caldatro.lib_common.permission

import com.hjq.permissions.XXPermissions
import android.Manifest
import android.app.Activity
import app.common.MmkvStore
import app.res2.StringRes
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.caldatro.lib_common.base.CommonDialog

/**
 * 这个弹窗的强制授权，两个权限都要同意
 */
class LocationPermissionInterceptor(var message:String="") : IPermissionInterceptor {

    /**
     * Set to true only when the user cancels the location dialog; nothing in this class resets or
     * reads it.
     */
    var returnedFromSettings: Boolean = false

    private val basePermissions by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
    /**
     * Passed as the message gravity of the location dialog; it stays 0 unless a caller changes it.
     */
    var dialogStyle: Int = 0

    override fun requestPermissions(
        activity: Activity?,
        callback: OnPermissionCallback?,
        permissions: MutableList<String>
    ) {

        // The rest of the requested list is ignored: once both foreground permissions are held,
        // the callback gets success for whatever was requested.
        if (XXPermissions.isGranted(activity, basePermissions)) {
            callback?.onGranted(permissions, true)
            return
        }
        // The permanent-denial state is captured here and passed to onDenied later if the user
        // cancels.
        showLocationDialog(
            activity, callback, permissions,
            XXPermissions.isPermanentDenied(activity, basePermissions)
        )
    }

    override fun deniedPermissions(
        activity: Activity?,
        allPermissions: List<String>?,
        deniedPermissions: List<String>?,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // A denial while both base permissions are held is reported as a grant of just those two,
        // and the default denial handling is skipped.
        if (XXPermissions.isGranted(activity, basePermissions)) {
            callback?.onGranted(basePermissions.toMutableList(), true)
            return
        }
        val hasShowLocationDialog = MmkvStore.getBool("hasShowLocationDialog", false)
        // 如果有的权限被永久被拒了直接接管，其他的用默认的
        if (doNotAskAgain) {
            // Example: on the first permanent denial the flag is false, so it is only set to true.
            // On the next permanent denial the flag is true, so the settings page opens. Super
            // runs in both cases.
            if (hasShowLocationDialog) {
                XXPermissions.startPermissionActivity(activity)
            } else {
                MmkvStore.put("hasShowLocationDialog", true)
            }
            super.deniedPermissions(activity, allPermissions, deniedPermissions, doNotAskAgain, callback
            )
            return
        }
        // Any denial that is not permanent resets the flag, so opening settings again needs two
        // permanent denials in a row.
        MmkvStore.put("hasShowLocationDialog", false)

        // 模拟被永久拒绝后的处理
        if (XXPermissions.isPermanentDenied(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showFineLocationDialog(activity)
        }

        super.deniedPermissions(activity, allPermissions, deniedPermissions, doNotAskAgain, callback
        )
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

    private fun showFineLocationDialog(activity: Activity?) {
        CommonDialog.Builder(activity!!)
            .setTitle(activity.getString(StringRes.common_background_fine_location_title))
            .setMessage(activity.getString(StringRes.common_background_fine_location_content))
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setPositiveText(activity.getString(StringRes.common_goto_setting)).setPositiveListener {
                XXPermissions.startPermissionActivity(activity)
            }.setNegativeListener {

            }.build().show()
    }

    private fun showLocationDialog(
        activity: Activity?, callback: OnPermissionCallback?, allPermissions: List<String>?,
        alwaysDeniedPermission: Boolean
    ) {
        // A blank message is replaced with the default text and stored, so later dialogs from this
        // instance reuse it.
        if (message.isBlank()) {
            message = activity?.getString(StringRes.common_background_location_content)?:""
        }
        CommonDialog.Builder(activity!!).setTitle(activity.getString(StringRes.common_background_location_title))
            .setMessage(message)
            .setMessageGravity(dialogStyle)
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setPositiveText(activity.getString(StringRes.common_goto_setting)).setPositiveListener {
                onRequestPermissionClick(
                    activity, allPermissions, this@LocationPermissionInterceptor, callback,
                )
            }.setNegativeListener {
                // The denial goes to the callback directly, bypassing deniedPermissions, so the
                // MmkvStore flag is not touched on cancel.
                callback?.onDenied(ArrayList(allPermissions.orEmpty()), alwaysDeniedPermission)
                onDismissClick(
                    this@LocationPermissionInterceptor,
                )
            }.build().show()
    }

    private fun onDismissClick(
        locationPermissionInterceptor: LocationPermissionInterceptor,
    ) {
        // Only sets the flag on cancel; the denied result is delivered by the dialog's cancel listener.
        locationPermissionInterceptor.returnedFromSettings = true
    }

    private fun onRequestPermissionClick(
        activity: Activity,
        allPermissions: List<String>?,
        locationPermissionInterceptor: LocationPermissionInterceptor,
        callback: OnPermissionCallback?,
    ) {
        // Uses the same interceptor, so the system result flows back into deniedPermissions and
        // grantedPermissions here; a null list becomes an empty ArrayList.
        PermissionFragment.beginRequest(
            activity,
            ArrayList(allPermissions.orEmpty()),
            locationPermissionInterceptor,
            callback
        )
    }


}
