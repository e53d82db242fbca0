/*
 * Orders weight history entries by ascending recordTime, which the view model uses to sort each
 * day's records.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity

class WeightRecordTimeComparator : Comparator<WeightHistoryEntity>{
    override fun compare(o1: WeightHistoryEntity, o2: WeightHistoryEntity): Int {
        return compareValues(o1.recordTime, o2.recordTime)
    }
}
