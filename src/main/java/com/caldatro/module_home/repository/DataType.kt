/*
 * Names the week and year period types, plus NONE, each with an id.
 */
package com.caldatro.module_home.repository

enum class DataType(val id: Int, val typeName: String) {
    WEEK(1, "week"),
    YEAR(2, "year"),
    NONE(0, "");

    companion object {
        //获取所有类型
        fun getAll() = arrayOf(WEEK, YEAR, NONE)
    }
}
