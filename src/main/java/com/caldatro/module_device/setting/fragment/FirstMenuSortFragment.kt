/*
 * Lets the user choose which menu entries the watch shows, and in what order, using two lists: a
 * draggable list of shown items and a list of hidden ones. Tapping a row moves it to the other
 * list, and any tap-move or drag sets a changed flag. The menu bytes read from the watch arrive
 * through DeviceConfigViewModel.watchMenu and fill both lists. On back, a changed list is sent to
 * the watch as item indices and the screen closes once bleConnected reports true; when nothing
 * changed, it closes at once.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.alnovan.bean.WatchMenuItem
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.alnovan.utils.WatchMenuUtil
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceFirstMenuSortBinding
import com.caldatro.module_device.setting.item.SortItemViewDelegate
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.util.MyItemTouchHelperCallback
import com.brarivia.lib_base.ui.BaseFragment

class FirstMenuSortFragment : BaseFragment(R.layout.device_first_menu_sort) {
    private val mBinder: DeviceFirstMenuSortBinding by viewBinding(DeviceFirstMenuSortBinding::bind)
    private val viewModel: DeviceConfigViewModel by viewModels()

    private val showItems = mutableListOf<WatchMenuItem>()
    private val hiddenItems = mutableListOf<WatchMenuItem>()

    private val hiddenAdapter = MultiTypeAdapter()
    private val showAdapter = MultiTypeAdapter()

    /**
     * Set by any tap-move or drag and never cleared here. It decides whether back sends the menu
     * or simply closes the screen.
     */
    private var changed = false

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Observers are registered before readWatchMenu is requested at the end of initView, so
        // the reply reaches updateMenuItems.
        observeViewModel()
        showAdapter.items = showItems
        showAdapter.register(WatchMenuItem::class.java, SortItemViewDelegate(SortItemViewDelegate.Ope.DEL).apply {
            // Each tap moves the item between the two backing lists and refreshes both adapters,
            // because the row must disappear from one list and appear at the end of the other.
            onItemClick = {
                showItems.remove(it)
                hiddenItems.add(it)
                showAdapter.notifyDataSetChanged()
                hiddenAdapter.notifyDataSetChanged()
                changed = true
            }
        })
        mBinder.menuRecycler.adapter = showAdapter
        val itemTouchHelperCallback = object : MyItemTouchHelperCallback(showAdapter) {
            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The flag is set before delegating, so even a move the parent callback rejects
                // counts as a change.
                changed = true
                return super.onMove(recyclerView, source, target)
            }
        }
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mBinder.menuRecycler)
        mBinder.menuRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        showAdapter.notifyDataSetChanged()

        hiddenAdapter.items = hiddenItems
        hiddenAdapter.register(WatchMenuItem::class.java, SortItemViewDelegate(SortItemViewDelegate.Ope.ADD).apply {
            onItemClick = {
                hiddenItems.remove(it)
                showItems.add(it)
                showAdapter.notifyDataSetChanged()
                hiddenAdapter.notifyDataSetChanged()
                changed = true
            }
        })
        mBinder.sortRecycler.adapter = hiddenAdapter
        mBinder.sortRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        hiddenAdapter.notifyDataSetChanged()

        viewModel.readWatchMenu()
        registerBackCallback()
    }

    fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // There are three outcomes. If the list changed and the device is connected,
                    // the menu is sent and bleConnected later closes the screen. If it changed but
                    // there is no connection, a dialog is shown whose confirmation closes the
                    // screen without sending. If nothing changed, the screen closes at once.
                    if (changed) {
                        if (isDeviceAvailable()) {
                            viewModel.setWatchMenu(getShowMenuBytes())
                        } else {
                            showUnconnectDialog()
                        }
                    } else {
                        requireActivity().finish()
                    }
                }
            })
    }

    fun observeViewModel() {
        viewModel.watchMenu.observe(this) {
            updateMenuItems(it.showMenuItems, it.supportMenuItems)
        }
        // Any true emission closes the activity, not only one that follows setWatchMenu.
        viewModel.bleConnected.observe(this) {
            if (it) {
                requireActivity().finish()
            }
        }
    }

    private fun showUnconnectDialog() {
        CommonDialog.Builder(requireContext())
            .setTitle(R.string.tips)
            .setMessage(R.string.device_un_connect_finish)
            .setPositiveListener {
                requireActivity().finish()
            }.build().show()
    }

    fun updateMenuItems(showMenuArray: ByteArray, supportMenuArray: ByteArray) {
        // showItems is rebuilt from the shown bytes alone, and hiddenItems from both the supported
        // and shown bytes. Both lists are replaced wholesale, so any unsent reordering on this
        // screen is lost.
        val showMenuItems = WatchMenuUtil.getClosedMenuItems(showMenuArray)
        val hiddenMenuItems = WatchMenuUtil.getOpenMenuItems(supportMenuArray, showMenuArray)
        showItems.clear()
        showItems.addAll(showMenuItems)
        showAdapter.notifyDataSetChanged()

        hiddenItems.clear()
        hiddenItems.addAll(hiddenMenuItems)
        hiddenAdapter.notifyDataSetChanged()
    }

    // Menu indices of the shown items, in their current order
    private fun getShowMenuBytes(): ByteArray {
        // Each index is narrowed with toByte, so values 0 to 127 pass unchanged and larger ones
        // wrap; for example, 200 becomes -56. Items with indices 3, 0, 5 give the bytes 3, 0, 5,
        // and an empty list gives an empty array.
        return if (showItems.isNotEmpty()) {
            var data = ByteArray(0)
            for (i in showItems.indices) {
                data = data.plus(showItems[i].index.toByte())
            }
            data
        } else {
            byteArrayOf()
        }
    }
}
