/*
 * Shows a paged, pull-to-refresh grid of dials of one type, three per row. initView registers one
 * item delegate for DialDetail and starts observing the view model's dial list. It then reads the
 * dial type from the arguments and starts the first load. Refresh reloads page 1, while load-more
 * increments the view model's page before requesting it. The observer uses that shared page value
 * to decide which refresh indicator to stop.
 */
package com.caldatro.module_device.dial.ui

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import com.caldatro.module_device.dial.ui.item.DialViewDelegate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.module_device.databinding.DeviceDialListBinding
import com.caldatro.module_device.dial.viewmodel.DialViewModel
import com.caldatro.module_device.entity.DialDetail
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brarivia.lib_base.ui.BaseFragment

class DialListFragment : BaseFragment(LayoutIds.device_dial_list) {

    private val mBinding: DeviceDialListBinding by viewBinding(DeviceDialListBinding::bind)
    private val viewModel: DialViewModel by viewModels()
    /**
     * Filled from the arguments in initView and reused by every refresh and load-more request; it
     * stays empty when the argument or the arguments bundle is absent.
     */
    private var dialType: String = ""

    override fun initView() {
        val adapter = MultiTypeAdapter().apply {
            register(DialDetail::class.java, DialViewDelegate())
        }

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)

        viewModel.dialDetailsLiveData.observe(this) { dials ->
            dials?.let {
                adapter.items = it
                // onLoadMore has already incremented page before the result arrives, so page 1
                // means a refresh or first load, and any higher page ends a load-more.
                if (viewModel.page == 1) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                adapter.notifyDataSetChanged()
            }
            mBinding.refreshLayout.setEnableLoadMore(viewModel.hasMore)
        }

        // 获取表盘类型
        dialType = this.arguments?.getString("dialType", "") ?: ""
        viewModel.loadDialList(dialType)

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page++
                viewModel.loadDialList(dialType, page = viewModel.page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadDialList(dialType, page = 1)
            }
        })
    }
}
