/*
 * Pairs a calendar date with an integer state, and data-class equality compares both fields.
 */
package com.caldatro.module_home.bean

import java.time.LocalDate

data class WomanHealthDateBean(
    val localDate: LocalDate, // 日期
    val state: Int
)
