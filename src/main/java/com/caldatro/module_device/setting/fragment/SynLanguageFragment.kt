/*
 * Drives a screen that sends one language to the device through LanguageViewModel and shows its
 * progress. initView registers the observers and then starts the work: it uses the LanguageBean
 * passed under "language", or, when the fragment has no arguments, it loads the language list and
 * takes its first entry. A switch result, an empty list and the cancel text each finish the
 * hosting activity.
 */
package com.caldatro.module_device.setting.fragment

import androidx.fragment.app.viewModels

import app.toast.ToastHelper
import app.resources3.LayoutIds
import app.resources3.StringResources

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.module_device.databinding.DeviceSynLanguageBinding
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.setting.viewmodel.LanguageViewModel
import com.brarivia.lib_base.ui.BaseFragment

class SynLanguageFragment : BaseFragment(LayoutIds.device_syn_language) {

    private val mBinder by viewBinding(DeviceSynLanguageBinding::bind)

    private val viewModel by viewModels<LanguageViewModel>()

    override fun initView() {
        val data = arguments
        observeData()
        data?.run {
            // The cast throws if arguments exist but hold no LanguageBean under "language".
            val languageBean = this.getSerializable("language") as LanguageBean
            viewModel.doLanguage(languageBean)
        } ?: apply {
            // No language passed in: load the list and sync its first entry
            viewModel.getLanguageInfo(true)
        }
        mBinder.cancelText.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun observeData() {

        viewModel.run {
            progress.observe(this@SynLanguageFragment) {
                // The value fills the ring and is shown as text, e.g. 40 becomes 40.0f and "40%".
                mBinder.circlePercentView.setPercentage(it.toFloat())
                mBinder.percentText.text = "$it%"
            }
            languageSwitched.observe(this@SynLanguageFragment) {
                // A false result shows the empty-data message, not a failure message.
                if (it) {
                    ToastHelper.showToast(getString(StringResources.device_setting_success))

                } else {
                    ToastHelper.showToast(getString(StringResources.device_data_empty))

                }
                requireActivity().finish()
            }
            languageList.observe(this@SynLanguageFragment) {
                if (it == null || it.isEmpty()) {
                    ToastHelper.showToast(getString(StringResources.device_data_empty))

                    requireActivity().finish()

                } else {
                    // Only the first entry is sent, through the same path as a passed-in bean.
                    viewModel.doLanguage(it[0])

                }
            }
        }

    }
}
