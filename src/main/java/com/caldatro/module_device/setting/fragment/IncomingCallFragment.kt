/*
 * Lets the user switch the watch's incoming-call reminder on or off, but only once five phone and
 * contact permissions are granted. Ticking the checkbox starts the XXPermissions request, and
 * unticking it saves false to the stored watch data. When the request succeeds, the no-permission
 * panel is hidden, the flag is saved as true and the box is refreshed. When it fails, the box is
 * unticked and the panel is shown. The box only appears ticked when both the stored flag and every
 * permission hold.
 */
package com.caldatro.module_device.setting.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.url.UrlConfig
import app.view.util.WatchInfoSaver
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RomUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceIncomingCallBinding
import com.brarivia.lib_base.ui.BaseFragment

class IncomingCallFragment : BaseFragment(LayoutIds.device_incoming_call) {

    private val mBinder by viewBinding(DeviceIncomingCallBinding::bind)

    /**
     * The whole array is checked together, so a single missing permission counts as no permission
     * at all.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ANSWER_PHONE_CALLS,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_CALL_LOG,
    )

    override fun initView() {
        mBinder.checkBox.setOnClickListener {
            if (mBinder.checkBox.isChecked) {
                requestPermissions()
            } else {
                saveInCallReminderEnable(false)
            }
        }
        // On first display the stored flag is not enough on its own: if any permission has since
        // been revoked, the no-permission panel is shown instead of the flag's state.
        if (XXPermissions.isGranted(requireContext(), permissions)) {
            refreshReminderState()
        } else {
            showNoPermission()
        }
        // The panel's button repeats the same request that ticking the checkbox starts.
        mBinder.noPermission.setBtnClickListener { requestPermissions(true) }
    }

    /**
     * Fetches the current watch data, changes only the reminder flag, and writes the whole object
     * back, so other stored fields keep their values.
     */
    private fun saveInCallReminderEnable(inCallReminderEnable: Boolean) {
        val watchData = WatchDataHelper.getWatchData()
        watchData.inCallReminderEnable = inCallReminderEnable
        WatchInfoSaver.save(watchData)
    }

    /**
     * Only called after a full grant, so on Xiaomi ROMs the help link stays hidden until
     * permissions are in place.
     */
    private fun setupXiaomiHelp() {
        if (RomUtils.isXiaomi()) {
            mBinder.tvHelp.visibility = View.VISIBLE
            mBinder.tvHelp.setOnClickListener {
                val queryMap =
                    hashMapOf("documentCode" to "UNABLE_RECEIVE_CALL_REMINDER_Q_KEY")
                WebViewActivity.start(
                    activity,
                    getString(StringResources.common_help),
                    UrlConfig.helpDocumentDetail,
                    queryMap
                )
            }
        }
    }

    fun requestPermissions(isClick: Boolean = false) {
        XXPermissions.with(this).permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // allGranted is false when only some permissions were accepted, and that case
                    // is handled like a denial.
                    if (allGranted) {
                        mBinder.noPermission.visibility = View.GONE
                        setupXiaomiHelp()
                        saveInCallReminderEnable(true)
                        refreshReminderState()
                    } else {
                        mBinder.noPermission.visibility = View.VISIBLE
                        // Unticking here keeps the checkbox from showing an enabled state that the
                        // permissions do not support.
                        if (isDetached.not()) mBinder.checkBox.isChecked = false
                        showNoPermission()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    showNoPermission()
                    if (isDetached.not()) mBinder.checkBox.isChecked = false
                    // Permanently denied: send the user to the app's system settings page
                    if (doNotAskAgain) {
                        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                        val packageName = requireActivity().packageName
                        val uri = Uri.parse("package:$packageName")
                        intent.data = uri
                        requireActivity().startActivity(intent)
                    }
                }
            })
    }

    private fun showNoPermission() {
        mBinder.noPermission.run {
            visibility = View.VISIBLE
            initView(
                StringResources.device_open_telephone_permission,
                StringResources.device_open_telephone_permission_tip,
                DrawableIds.device_svg_telephone
            )
        }
    }

    private fun refreshReminderState() {
        val watchData = WatchDataHelper.getWatchData()
        // `and` evaluates both sides, so the permission check always runs; for example, a stored
        // true with READ_CALL_LOG revoked still leaves the box unticked.
        mBinder.checkBox.isChecked =
            watchData.inCallReminderEnable and XXPermissions.isGranted(requireContext(), permissions)
    }
}
