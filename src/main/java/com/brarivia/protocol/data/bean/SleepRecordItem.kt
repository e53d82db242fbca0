package com.brarivia.protocol.data.bean

/**
 * One sleep segment starting at hour:min, with type, flag and duration as listed.
 */
class SleepRecordItem(
    val hour: Int,
    val min: Int,
    val sleepType: Int,  //1:浅睡  2:深睡   3:清醒
    val sleepFlag: Int, //1:开始 2:内部变化  3:结束 
    val dur: Int //持续时间
) {
    override fun toString(): String {
        return "SleepRecordItem(hour=$hour, min=$min, sleepType=$sleepType, sleepFlag=$sleepFlag, dur=$dur)"
    }
}
