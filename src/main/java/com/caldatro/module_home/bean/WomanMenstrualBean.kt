/*
 * Holds one menstrual record with three identity strings, start and end timestamps and a period
 * length, each with a default.
 */
package com.caldatro.module_home.bean

data class WomanMenstrualBean(
    val oemId: String = "",
    val appId: String = "",
    val userId: String = "",
    val menstruationStart: Long = 0L,
    val periodLength: Int = 0,
    val menstruationEnd: Long = 0L
)
