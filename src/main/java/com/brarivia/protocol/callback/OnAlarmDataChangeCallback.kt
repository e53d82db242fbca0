/*
 * Single-method listener that hands implementers a list of AlarmBean entries.
 */
package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.AlarmBean

interface OnAlarmDataChangeCallback {
    fun onAlarmDataChange(alarmList: List<AlarmBean>)
}
