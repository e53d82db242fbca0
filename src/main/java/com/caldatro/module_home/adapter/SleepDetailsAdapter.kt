/*
 * Maps each of four sleep detail entity types (score, record, rule and comparison) to its own row
 * layout, so one list can mix them; the multi-item base adapter picks the layout from each item's
 * type.
 */
package com.caldatro.module_home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity

class SleepDetailsAdapter(data: MutableList<SleepDetailsMultipleEntity>?) :
    BaseMultiItemQuickAdapter<SleepDetailsMultipleEntity, BaseViewHolder>(data) {

    /**
     * The types are registered in the constructor so the mapping exists before the RecyclerView
     * asks for any view holder.
     */
    init {
        addItemType(SleepDetailsMultipleEntity.SLEEP_SCORE, R.layout.item_details_sleep_score_view)
        addItemType(SleepDetailsMultipleEntity.SLEEP_RECORD, R.layout.item_details_sleep_record_view)
        addItemType(SleepDetailsMultipleEntity.SLEEP_RULE, R.layout.item_details_sleep_rule_view)
        addItemType(SleepDetailsMultipleEntity.SLEEP_COMPARISON, R.layout.item_details_sleep_comparison_view)
    }

    override fun convert(holder: BaseViewHolder, item: SleepDetailsMultipleEntity) {

    }
}
