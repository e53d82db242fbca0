/*
 * Device settings screen that shows cached watch data, lets the user change it and sends each
 * change to DeviceConfigViewModel. initView first registers the LiveData observers and then fills
 * the checkboxes and the screen-on label from WatchDataHelper's cached snapshot. It also wires the
 * click handlers and applies the watchConfig visibility flags. User actions go only to the
 * ViewModel. Values the ViewModel emits later come back through the observers and overwrite what
 * the snapshot set. Other screens open through HostActivity.startFragmentWithArgs with a fragment
 * class name.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.binding.viewBindingFragment
import app.resources3.ColorResources
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.toast.ToastHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceSettingBinding
import com.caldatro.module_device.dialog.SingleSelectDialog
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.lib_base.ui.BaseFragment

class DeviceSettingFragment : BaseFragment(LayoutIds.device_setting) {

    private val mBinder by viewBindingFragment(DeviceSettingBinding::bind)
    private val viewModel by viewModels<DeviceConfigViewModel>()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The observers use the fragment as lifecycle owner. Any value they receive replaces the
        // snapshot values set below.
        observeViewModel()


        val watchData = WatchDataHelper.getWatchData()


        //抬腕亮屏
        mBinder.checkBoxFirst.isChecked = watchData.raiseWristScreenEnable

        // A stored format of 1 means 24-hour and checks the box. Any other value leaves it
        // unchecked.
        val isTwentyFourFormat = (WatchDataHelper.getTimeFormat() == 1)

        mBinder.checkBoxSecond.isChecked = isTwentyFourFormat

        //亮屏时长  设备亮屏时长
        val lightScreenDuration = watchData.screenBrightDur
        // A duration in seconds gets an "S" suffix, for example 10 shows as "10S".
        mBinder.textViewFifth.text = "${lightScreenDuration}S"

        // Opens the menu sort screen with a title and a background colour argument passed to
        // HostActivity.
        mBinder.textViewSecond.setOnClickListener {
            HostActivity.startFragmentWithArgs(
                requireContext(),
                FirstMenuSortFragment::class.java.canonicalName,
                getString(StringResources.device_first_menu_sort),
                HostActivity.bgColorArgs(ColorResources.device_color_f2f3f5)
            )
        }

        mBinder.textViewSeventh.setOnClickListener {
            showScreenTimeDialog()
        }

        //语言
        mBinder.textViewSixth.setOnClickListener {
            // The config is read again at click time. The watch language list takes priority over
            // language package sync. If neither flag is set, the click does nothing.
            val mConfig = WatchDataHelper.getWatchData().watchConfig

            if (mConfig.isSupportWatchLanguageSetting) {
                openLanguageList()
            } else if (mConfig.isSupportLanguagePackageUpdate) {
                openSynLanguage()
            }
        }

        // The click listener runs after the checkbox has toggled, so isChecked already holds the
        // new state sent to the ViewModel.
        mBinder.checkBoxSecond.setOnClickListener {
            val isChecked = mBinder.checkBoxSecond.isChecked
            viewModel.setTimeFormat(isChecked)
        }

        mBinder.checkBoxFirst.setOnClickListener {
            val isChecked = mBinder.checkBoxFirst.isChecked
            viewModel.raiseWristScreen(isChecked)
        }

        refreshMenuVisibility()

        // The callback is created disabled (false), so it does not intercept back presses unless
        // it is later enabled. It is removed with the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object: OnBackPressedCallback(false){
                override fun handleOnBackPressed() {
                    ToastHelper.showIconToast("OnBackPressed")
                }

            }
        )

    }

    private fun showScreenTimeDialog() {
        val selectLightScreenTime = WatchDataHelper.getWatchData().screenBrightDur
        // Only 5, 10 and 15 seconds are offered. A stored duration outside this list, such as 20,
        // gives index -1.
        val nums = listOf(5, 10, 15)
        val selectedPosition = nums.indexOf(selectLightScreenTime)

        val items = nums.map {
            "${it}S"
        }.toTypedArray()

        // The dialog reports a position that is mapped back through nums, for example position 2
        // sends 15.
        SingleSelectDialog(
            requireContext(),
            StringResources.device_wrist_screen_time,
            items.toMutableList(),
        ) { position, s ->
            viewModel.setBrightScreenTime(nums[position])
        }.apply {
            // With index -1 the dialog opens with no item preselected.
            if (selectedPosition != -1) {
                selectItem = items[selectedPosition]
            }
        }.show()
    }

    private fun openLanguageList() {
        HostActivity.startFragmentWithArgs(requireContext(), LanguageListFragment::class.java.canonicalName)
    }

    private fun openSynLanguage() {
        HostActivity.startFragmentWithArgs(requireContext(), SynLanguageFragment::class.java.canonicalName)
    }


    /**
     * isSupportWatchMenuSetting shows its entry, while each isHidden flag hides its entries.
     * textViewSeventh and textViewFifth both follow isHiddenBrightMenu, and rootLayout follows the
     * time format flag.
     */
    private fun refreshMenuVisibility() {

        val mConfig = WatchDataHelper.getWatchData().watchConfig

        mBinder.textViewSecond.visibility =
            if (mConfig.isSupportWatchMenuSetting) View.VISIBLE else View.GONE

        mBinder.textViewSeventh.visibility =
            if (mConfig.isHiddenBrightMenu) View.GONE else View.VISIBLE

        mBinder.textViewFifth.visibility =
            if (mConfig.isHiddenBrightMenu) View.GONE else View.VISIBLE

        mBinder.rootLayout.visibility =
            if (mConfig.isHiddenTimeFormatMenu) View.GONE else View.VISIBLE

        mBinder.textViewThird.visibility =
            if (mConfig.isHiddenRaiseUpMenu) View.GONE else View.VISIBLE

        // The language entry uses WatchDataHelper.isSupportLanguageSetting instead of the two
        // watchConfig flags checked by its click handler.
        mBinder.textViewSixth.visibility =
            if (WatchDataHelper.isSupportLanguageSetting().not()) View.GONE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {

        //亮屏时长
        viewModel.batteryLevel.observe(this) {

            bindScreenTime(it)

        }

        //抬腕亮屏
        viewModel.wristEnabled.observe(this) { wristEnabled ->
            bindRaiseWristEnable(wristEnabled)
        }
        //时间格式
        viewModel.notDisturbState.observe(this) { timeFormat ->
            bindTimeFormat(timeFormat)
        }


    }

    private fun bindRaiseWristEnable(wristEnabled: Boolean) {
        mBinder.checkBoxFirst.isChecked = wristEnabled
    }

    private fun bindTimeFormat(timeFormat: Boolean) {
        mBinder.checkBoxSecond.isChecked = timeFormat
    }

    private fun bindScreenTime(it: Int) {
        // The label uses the same "<seconds>S" format as the value set in initView.
        mBinder.textViewFifth.text = "${it}S"
    }


}
