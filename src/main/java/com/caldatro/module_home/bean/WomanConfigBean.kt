/*
 * Holds cycle settings: two integer lengths and a latest-day timestamp, each defaulting to zero.
 */
package com.caldatro.module_home.bean

data class WomanConfigBean(
    val menstruationLength: Int=0,
    val periodLength: Int=0,
    val latestMenstruationDay: Long=0L
)
