package com.caldatro.module_device.setting.activity

import com.caldatro.module_device.entity.ToDoBean

import kotlin.comparisons.compareValues

class ToDoTypeComparator <T>: Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {

        val str1 = (a as ToDoBean).typeName

        val str2 = (b as ToDoBean).typeName

        // Equal second values return 0, so a stable sort keeps those items in their original
        // order.
        return compareValues(str1.second, str2.second)
    }

}
