/*
 * Intercepts a permission request that includes background location and decides which dialog to
 * show before or after the system prompt. requestPermissions reports success straight away only
 * when every requested permission is held. Otherwise it shows a settings dialog if coarse and fine
 * are both held, or a rationale dialog whose positive button starts the real request through
 * PermissionFragment with this interceptor. deniedPermissions reacts to permanent denial with a
 * fine-location or background dialog and keeps a "hasShowBgLocationDialog" flag in MmkvStore,
 * which redirects later rationale clicks to the settings page. Negative buttons write
 * dismissedByUser, which nothing in this class reads.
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
 * 后台定位权限拦截
 */
open class BgLocationPermissionInterceptor(private var dismissedByUser: Boolean = false) :
    IPermissionInterceptor {

    /**
     * The two foreground location permissions. Holding both while the full request is still not
     * granted means only the background grant is missing. The array is built on first use.
     */
    private val basePermissions by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun requestPermissions(
        activity: Activity?, allPermissionsCallBack: OnPermissionCallback?, allPermissions: List<String>?
    ) {
        // Checked against the whole requested list, so a request for foreground plus background
        // short-circuits only when all of them are held.
        if (XXPermissions.isGranted(activity, allPermissions)) {
            allPermissionsCallBack?.onGranted(allPermissions, true)
            return
        }
        // Example: coarse and fine granted but background not leads to the settings dialog, and
        // this path makes no request and invokes no callback. Any missing foreground permission
        // leads to the rationale dialog.
        if (XXPermissions.isGranted(activity, basePermissions)) {
            showBgLocationDialog(activity)
        } else {
            showSportLocationDialog(activity, allPermissionsCallBack, allPermissions)
        }
    }

    /**
     * Requires a non-null activity because of the force unwrap. The positive button either jumps
     * to settings or starts the request with this same interceptor, so the system result returns
     * to deniedPermissions or grantedPermissions in this class.
     */
    open fun showSportLocationDialog(
        activity: Activity?,
        allPermissionsCallBack: OnPermissionCallback?, allPermissions: List<String>?, dismissedByUser: Boolean = false
    ) {
        CommonDialog.Builder(activity!!).setTitle(activity.getString(StringRes.common_background_location_title))
            .setMessage(activity.getString(StringRes.common_background_location_sport_content))
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setPositiveText(activity.getString(StringRes.common_goto_setting)).setPositiveListener {
                // The flag is set by deniedPermissions after a permanent denial, so the system
                // prompt is not tried again and the user goes to the settings page instead.
                if (MmkvStore.getBool("hasShowBgLocationDialog", false)){
                    XXPermissions.startPermissionActivity(activity)
                    return@setPositiveListener
                }
                // A null permission list becomes an empty ArrayList.
                PermissionFragment.beginRequest(
                    activity,
                    ArrayList(allPermissions.orEmpty()),
                    this@BgLocationPermissionInterceptor,
                    allPermissionsCallBack
                )
            }.setNegativeListener {
                // Records the cancel in the field.
                this.dismissedByUser = true
            }.build().show()
    }

    /**
     * Offers only the settings page, because the foreground grants are already held at this point;
     * the negative listener is empty.
     */
    private fun showBgLocationDialog(activity: Activity?) {
        CommonDialog.Builder(activity!!).setTitle(activity.getString(StringRes.common_background_location_title))
            .setMessage(activity.getString(StringRes.common_background_location_content_1))
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setPositiveText(activity.getString(StringRes.common_goto_setting)).setPositiveListener {
                XXPermissions.startPermissionActivity(activity)
            }.setNegativeListener {

            }.build().show()
    }

    override fun deniedPermissions(
        activity: Activity?,
        allPermissions: List<String>?,
        deniedPermissions: List<String>?,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {

        // Permanent denial is handled entirely here and returns early, so the default denial
        // handling and its callback do not run on this branch.
        if (doNotAskAgain && !deniedPermissions.isNullOrEmpty()) {
            // Both foreground permissions are permanently denied. If coarse is nonetheless held,
            // only precise location is missing and the fine dialog is shown. Otherwise the flag is
            // stored, so the next rationale click opens settings.
            if (XXPermissions.isPermanentDenied(activity, basePermissions)) {
                if (XXPermissions.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    showFineLocationDialog(activity)
                } else {
                    if (!MmkvStore.getBool("hasShowBgLocationDialog", false)) {
                        MmkvStore.put("hasShowBgLocationDialog", true)
                    }
                }
                return
            }

            // Only fine location is permanently denied, so the user is offered the settings page
            // for precise location.
            if (XXPermissions.isPermanentDenied(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showFineLocationDialog(activity)
                return
            }
            // 被取消了，要显示提示框
            if (XXPermissions.isGranted(activity, basePermissions)) {
                showBgLocationDialog(activity)
            }

            return
        }

        // A denial that is not permanent clears the flag, so the next rationale click asks the
        // system again instead of opening settings. The default handling then passes the denial
        // on.
        MmkvStore.put("hasShowBgLocationDialog", false)
        super.deniedPermissions(activity, allPermissions, deniedPermissions, doNotAskAgain, callback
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
                this.dismissedByUser = true
            }.build().show()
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
}
