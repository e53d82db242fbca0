/*
 * Lists supported devices under a floating section header and sends a tapped device on to the
 * search screen. init sets up the header decoration, a Glide-backed adapter over mDeviceList and
 * the click handler, while initView wires the title bar. A tap proceeds only once location
 * permission has been granted; otherwise the permission prompt is shown instead.
 */
package com.caldatro.module_watch.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_watch.R
import com.caldatro.module_watch.adapter.FloatingBarItemDecoration
import com.caldatro.module_watch.bean.Device
import com.caldatro.module_watch.databinding.ActivitySupportDeviceListBinding

@Route(path = "/watch/SupportDeviceListActivity")
class SupportDeviceListActivity : BaseBleActivity(R.layout.activity_support_device_list) {

    private val mBinding by viewBinding(ActivitySupportDeviceListBinding::bind)
    private lateinit var mDeviceList: MutableList<Device>
    private lateinit var mAdapter: BaseQuickAdapter<Device, BaseViewHolder>
    /**
     * Header labels keyed by adapter position and kept in insertion order; its single entry places
     * one header above the item at position 0.
     */
    private lateinit var mHeaderList: LinkedHashMap<Int, String>

    override fun init() {
        mDeviceList = mutableListOf()
        mHeaderList = linkedMapOf()
        mHeaderList[0] = "智能手表"
        mBinding.recyclerView.addItemDecoration(
            FloatingBarItemDecoration(
                this,
                mHeaderList
            )
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseQuickAdapter<Device, BaseViewHolder>(
            R.layout.item_support_device, mDeviceList
        ) {
            override fun convert(holder: BaseViewHolder, item: Device) {
                // The same mipmap is used while loading and on failure, so a missing or broken
                // deviceImg1 still shows an image; DiskCacheStrategy.ALL caches both the source
                // and the transformed images.
                Glide.with(holder.getView<ImageView>(R.id.iv_device).context)
                    .load(item.deviceImg1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_add_watch)
                    .error(R.mipmap.ic_add_watch)
                    .into(holder.getView<ImageView>(R.id.iv_device))
                holder.getView<TextView>(R.id.tv_device_name).text = item.deviceName
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isLocationPermissionSuc) {
                // The click position indexes mDeviceList directly, so that list must stay in the
                // same order as the adapter's items.
                SearchingActivity.start(this, mDeviceList[position])
            } else {
                showPermissionPromptDialog()
            }
        }
    }

    override fun initView() {
        mBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.titleBar.ivRight.visibility = View.VISIBLE
    }

    /**
     * These BLE callbacks required by the base class do nothing on this screen.
     */
    override fun onChange(state: Int, msg: String?) {

    }

    override fun searchBleDevice() {

    }

}
