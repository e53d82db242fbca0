/*
 * Lists the watch's recent dial plates in a three-column grid, lets the user pick dials for
 * deletion in an edit mode, and shows the current watch face icon. loadData copies each emission
 * from the view model into dialList, which is what the grid shows, and into savedDialList, which
 * is kept for undo. While editing, an item click moves that dial out of dialList into addedDials.
 * Finishing hands addedDials to deleteDials; cancelling restores dialList from savedDialList. The
 * icon is drawn once after loading and again on every value of currentWatchFaceIdObserver.
 */
package com.caldatro.module_device.dial.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.image.ImageLoader2
import app.resources3.LayoutIds
import app.resources3.StringResources
import device.dial.item.DialItemDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.watchDefaultIconResId
import com.caldatro.module_device.databinding.DeviceFragmentMyDialBinding
import com.caldatro.module_device.dial.viewmodel.MyDialViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toDialDetail
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchband
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.Job
import viewbinding.delegate.fragment.viewBindingFragment

class MyDialFragment : BaseFragment(LayoutIds.device_fragment_my_dial) {

    private val mBinding by viewBindingFragment(
        { DeviceFragmentMyDialBinding.bind(this.requireView()) }
    )

    private val viewModel: MyDialViewModel by viewModels()

    private val dialAdapter = MultiTypeAdapter()
    /**
     * Dials picked for deletion in the current edit session; emptied when editing is finished or
     * cancelled.
     */
    private val addedDials = ArrayList<DialDetail>()
    private val dialList = ArrayList<DialDetail>()
    /**
     * Copy of the last loaded list, used by onCancelClick to undo removals made while editing.
     */
    private val savedDialList = ArrayList<DialDetail>()
    private val dialEditor = DialItemDelegate(false)

    // 1 表示编辑状态
    private var editMode = 0

    init {
        // Removes every entry whose plateId matches the clicked dial, so duplicates disappear
        // together: with plateIds A, B, A, clicking an A leaves only B.
        dialEditor.onItemClick = { dialDetail: DialDetail ->
            addedDials.add(dialDetail)
            val iterator = dialList.iterator()
            while (iterator.hasNext()) {
                val deviceDial = iterator.next()
                if (deviceDial.plateId == dialDetail.plateId)
                    iterator.remove()
            }
            dialAdapter.items = dialList
            dialAdapter.notifyDataSetChanged()
        }
    }

    private fun onEditClick(view: View) {
        // A second press finishes editing and requests deletion of the picked dials. A first press
        // only switches into edit mode.
        if (editMode == 1) {
            editMode = 0
            mBinding.tvOpe.text = getString(StringResources.device_edit)
            viewModel.deleteDials(addedDials)
            addedDials.clear()
        } else {
            editMode = 1
            mBinding.tvOpe.text = getString(StringResources.device_setting_finish)
        }
        updateEditMode()
    }

    private fun onPageSwitchClick(view: View) {
        // The posted value is an empty string, so only the event on this key carries meaning.
        LiveEventBus.get<String>("dial_page_switch").post("")
    }

    private fun onCancelClick(view: View) {
        // 取消编辑
        editMode = 0
        // Rebuilds dialList from the snapshot so later item clicks start again from the full
        // loaded list.
        dialAdapter.items = savedDialList
        dialList.clear()
        dialList.addAll(savedDialList)
        updateEditMode()
        mBinding.tvOpe.text = getString(StringResources.device_edit)
        addedDials.clear()
    }

    /**
     * The adapter and its delegate are set up before loadData starts filling the list.
     */
    override fun initView() {
        initRecyclerView()
        bindClickListeners()
        loadData()
        observeWatchFaceId()
    }

    private fun bindClickListeners() {
        mBinding.apply {
            tvOpe.setOnClickListener { view -> onEditClick(view) }
            btnAdd.setOnClickListener { view -> onPageSwitchClick(view) }
            tvEmptyTip.setOnClickListener { view -> onCancelClick(view) }
        }
    }

    private fun initRecyclerView() {
        dialAdapter.register(DialDetail::class.java, dialEditor)
        mBinding.apply {
            recyclerView.apply {
                adapter = dialAdapter
                layoutManager = GridLayoutManager(requireContext(), 3)
            }
            setEmpty(editMode == 1)
        }
    }

    private fun loadData() {
        // Each emission replaces both the shown list and the undo snapshot; an empty result shows
        // noDataView instead of the content.
        lifecycleScope.launchWhenCreated {
            viewModel.observeRecentDialPlates()
                .collect { plates ->

                    updateEmptyState(plates.isEmpty())

                    val deviceDials = plates.map { it.toDialDetail() }

                    dialList.clear()
                    dialList.addAll(deviceDials)

                    dialAdapter.items = deviceDials
                    dialAdapter.notifyDataSetChanged()

                    savedDialList.clear()
                    savedDialList.addAll(deviceDials)
                }
        }
        // Called with no argument, so the icon uses the watch face id current at that moment.
        setDeviceIcon()
    }

    /**
     * 监听当前手表盘id的变化
     */
    private fun observeWatchFaceId() {
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.currentWatchFaceIdObserver.collect {
                setDeviceIcon(it)
            }
        }
    }

    /**
     * @param tDialId tDialId为空的时候使用当前表盘id
     */
    private fun setDeviceIcon(tDialId: String = ""): Job {
        return lifecycleScope.launchWhenCreated {
            val dialId: String =
                tDialId.ifEmpty { WatchDataHelper.currentWatchFaceIdObserver.value }

            val dialDetail = viewModel.loadDialDetail(dialId)
            if (dialDetail != null && dialDetail.type == 0) {
                ImageLoader2.loadWithSize(
                    mBinding.ivIcon,
                    dialDetail.plateImg2,
                    watchDefaultIconResId
                )
            } else {
                val watchUrl: String?

                watchUrl = dialDetail?.iconUrl

                // 避免异常导致崩溃
                try {
                    val bitmap = requireActivity().getWatchPreviewWithWatchband(
                        "file:///android_asset/o_watch.png",
                        watchUrl
                    )
                    mBinding.ivIcon.setImageBitmap(bitmap)
                } catch (ec: Exception) {
                    // Stops without loading an image once the fragment is detached. Otherwise it
                    // shows the bare watch asset.
                    if (isDetached) return@launchWhenCreated
                    ImageLoader2.loadWithSize(
                        mBinding.ivIcon,
                        "file:///android_asset/o_watch.png",
                        watchDefaultIconResId
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateEditMode() {
        (editMode == 1)
            .let {
                // Edit state is passed to both the binding and the delegate, and the full refresh
                // redraws every item in its new mode.
                mBinding.setEmpty(it)
                dialEditor.editable = it
                dialAdapter.notifyDataSetChanged()
            }
    }

    private fun updateEmptyState(showNoData: Boolean) {
        // noDataView and contentContainer always take opposite visibility, so exactly one of them
        // is shown.
        mBinding.noDataView.visibility = if (showNoData) View.VISIBLE else View.GONE
        mBinding.contentContainer.visibility = if (showNoData) View.GONE else View.VISIBLE
    }
}
