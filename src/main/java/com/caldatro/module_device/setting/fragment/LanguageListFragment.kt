package com.caldatro.module_device.setting.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.toast.ToastHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceLanguageListBinding
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.setting.adapter.LanguageAdapter
import com.caldatro.module_device.setting.viewmodel.LanguageViewModel
import com.brarivia.lib_base.ui.BaseFragment

class LanguageListFragment : BaseFragment(LayoutIds.device_language_list) {
    private val mBinder by viewBinding(DeviceLanguageListBinding::bind)
    private val viewModel by viewModels<LanguageViewModel>()
    private val languages: MutableList<LanguageBean> = mutableListOf()
    /**
     * The adapter wraps the same list instance. The list is cleared before addData appends, so each
     * emission replaces the rows already there.
     */
    private val adapter = LanguageAdapter(languages)
    override fun initView() {
        mBinder.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@LanguageListFragment.adapter
        }
        // The observer is tied to the fragment view's lifecycle, so it only receives updates
        // while the view exists.
        viewModel.languageList.observe(viewLifecycleOwner) { onLanguagesChanged(it) }
        viewModel.getLanguageInfo()
    }

    /**
     * A null value is treated as a failed load. The screen has nothing to show, so the activity is
     * closed after a toast.
     */
    private fun onLanguagesChanged(value: List<LanguageBean>?) {
        if (value != null) {
            languages.clear()
            adapter.addData(value)
            adapter.notifyDataSetChanged()
        } else {
            ToastHelper.showToast(getString(StringResources.device_data_empty))
            requireActivity().finish()
        }
    }
}
