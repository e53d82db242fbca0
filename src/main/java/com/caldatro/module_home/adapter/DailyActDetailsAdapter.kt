/*
 * Adapter for the daily activity details list, where each DailyActMultipleEntity picks one of
 * seven row layouts by its item type, all registered once in init. Binding does nothing for most
 * rows; only the row type whose value is 7 finds a DailyActivityView and sets its rings.
 */
package com.caldatro.module_home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.res3.LayoutRes
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.DailyActMultipleEntity
import com.caldatro.module_home.wight.DailyActivityView

class DailyActDetailsAdapter :
    BaseMultiItemQuickAdapter<DailyActMultipleEntity, BaseViewHolder>() {

    /**
     * Each item type constant must be registered here, since a row's layout is looked up from its
     * item type.
     */
    init {
        addItemType(DailyActMultipleEntity.DAILY_DISTANCE, LayoutRes.item_details_daily_activitie_distance_view)
        addItemType(DailyActMultipleEntity.DAILY_HEALTH_TIPS, LayoutRes.item_details_daily_activitie_health_tips_view)
        addItemType(DailyActMultipleEntity.DAILY_STEP, LayoutRes.item_details_daily_activitie_step_view)
        addItemType(DailyActMultipleEntity.DAILY_CONSUME, LayoutRes.item_details_daily_activitie_consume_view)
        addItemType(DailyActMultipleEntity.DAILY_TIME, LayoutRes.item_details_daily_activitie_time_view)
        addItemType(DailyActMultipleEntity.DAILY_STANDING, LayoutRes.item_details_daily_activitie_standing_view)
        addItemType(DailyActMultipleEntity.DAILY_ACTIVITY, LayoutRes.item_details_daily_activitie_details_view)
    }

    override fun convert(holder: BaseViewHolder, item: DailyActMultipleEntity) {
        // Rows of every other type show their layout unchanged and read nothing from the item; the
        // layout registered for type 7 must contain the tetracyclicView id.
        if (holder.itemViewType == 7) {
            holder.getView<DailyActivityView>(R.id.tetracyclicView).apply {
                // Type 7 rows always show fixed progress values on the three rings, whatever the
                // item holds.
                setProgress(80,70,60,true)
            }
        }
    }
}
