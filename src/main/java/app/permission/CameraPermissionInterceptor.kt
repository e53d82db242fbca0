package app.permission

import android.app.Activity
import app.res2.StringRes
import com.caldatro.lib_common.base.CommonDialog
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions

/**
 * Asks for the camera: when it is not granted yet, a dialog says why first, and the request runs
 * only after the user agrees; a permanent refusal is sent to the app's settings page.
 */
class CameraPermissionInterceptor : IPermissionInterceptor {

    override fun requestPermissions(activity: Activity, callback: OnPermissionCallback?, permissions: MutableList<String>) {
        if (XXPermissions.isGranted(activity, permissions)) {
            callback?.onGranted(permissions, true)
            return
        }
        CommonDialog.Builder(activity).setTitle(activity.getString(StringRes.common_camera_permission_title))
            .setMessage(activity.getString(StringRes.common_camera_permission_content))
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setPositiveText(activity.getString(StringRes.common_goto_setting)).setPositiveListener {
                PermissionFragment.beginRequest(activity, ArrayList(permissions), this, callback)
            }.setNegativeListener {
                callback?.onDenied(permissions, false)
            }.build().show()
    }

    override fun deniedPermissions(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(activity)
        }
        callback?.onDenied(deniedPermissions, doNotAskAgain)
    }
}
