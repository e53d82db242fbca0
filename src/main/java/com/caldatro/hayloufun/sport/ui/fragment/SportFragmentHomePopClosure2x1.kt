/*
 * Fills the home filter popup with a vertical list of the fragment's filterSignList. Each row is
 * bound by HomePopFilterItemBinder, which gets this same popup so a row click can dismiss it.
 * invoke only forwards to setupFilterList.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ResourceIds
import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopBinding

class SportFragmentHomePopClosure2x1(
    private val fragment: SportFragment,
) : (CommonDailyManageFilterPopBinding, PopupWindow) -> Unit {
    override fun invoke(
        binding: CommonDailyManageFilterPopBinding,
        pop: PopupWindow,
    ) {
        setupFilterList(binding, pop)
    }

    fun setupFilterList(
        binding: CommonDailyManageFilterPopBinding,
        pop: PopupWindow,
    ) {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // The adapter inflates the filter pop item layout for each row and is also handed the
        // fragment's contentViewModel.
        val adapter =
            BaseAdapter<KeyValueParam>(
                ResourceIds.common_daily_manage_filter_pop_item,
                fragment.contentViewModel,
            ).apply {
                submitList(fragment.filterSignList)
                // The binder gets this pop, so a click closes the window that holds this list.
                setOnBindListener(HomePopFilterItemBinder(fragment, pop))
            }
        binding.recyclerView.adapter = adapter
    }
}
