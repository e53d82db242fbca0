package com.caldatro.module_device.setting.activity

import com.caldatro.module_device.entity.ToDoBean

import kotlin.comparisons.compareValues

class ToDoBeanTypeComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        //按Pair第2个值排序 此Pair<服务器传来的ToDo类型名称,本地定义的ToDo类型数字>
        val str1 = (a as ToDoBean).typeName
        val str2 = (b as ToDoBean).typeName
        return compareValues(str1.second, str2.second)
    }
}
