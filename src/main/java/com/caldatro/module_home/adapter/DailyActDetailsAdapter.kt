package com.caldatro.module_home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.DailyActMultipleEntity
import com.caldatro.module_home.wight.TetracyclicView

class DailyActDetailsAdapter :
    BaseMultiItemQuickAdapter<DailyActMultipleEntity, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, item: DailyActMultipleEntity) {
        if (holder.itemViewType == 7) {
            holder.getView<TetracyclicView>(R.id.tetracyclicView).apply {
                // Type 7 rows always show fixed progress values on the four rings, whatever the
                // item holds.
                setRingProgress(80,70,60,50,true)
            }
        }
    }
}
