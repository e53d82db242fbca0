/*
 * Describes one row for a multi-type list adapter; itemType, exposed through MultiItemEntity,
 * tells the adapter which view to use, while spanSize and content travel with it.
 */
package com.caldatro.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DailyActMultipleEntity(
    override val itemType: Int, var spanSize: Int,
    var content: String?
) :
    MultiItemEntity {
    companion object {

        /**
         * Distinct type codes 1 to 7, one per row kind.
         */
        const val DAILY_DISTANCE = 1
        const val DAILY_HEALTH_TIPS = 2
        const val DAILY_STEP = 3
        const val DAILY_CONSUME = 4
        const val DAILY_TIME = 5
        const val DAILY_STANDING = 6
        const val DAILY_ACTIVITY = 7
    }
}
