package com.caldatro.module_device.setting.activity

import com.caldatro.module_device.entity.ToDoChildBean

import kotlin.comparisons.compareValues

class ToDoChildCreateTimeDescOrderComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        //按从晚到早时间戳排序
        val str1 = (b as ToDoChildBean).createTimeStamps
        val str2 = (a as ToDoChildBean).createTimeStamps
        // Because the operands are swapped, a null stamp, which compareValues ranks lowest, ends
        // up last.
        return compareValues(str1, str2)
    }
}
