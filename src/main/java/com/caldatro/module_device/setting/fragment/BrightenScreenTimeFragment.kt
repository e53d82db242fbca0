/*
 * Lists screen-on time choices in a vertical list and passes a tapped value to the view model. The
 * adapter holds the options as boxed Ints, and one delegate registered for that type renders each
 * row.
 */
package com.caldatro.module_device.setting.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.alnovan.base.GarbeLixViewModel
import com.caldatro.module_device.databinding.DeviceBrightenScreenTimeBinding
import com.brarivia.lib_base.ui.BaseFragment
import app.binding.viewBindingFragment
import app.resources3.LayoutIds

/**
 * 亮屏时间
 */
class BrightenScreenTimeFragment : BaseFragment(LayoutIds.device_brighten_screen_time) {

    private val viewModel: GarbeLixViewModel by viewModels()
    private val mBinder by viewBindingFragment(DeviceBrightenScreenTimeBinding::bind)
    /**
     * Fixed options; nothing in this screen adds to or reorders them.
     */
    private val timeOptions = mutableListOf(5,10,15) // 默认值
    private var adapter = MultiTypeAdapter()

    override fun initView() {
        adapter.items = timeOptions
        adapter.register(
            Int::class.javaObjectType,
            TimeItemViewDelegate().apply {
                // Redraws every row before forwarding the chosen value to setBrightTime.
                onItemClick = {
                    this@apply.adapter.notifyDataSetChanged()
                    viewModel.setBrightTime(it)
                }
            }
        )
        mBinder.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinder.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
