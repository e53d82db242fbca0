/*
 * Intercepts XXPermissions location requests so that an explanation dialog can come before the
 * system prompt. When both coarse and fine location are already held, the callback is told success
 * straight away. Otherwise a WatchPrefs flag decides whether the dialog is shown first. A
 * permanent denial shows the same dialog, but it leads to the settings page, and every other case
 * takes the default library flow. Both dialog buttons set that flag, so the first-time branch runs
 * only once.
 */
package com.caldatro.alnovan.permission

import com.hjq.permissions.XXPermissions
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.common.core.R
import app.core.common.log.Logger
import app.prefs.watch.WatchPrefs
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.caldatro.alnovan.view.dialog.BaseDialog
import com.caldatro.alnovan.view.dialog.PermissionRequestDialog

@Deprecated(message = "用com.caldatro.lib_common.permission.LocationPermissionInterceptor")
class LocationPermissionInterceptor : IPermissionInterceptor {
    /**
     * Both location permissions are checked together, and holding only one counts as not granted.
     */
    private val mBasePermissions by lazy {
        arrayOf<String>(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    }

    override fun requestPermissions(
        activity: Activity?,
        callback: OnPermissionCallback?,
        permissions: List<String>
    ) {
        if (XXPermissions.isGranted(activity, mBasePermissions)) {
            if (callback != null) {
                // Reports the requested list, not the fixed pair, with all set to true.
                callback.onGranted(permissions, true)
            }
            return
        }
        
        if (!WatchPrefs.hasShowLocationDialog()) {
            showPermissionDialog(activity, callback, permissions)

        } else if (XXPermissions.isPermanentDenied(activity, mBasePermissions)){

            // With fromSetting set to true, the dialog opens the app settings page instead of
            // requesting again.
            showPermissionDialog(activity, callback, permissions, true)

        } else {
            super.requestPermissions(activity, callback, permissions)
        }

    }


    fun showPermissionDialog(activity: Activity?, callback:OnPermissionCallback?, list: List<String>?, fromSetting:Boolean = false) {
        val dialog: BaseDialog<*> = PermissionRequestDialog.Builder()
            .setTitleRes(R.string.common_background_location_title)
            .setMessageRes(R.string.common_background_location_content)
            .setListener(object : PermissionRequestDialog.OnPermissionClickListener {
                override fun onSubmit() {
                    WatchPrefs.setHasShowLocationDialog(true)
                    if (fromSetting) {
                        XXPermissions.startPermissionActivity(activity)
                    } else {

                        // Starts the library request with this interceptor so its granted and
                        // denied hooks run; a null list becomes empty.
                        PermissionFragment.beginRequest(
                            activity,
                            ArrayList(list ?: emptyList()),
                            this@LocationPermissionInterceptor,
                            callback
                        )
                    }
                }

                override fun onCancel() {
                    WatchPrefs.setHasShowLocationDialog(true)

                }
            }).build()
        // The cast requires the activity to be a FragmentActivity so the dialog can be shown.
        dialog.show((activity as FragmentActivity).supportFragmentManager)
    }


    companion object {
        private val TAG = "LocationPermissionInterceptor"
    }

    override fun grantedPermissions(
        activity: Activity?,
        all: MutableList<String>?,
        granted: MutableList<String>?,
        isAll: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.grantedPermissions(activity, all, granted, isAll, callback)
    }

    override fun deniedPermissions(
        activity: Activity?,
        all: MutableList<String>?,
        denied: MutableList<String>?,
        never: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.deniedPermissions(activity, all, denied, never, callback)
        Logger.logInfo(TAG, "deniedPermissions, permissions is $denied, never is $never")
        // A denial of some requested entries does not stop success from being reported when both
        // location permissions are held; the callback then gets the fixed pair, not the requested
        // list.
        if (XXPermissions.isGranted(activity, mBasePermissions) && callback != null) {
            callback.onGranted(mBasePermissions.toMutableList(), true)
        }
    }
}
