/*
 * Shows the dial center list. A MultiTypeAdapter renders AllDials, DialCustom and SeriesDials
 * entries through their view delegates, reading from a local list. Emissions on DialViewModel's
 * itemsLiveData are appended to that list and the adapter is refreshed. errorLiveData hides the
 * list and shows an error layout whose icon and text depend on whether the error is an
 * EmptyDataException. initView registers the delegates and attaches the adapter before starting
 * the load.
 */
package com.caldatro.module_device.dial.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.delegate.viewBindingFragment
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.module_device.databinding.DeviceFragmentDialCenterBinding
import com.caldatro.module_device.dial.ui.item.AllDialViewDelegate
import com.caldatro.module_device.dial.ui.item.DialCustomViewDelegate
import com.caldatro.module_device.dial.ui.item.DialSeriesViewDelegate
import com.caldatro.module_device.dial.viewmodel.DialViewModel
import com.caldatro.module_device.dial.viewmodel.EmptyDataException
import com.caldatro.module_device.entity.AllDials
import com.caldatro.module_device.entity.DialCustom
import com.caldatro.module_device.entity.SeriesDials
import com.brarivia.lib_base.ui.BaseFragment
import me.drakeet.multitype.Items

/**
 *@ClassName DialCenterFragment
 */
class DialCenterFragment :
    BaseFragment(LayoutIds.device_fragment_dial_center) {

    // 创建适配器
    private val adapter = MultiTypeAdapter()

    // 数据列表
    private val items = ArrayList<Any>()

    // 绑定视图
    private val mBinding: DeviceFragmentDialCenterBinding by viewBindingFragment(
        this,
        {
            // The binding reads the fragment's view, so mBinding may only be used while that view
            // exists.
            DeviceFragmentDialCenterBinding.bind(it.requireView())
        },
        emptyVbCallback()
    )

    // ViewModel
    private val viewModel: DialViewModel by viewModels()


    /**
     * 数据加载成功
     * @param items 数据列表
     */
    private fun onItemsLoaded(items: Items) {
        // Each emission is appended after the entries already held rather than replacing them.
        this.items.addAll(items)
        adapter.notifyDataSetChanged()  // 通知适配器数据已更改
    }

    /**
     * 加载错误处理
     * @param error 错误异常
     */
    private fun onLoadError(error: Exception) {

        // EmptyDataException selects the no-data icon and text, and every other exception is shown
        // as a network problem.
        if (error is EmptyDataException) {
            mBinding.networkErrorBinding.errorImage.setImageResource(DrawableIds.device_svg_no_data)  // 设置没有数据图标
            mBinding.networkErrorBinding.errorText.text =
                getString(
                    StringResources.device_data_empty
                )  // 设置错误文本
        } else {
            mBinding.networkErrorBinding.errorImage.setImageResource(DrawableIds.device_svg_network_error)  // 设置网络错误图标
            mBinding.networkErrorBinding.errorText.text =
                getString(StringResources.device_check_your_network)  // 设置错误文本
        }
        // 显示网络错误布局
        mBinding.networkErrorBinding.root.visibility = View.VISIBLE
        // 隐藏列表
        mBinding.dialRecyclerView.visibility = View.GONE
    }


    /**
     * Each item class placed in the list needs its delegate registered here before the adapter
     * binds it.
     */
    override fun initView() {
        // 注册视图类型
        adapter.register(
            AllDials::class.java,
            AllDialViewDelegate()
        )
        adapter.register(
            DialCustom::class.java,
            DialCustomViewDelegate()
        )
        adapter.register(
            SeriesDials::class.java,
            DialSeriesViewDelegate()
        )

        // 设置RecyclerView适配器
        mBinding.dialRecyclerView.adapter = adapter
        // 设置垂直方向布局管理器
        mBinding.dialRecyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )
        // This gives the adapter the list that onItemsLoaded fills.
        adapter.items =
            items  // 初始化数据项到适配器

        // 观察数据变化
        viewModel.itemsLiveData.observe(
            this,
            Observer {
                onItemsLoaded(it)
            }
        )
        // 开始加载数据
        viewModel.loadDialCenterData()

        // 观察错误状态
        viewModel.errorLiveData.observe(
            this,
            Observer {
                // Although the error observer is registered after loading starts, a LiveData
                // observer still receives the latest value once it becomes active.
                onLoadError(it)
            }
        )

    }

}
