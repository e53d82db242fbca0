package com.caldatro.module_device.dial.ui

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.viewBindingFragment
import app.image.ImageLoader2.loadWithSize
import app.log.DeviceInfoHelper
import app.resources3.R
import app.toast.ToastHelper
import com.blankj.utilcode.util.EncryptUtils
import com.caldatro.AppDatabase
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.watchDefaultIconResId
import com.caldatro.module_device.databinding.DeviceDialDetailsBinding
import com.caldatro.module_device.dial.viewmodel.DialDetailViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toRecentDialPlate
import com.brarivia.lib_base.ui.BaseFragment
import java.util.Locale

class DialDetailsFragment : BaseFragment(R.layout.device_dial_details) {

    private val mBinding by viewBindingFragment(DeviceDialDetailsBinding::bind)
    private val viewModel: DialDetailViewModel by viewModels()

    private var dialDetail: DialDetail? = null
    private var canExit = true

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Sync stays disabled until dialFileReady reports true; a false value shows a network
        // toast and closes the screen.
        mBinding.syncButton.isEnabled = false
        ToastHelper.setDefaultBackground(R.drawable.shape_black_corners16)

        arguments?.let {
            val detail = it.getSerializable("DialDetail") as DialDetail
            // The id is lowercased here, and saveRecentPlate later parses it as base 16, e.g.
            // "00A1" becomes "00a1", then "a1".
            val plateId = detail.plateId.lowercase(Locale.getDefault())
            detail.plateId = plateId
            this.dialDetail = detail

            mBinding.iconImage.loadWithSize(detail.plateImg2, watchDefaultIconResId)
            mBinding.nameText.text = detail.name
            // The size line is hidden only when plateSize is exactly 0.
            mBinding.tipsText.visibility = if (detail.plateSize.takeIf { it == 0L } != null) View.GONE else View.VISIBLE
            mBinding.tipsText.text = requireActivity().getString(R.string.device_size) + Formatter.formatFileSize(requireContext(), detail.plateSize)
            val plateUrl = detail.plateFile
            // With no file URL there is nothing to sync, so the activity closes at once.
            if (plateUrl.isNullOrEmpty()) {
                requireActivity().finish()
            } else {
                // The file is keyed by the lowercase MD5 hex of its URL, so the same URL always
                // maps to the same key.
                viewModel.loadDialFile(EncryptUtils.encryptMD5ToString(plateUrl).lowercase(Locale.getDefault()), detail)
            }
        }

        observeViewModel()
        setupSyncButton()
        registerBackCallback()
    }

    private fun observeViewModel() {
        viewModel.progress.observe(this) { progress ->
            with(mBinding.syncButton) {
                setProgress(progress)
                println("${progress}%")
            }
        }

        viewModel.dialFileReady.observe(this) { enabled ->
            mBinding.syncButton.isEnabled = enabled
            if (!enabled) {
                ToastHelper.showToast(getString(R.string.device_check_your_network), backgroundRes = R.drawable.shape_black_corners16)
                requireActivity().finish()
            }
        }

        viewModel.syncFailed.observe(this) {
            mBinding.syncButton.isEnabled = true
            // A true value means the sync succeeded: it selects the success text and icon and
            // saves the plate as recent before leaving.
            val msg = getString(if (it) R.string.device_syn_success else R.string.device_syn_error)
            ToastHelper.showIconToast(msg, if (it) R.drawable.device_svg_syn_success else R.drawable.device_svg_syn_error)
            if (it) {
                // The insert runs inside this coroutine and the activity finishes only after it
                // returns, so closing cannot cut the save short.
                lifecycleScope.launchWhenCreated {
                    saveRecentPlate()
                    clearKeepScreenOn()
                    requireActivity().finish()
                }
            } else {
                clearKeepScreenOn()
                requireActivity().finish()
            }
        }

        // Any emission closes the screen, whatever its value.
        viewModel.syncing.observe(this) {
            clearKeepScreenOn()
            requireActivity().finish()
        }
    }

    private fun setupSyncButton() {
        mBinding.syncButton.setOnClickListener {
            when {
                // Below 5 the click only warns, and the sync is never started.
                WatchDataHelper.batteryValueObserver.value < 5 -> {
                    ToastHelper.showToast(getString(R.string.device_syn_dial_battery_low_tip))
                }

                else -> {
                    mBinding.syncButton.isEnabled = false
                    mBinding.syncButton.text = getString(R.string.device_adding)
                    keepScreenOn()
                    viewModel.synDialFile()
                    // From here a back press shows the sync dialog instead of leaving; this class
                    // never resets it, since every outcome finishes the activity.
                    canExit = false
                }
            }
        }
    }

    private fun saveRecentPlate() {
        dialDetail?.let {
            it.projectNo = DeviceInfoHelper.getFirmwareVersion()
            // Re-encode the hex plate id, dropping any leading zeros
            it.plateId = Integer.toString(it.plateId.toInt(16), 16)
            AppDatabase.getInstance().recentDialPlateDao.insertRecentDialPlate(it.toRecentDialPlate())
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (canExit) {
                        requireActivity().finish()
                    } else {
                        showSyncDialog()
                    }
                }
            })
    }

    private fun showSyncDialog() {
        CommonDialog.Builder(requireContext())
            .setMessage(R.string.device_syn_dial_tip)
            .setPositiveText(R.string.device_understood)
            .setSinglePositiveButton(true)
            .build().show()
    }
}
