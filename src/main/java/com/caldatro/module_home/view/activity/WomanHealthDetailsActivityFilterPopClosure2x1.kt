/*
 * Receives the filter popup's binding and window and fills the popup's vertical list with two
 * key/value rows, settings and help. FilterPopItemBinder wires each row to act on a tap and then
 * dismiss this same popup.
 */
package com.caldatro.module_home.view.activity

import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.res3.LayoutRes
import app.res3.StringResources
import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding

class WomanHealthDetailsActivityFilterPopClosure2x1(private val activity: WomanHealthDetailsActivity) :
    (DailyManageFilterPopBinding, PopupWindow) -> Unit {

    override fun invoke(binding: DailyManageFilterPopBinding, pop: PopupWindow) {
        setupPopup(binding, pop)
    }

    private fun setupPopup(binding: DailyManageFilterPopBinding, pop: PopupWindow) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val adapter = BaseAdapter<KeyValueParam>(LayoutRes.daily_manage_filter_pop_item, activity.mViewModel)
            val setting = activity.getString(StringResources.home_woman_pop_setting)
            val help = activity.getString(StringResources.home_woman_pop_help)
            // Keys "1" and "2" must match the keys FilterPopItemBinder checks. The labels come
            // from string resources, so they follow the app's locale.
            adapter.submitList(arrayListOf(KeyValueParam("1", setting), KeyValueParam("2", help)))
            // Passing the popup lets each row dismiss it after handling a tap.
            adapter.setOnBindListener(FilterPopItemBinder(activity, pop))
            this.adapter = adapter
        }
    }

}
