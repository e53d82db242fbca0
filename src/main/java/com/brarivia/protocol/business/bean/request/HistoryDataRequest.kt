package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.alnovan.common.HealthDataType

/**
 * 获取历史数据请求参数
 * @param dataType HealthDataType 获取数据的数据类型
 * @param startTime Long 获取数据的数据开始时间
 * @param endTime Long 获取数据的数据结束时间
 * @param timeZone 时区
 */
data class HistoryDataRequest(
    val dataType: HealthDataType,
    val startTime: Long,
    val endTime: Long,
    val timeZone: Int
)
