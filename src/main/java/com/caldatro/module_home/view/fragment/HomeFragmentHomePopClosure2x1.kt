/*
 * Fills a popup's list with two actions, scan and add device, and makes each row run its fragment
 * action and then close the popup. A vertical layout manager is set, the adapter is built with the
 * fragment's view model and given a fixed two-item list, and a bind listener attaches the click
 * handler to each row's text view. The adapter is set on the recycler view last.
 */
package com.caldatro.module_home.view.fragment

import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res3.LayoutRes
import app.res3.StringResources
import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBinding

/**
 * 首页弹窗的列表配置：列出扫码与添加设备两项，点击后执行对应操作并关闭弹窗。
 */
class HomeFragmentHomePopClosure2x1(private val fragment: HomeFragment) : (DailyManageFilterPopBinding, PopupWindow) -> Unit {

    override fun invoke(binding: DailyManageFilterPopBinding, pop: PopupWindow) {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        val adapter = BaseAdapter<KeyValueParam>(
            LayoutRes.daily_manage_filter_pop_item,
            fragment.viewModel
        )
        // Keys "1" and "2" are what the click handler matches on, so changing a key here means
        // changing it there too.
        adapter.submitList(arrayListOf(
            KeyValueParam("1", fragment.getString(StringResources.common_scan_and_scan)),
            KeyValueParam("2", fragment.getString(StringResources.common_add_device)),
        ))
        adapter.setOnBindListener { dataBinding ->
            val itemBinding = dataBinding as DailyManageFilterPopItemBinding
            // A row with no bound item throws here.
            val item = itemBinding.item!!
            itemBinding.textView.setOnClickListener { _ ->
                if (!fragment.isRefreshThrottled()) {
                    if (item.key == "1") {
                        fragment.requestCameraPermission()
                    } else if (item.key == "2") {
                        fragment.requestLocation(1)
                    }
                    // Dismisses after either action, and also for any key other than "1" or "2".
                    pop.dismiss()
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }
}
