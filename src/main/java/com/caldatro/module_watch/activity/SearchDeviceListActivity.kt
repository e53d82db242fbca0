/*
 * Lists nearby Bluetooth devices as a scan reports them and lets the user pick one to pair. The
 * Device passed in the "device" extra supplies the image on every row, while each row's name and
 * address come from a BleDataInfo. Results arrive through DeviceScanCallback, which adds new
 * entries to mDeviceList, re-sorts the list by signal strength and refreshes mAdapter. initView
 * must run before any result arrives, because both lateinit fields are created there. Tapping a
 * row turns its entry into a BoundedDeviceTable, opens DevicePairingActivity and closes this
 * screen.
 */
package com.caldatro.module_watch.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_bluetooth.bean.BleDataInfo
import com.caldatro.lib_bluetooth.callback.BleScanCallback
import com.caldatro.lib_common.utils.dp2px
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_watch.R
import com.caldatro.module_watch.adapter.CustomDiverDecoration
import com.caldatro.module_watch.bean.Device
import com.caldatro.module_watch.databinding.ActivitySearchDeviceListBinding
import com.brarivia.lib_base.utils.getBleLogTag
import java.util.Collections

class SearchDeviceListActivity : BaseBleActivity(R.layout.activity_search_device_list) {

    private val mBinding: ActivitySearchDeviceListBinding by viewBinding(
        ActivitySearchDeviceListBinding::bind
    )

    /**
     * Backing list handed to mAdapter; the click handler reads it by adapter position, so its
     * order must match the displayed rows.
     */
    lateinit var mDeviceList: MutableList<BleDataInfo>

    lateinit var mAdapter: BaseQuickAdapter<BleDataInfo, BaseViewHolder>

    private var device: Device? = null

    override fun onChange(state: Int, msg: String) {

    }

    override fun initView() {
        mDeviceList = mutableListOf()
        // Requires the "device" extra set by start(); the cast fails if the extra is absent.
        device = intent.getSerializableExtra("device") as Device
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = object: BaseQuickAdapter<BleDataInfo, BaseViewHolder>(
            R.layout.item_search_device,
            mDeviceList
        ) {
            override fun convert(holder: BaseViewHolder, item: BleDataInfo) {
                // Every row loads the same picture from the selected Device and shows ic_add_watch
                // while loading or on error.
                Glide.with(holder.getView<ImageView>(R.id.iv_device).context)
                    .load(device!!.deviceImg1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_add_watch)
                    .error(R.drawable.ic_add_watch)
                    .into(holder.getView<ImageView>(R.id.iv_device))
                holder.setText(R.id.tv_device_name, item.deviceName)
                holder.setText(R.id.tv_mac, item.getrLaddress())

            }

        }
        // The decoration is drawn in the transparent color, so only a 17dp gap is visible between
        // rows.
        val divider = CustomDiverDecoration(
            context = this,
            orientation = 0,
            drawableSize = dp2px(17).toInt(),
            drawableColor = ContextCompat.getColor(this, R.color.transparent)
        )
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.apply {
            adapter = mAdapter
        }
        // position indexes mDeviceList directly, which matches the screen because the list is
        // sorted before each refresh.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val deviceInfo = mDeviceList[position]
            val dev = deviceInfo.dev
            val mac = deviceInfo.getrLaddress()
            val deviceName = deviceInfo.deviceName
            val devicePType = deviceInfo.getpType()
            val devicePId = deviceInfo.getpId()
            val boundedDevice = BoundedDeviceTable(
                mac, deviceName, devicePType, devicePId
            )
            // Passes both the stored record and the raw dev object to the pairing screen; finish()
            // removes this list from the back stack.
            DevicePairingActivity.start(this, boundedDevice, dev)
            finish()
        }
        mBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun searchBleDevice() {
        val binder = mBinder!!
        // Only replaces the binder's callback with DeviceScanCallback; nothing here configures or
        // starts a scan.
        binder.setCallback(DeviceScanCallback())
    }

    inner class DeviceScanCallback : BleScanCallback {

        override fun onBatchScanResults(bleDataList: List<BleDataInfo>) {
        }

        override fun onScanResult(bleDataInfo: BleDataInfo) {
            LogUtils.d(getBleLogTag(), "--onScanResult--${bleDataInfo.deviceName}, mac:${bleDataInfo.getrLaddress()}")
            // Duplicates are dropped using BleDataInfo's equality, so a device reported again
            // keeps its first RSSI and is not re-sorted.
            if (mDeviceList.contains(bleDataInfo)) return
            // For entries at -70 and -40, the comparator gets first=-70 and second=-40 and returns
            // -40 - (-70) = 30, which is positive, so -70 is placed after -40.
            mDeviceList.add(bleDataInfo)
            // strongest signal first
            Collections.sort(mDeviceList) { firstBleDataInfo, secondBleDataInfo ->
                secondBleDataInfo.rssi - firstBleDataInfo.rssi
            }
            // A full refresh is used because the sort can move any row, not just the one just
            // added.
            mAdapter.notifyDataSetChanged()
        }

        override fun onScanFinish(bleDataList: List<BleDataInfo>) {
        }
    }

    companion object {

        fun start(context: Context, device: Device) {
            val intent = Intent(context, SearchDeviceListActivity::class.java)
            intent.putExtra("device", device)
            context.startActivity(intent)
        }
    }
}
