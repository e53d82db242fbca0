/*
 * One row of a multi-type list: itemType is fixed at construction and picks the row kind from the
 * constants below, while spanSize and the nullable content stay mutable.
 */
package com.caldatro.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SleepDetailsMultipleEntity(
    override val itemType: Int, var spanSize: Int, var content: String?
) : MultiItemEntity {

    companion object {
        const val SLEEP_SCORE = 0x0001
        const val SLEEP_RECORD = 0x0002
        const val SLEEP_RULE = 0x0003
        const val SLEEP_COMPARISON = 0x0004
    }

}
