/*
 * Lists the background-run permission entries for this device's brand and lets the user open a
 * guide page for each one and record whether it was turned on. `init` registers the result
 * launcher, wires the title bar and tip text, attaches the list, then asks the view model for the
 * settings. The request callback builds `manufacturerFactory` from the normalized brand and fills
 * the adapter. Each item click opens `BgSettingWebViewActivity` with the row's position. The
 * returned index and action update that row, the factory's stored state and the tip text.
 * `LoadingData` events from the event bus show or hide the loading dialog.
 */
package com.caldatro.alnovan.ui.bg

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.alnovan.databinding.AcBgSettingListBinding
import com.caldatro.alnovan.databinding.CommonDialogRunBgSettingAndFeedbackBinding
import com.caldatro.alnovan.ui.bg.adapter.BgRunPermissionAdapter
import com.caldatro.alnovan.ui.bg.entity.BgPermissionEntity
import com.caldatro.alnovan.ui.bg.setting.BgPermissionFactory
import com.caldatro.alnovan.ui.bg.setting.IBgPermissionList
import com.caldatro.alnovan.ui.bg.setting.changePermission
import com.caldatro.alnovan.ui.bg.vm.BgRunPermissionSettingVM
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.ui.BaseActivity
import app.device.util.DeviceInfo
import app.device.util.UrlBuilder
import app.resources2.LayoutIds
import app.resources2.StringRes
import app.url.UrlConfig
import me.jessyan.autosize.internal.CancelAdapt

/**
 * `CancelAdapt` is the AutoSize marker that excludes this activity from its screen-size
 * adaptation.
 */
class BgSettingListActivity : BaseActivity(LayoutIds.ac_bg_setting_list), CancelAdapt {

    private val mBinding by viewBinding(AcBgSettingListBinding::bind)
    private val mViewModel by viewModels<BgRunPermissionSettingVM>()
    /**
     * Assigned in `init` before the list is attached, so it is set by the time an item click can
     * launch it.
     */
    private lateinit var mActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * Only assigned inside the view model callback, which is why the tip-text click checks
     * `isInitialized` before reading it.
     */
    private lateinit var manufacturerFactory: IBgPermissionList
    /**
     * Starts with an empty list, which is replaced by `setList` once the request returns. It is
     * first created when `initRv` attaches it.
     */
    private val permissionAdapter: BgRunPermissionAdapter by lazy {
        BgRunPermissionAdapter(arrayListOf()).apply {
            // The clicked position goes to the web page and comes back as the `index` extra, so
            // the result can find the same row again.
            setOnItemClickListener { adapter, _, position ->
                val item: BgPermissionEntity = adapter.getItem(position) as BgPermissionEntity
                // 将item所在的position带入webView，webview返回结果后将该item修改，并刷新这个item
                val startIntent = BgSettingWebViewActivity.start(
                    this@BgSettingListActivity,
                    item.permissionName,
                    UrlConfig.backgroundRunningPermissionNew,
                    item.flag,
                    position
                )
                mActivityLauncher.launch(startIntent)
            }
        }
    }

    /**
     * Built on first use as a full-width bottom sheet that can be cancelled.
     */
    private val mFeedbackDialog: BaseDialogFragment<CommonDialogRunBgSettingAndFeedbackBinding> by lazy {
        BaseDialogFragment(
            LayoutIds.common_dialog_run_bg_setting_and_feedback,
            cancelable = true,
            dialogConfig = {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
            },
            initListener = { dialog ->
                unFinishText.setOnClickListener {
                    dialog.dismiss()
                }
                finishText.setOnClickListener {
                    // Feedback opens and the sheet closes only in the location-permission
                    // callback. If the permission is refused, the sheet stays open.
                    PermissionHelper.checkLocationPermission(this@BgSettingListActivity, {
                        WebViewActivity.start(
                            this@BgSettingListActivity,
                            getString(StringRes.suggestion_feedback),
                            UrlBuilder.appendCommonParams(UrlConfig.feedbackTypesList)
                        )
                        dialog.dismiss()
                    })
                }
            }
        )
    }

    private fun checkAdapterAllPermission() {
        // `all` is true on an empty list, so a list with no entries gets the "still having an
        // unstable connection" text.
        val allPermission = permissionAdapter.data.all {
            it.permissionStatus
        }
        if (allPermission) {
            mBinding.tipText.text = getString(StringRes.still_having_an_unstable_connection)
        } else {
            mBinding.tipText.text = getString(StringRes.device_setting_feedback)
        }
    }

    private fun initListener() {
        mBinding.titleBar.setTitle(getString(StringRes.bg_set_permission), ITitleBarLayout.POSITION.LEFT)
        mBinding.titleBar.setOnLeftClickListener {
            finish()
        }
        mBinding.tipText.setOnClickListener {
            // When every permission is already on, the dialog is shown first. Otherwise, including
            // before the list has loaded, feedback opens directly once location permission is granted.
            if (::manufacturerFactory.isInitialized && manufacturerFactory.checkAllPermissionEnable()) {
                // 已设置权限
                mFeedbackDialog.showDialog(supportFragmentManager)
            } else {
                PermissionHelper.checkLocationPermission(this, {
                    WebViewActivity.start(
                        this@BgSettingListActivity,
                        getString(StringRes.suggestion_feedback),
                        UrlBuilder.appendCommonParams(UrlConfig.feedbackTypesList)
                    )
                })
            }
        }
    }

    private fun initRv() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BgSettingListActivity)
            adapter = permissionAdapter
        }
    }

    override fun init() {
        // The dialog stays up until a `LoadingData` event with `isShow` false reaches the observer
        // below.
        showLoadingDialog("", false)
        // 使用ActivityResultContracts来注册Activity Result
        mActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 从返回的Intent中获取数据
                val position = result.data?.getIntExtra("index", -1) ?: -1
                val action = result.data?.getBooleanExtra("action", false) ?: false
                // For example, index 2 with five loaded rows updates the third row. This check
                // only guards against negative indexes and an empty list.
                if (position >= 0 && permissionAdapter.data.isNotEmpty()) {
                    permissionAdapter.data[position].permissionStatus = action
                    // The row's `flag` is mapped through `changePermission` so the factory's own
                    // record matches the row's new status.
                    manufacturerFactory.setPermissionEnable(permissionAdapter.data[position].flag.changePermission(), action)
                    // Only that row is rebound, and then the tip text is worked out again from the
                    // adapter's data.
                    permissionAdapter.notifyItemChanged(position)
                    checkAdapterAllPermission()
                }
            }
        }
        initListener()
        initRv()
        // The callback receives the request result, which is logged and then passed with the
        // normalized brand to build the factory.
        mViewModel.requestRunBgSetting {
            LogUtil.log("mViewModel.requestRunBgSetting", it.toString())
            // manufacturerFactory is lateinit and only assigned in this callback. A returned result
            // that reaches it before the request completes throws
            // UninitializedPropertyAccessException.
            manufacturerFactory = BgPermissionFactory(DeviceInfo.getNormalizedBrand()).buildManufacturer(it)
            permissionAdapter.setList(manufacturerFactory.getPermissionList())
            // On first load, the tip text is chosen from the factory's state. Later results use
            // the adapter's rows through `checkAdapterAllPermission`.
            if (manufacturerFactory.checkAllPermissionEnable()) {
                mBinding.tipText.text = getString(StringRes.still_having_an_unstable_connection)
            } else {
                mBinding.tipText.text = getString(StringRes.device_setting_feedback)
            }
        }
        // The observer is tied to this activity's lifecycle, so it stops receiving events once the
        // activity is destroyed.
        LiveEventBus.get(LoadingData::class.java).observe(this) {
            if (it.isShow) {
                showLoadingDialog("", false)
            } else {
                dismissLoading()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Opens the screen with a plain intent that carries no extras.
            activity.startActivity(Intent(activity, BgSettingListActivity::class.java))
        }
    }
}
