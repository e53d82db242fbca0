/*
 * Gates the start of a sport behind a chain of checks. startSport stores the callback, then may
 * send the user to the battery optimization or overlay settings. Otherwise it calls
 * checkSportPermission, which asks for the location permission through PermissionHelper and then
 * for activity recognition or body sensors. When the permissions pass, startSportIfConnected reads
 * the watch connection state and either runs the callback, shows a toast, or queries the watch's
 * sport state, which handleSportState then handles. pendingCallback carries the callback across
 * the permission launcher result and the overlay settings result, and subclasses supply the
 * layout.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.blankj.utilcode.util.AppUtils
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.alnovan.view.dialog.PermissionRequestDialog
import com.caldatro.alnovan.view.dialog.TipDialog
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import app.sport.res.R
import app.toast.ToastHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class SportCheckFragment(
    @LayoutRes contentLayoutId: Int
) : BaseFragment(
    contentLayoutId = contentLayoutId
) {

    /**
     * Set only by startSport and read when the permission launcher or the overlay settings screen
     * returns. It is cleared in onDetach and in the last branch of startSportIfConnected.
     */
    var pendingCallback: (() -> Unit)? = null
        private set
    /**
     * The battery prompt opens at most once per fragment instance. Later startSport calls skip it
     * even if optimization is still on.
     */
    private var shouldAskBatteryOptimization = true
    /**
     * Set to false once the user chooses to go to the overlay settings, so later startSport calls
     * skip the overlay dialog.
     */
    var overlayPromptEnabled = true
    /**
     * Only a grant resumes the flow, through pendingCallback. A denial leaves it stopped until
     * startSport is called again.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant ->
            if (isGrant) {
                pendingCallback?.let { startSportIfConnected(callback = it) }
            }
        }
    private val PERMISSION_REQUEST_CODE = 10

    private fun checkSportPermission(startSport: () -> Unit) {
        // ACTIVITY_RECOGNITION is a runtime permission only from API 29 (Q), so older versions ask
        // for BODY_SENSORS instead.
        val sportPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.ACTIVITY_RECOGNITION
        } else Manifest.permission.BODY_SENSORS
        PermissionHelper.checkSportLocationPermission(
            requireActivity(),
            {
                // This has three outcomes. If the permission is already granted, the connection
                // check runs. If a rationale should be shown, a dialog leads to the app settings.
                // Otherwise the system request is launched.
                if (ContextCompat.checkSelfPermission(requireActivity(), sportPermission)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    startSportIfConnected(callback = startSport)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), sportPermission
                    )
                ) {
                    showBodyPermissionDialog()
                } else {
                    permissionLauncher.launch(sportPermission)
                }
            }
        )
    }

    private fun showBodyPermissionDialog() {
        val title: Int = R.string.common_get_body_permission
        val content_tips: Int = R.string.common_get_body_permission_tips
        PermissionRequestDialog.Builder()
            .setTitleRes(title)
            .setMessageRes(content_tips)
            .setListener(object : PermissionRequestDialog.OnPermissionClickListener {
                // This only opens the app details settings and does not resume the sport flow
                // afterwards.
                override fun onSubmit() {
                    val packName = "package:" + AppUtils.getAppPackageName()
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(packName)))
                }

                override fun onCancel() {

                }
            })
            .build()
            .show(parentFragmentManager)
    }

    private fun checkOverlayPermission(callback: () -> Unit) {
        if (Settings.canDrawOverlays(requireContext())) {
            checkSportPermission(callback)
        } else {
            // Choosing to go to the settings waits for onActivityResult, while cancelling
            // continues to the sport permission check without overlay access.
            CommonDialog.Builder(requireActivity())
                .setMessage(requireActivity().getString(R.string.sport_overlay_permission))
                .setNegativeText(requireActivity().getString(R.string.common_cancel))
                .setPositiveText(requireActivity().getString(R.string.common_goto_setting))
                .setPositiveListener {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        "package:${requireContext().packageName}".toUri()
                    )
                    requireActivity().startActivityFromFragment(this@SportCheckFragment, intent, 199)
                    overlayPromptEnabled = false
                }.setNegativeListener {
                    checkSportPermission(callback)
                }.build()
                .show()
        }
    }

    /**
     * Shown when the watch reports a sport state other than 0 or -10.
     */
    private fun showWatchStartTip() {
        TipDialog.create()
            .setMessage(getString(R.string.watch_sport_start_tip))
            .setMargin(12)
            .setShowBottom(false)
            .setAnimStyle(0)
            .show(activity?.supportFragmentManager)
    }

    fun startSportIfConnected(callback: () -> Unit) {
        val state = WatchDataHelper.connectStateObserver.getLatestValue()
        // Branch order matters, because the later ranges overlap the earlier ones. A state
        // below CONNECTED starts straight away with sportScene 0, and only states past those
        // checks reach the watch query.
        if (state < WatchConstant.WatchBleState.CONNECTED) {
            SportCache.sportScene = 0
            callback()
        } else if (state in WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC..WatchConstant.WatchBleState.CONNECTED_READING_DATA) {
            ToastHelper.showToast(getString(R.string.sport_state_sync_data))
        } else if (state in WatchConstant.WatchBleState.CONNECTED..WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            ToastHelper.showToast(getString(R.string.sport_state_wait_bind))
        } else if (state >= WatchConstant.WatchBleState.CONNECTED_IDLE) {

            // appScope is not tied to this fragment, which is why handleSportState checks
            // isDetached. Any error in the query is mapped to state 0 and is handled like an idle
            // watch.
            appScope.launch(Dispatchers.Main) {
                bleRequest(true) {
                    getControlHelper()?.queryWatchSportState()
                }.catch {
                    handleSportState(callback, 0)
                }.collect {
                    handleSportState(callback, it)
                    LogUtil.i(logTag, "sportState is $it")
                }
            }
        } else {
            // Reached only by states that match none of the ranges above. This is the only place
            // besides onDetach that clears pendingCallback.
            callback()
            pendingCallback = null
        }
    }

    private fun handleSportState(callback: () -> Unit, it: Int) {
        // For 0, the sport scene becomes 2 with a UteWatchControlHelper and 1 otherwise. For -10,
        // the callback runs without changing the scene and without the detach check.
        when (it) {
            0 -> {
                if (getControlHelper() is UteWatchControlHelper) {
                    SportCache.sportScene = 2
                } else {
                    SportCache.sportScene = 1
                }
                if (!isDetached) {
                    callback()
                }
            }

            -10 -> {
                callback()
            }

            else -> {
                if (!isDetached) {
                    showWatchStartTip()
                }
            }
        }
    }

    /**
     * The checks run in order: battery optimization, then overlay (only above API 26), then
     * permissions. For example, on a first call with optimization on, only the settings screen
     * opens. A second call then moves on to the overlay or permission checks.
     */
    fun startSport(callback: () -> Unit) {
        pendingCallback = callback
        val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        val isIgnoringBatteryOptimizations =
            powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
        if (!isIgnoringBatteryOptimizations && shouldAskBatteryOptimization) {
            @SuppressLint("BatteryLife") val intent =
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                    data = "package:${requireActivity().packageName}".toUri()
                }
            requireActivity().startActivity(intent)
            shouldAskBatteryOptimization = false
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && !Settings.canDrawOverlays(requireContext()) && overlayPromptEnabled) {
            checkOverlayPermission(callback)
        } else {
            checkSportPermission(callback)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 199 is the request code of the overlay permission settings screen
        if (requestCode == 199) {
            pendingCallback?.let { checkSportPermission(it) }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detaching, a later permission grant or settings return resumes nothing until
        // startSport stores a new callback.
        pendingCallback = null
    }
}
