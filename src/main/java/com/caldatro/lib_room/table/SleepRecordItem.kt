package com.caldatro.lib_room.table

/**
 * One sleep segment of a night row, starting at hour:min. toString gives the stored form, the five
 * values joined by "--" in constructor order, which converter.SleepRecordItemConverter reads back.
 */
class SleepRecordItem(
    val hour: Int,
    val min: Int,
    val sleepType: Int,
    val sleepFlag: Int,
    val dur: Int //持续时间
) {
    override fun toString(): String = "$hour--$min--$sleepType--$sleepFlag--$dur"
}
