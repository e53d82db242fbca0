package com.caldatro.module_home.bean

import java.util.Date

/**
 * 血氧首页数据
 * */
data class Spo2HomeInfo(
    var spo2Value: Int = 0,//最新数据的血氧值
    var spo2Data: Date = Date(0),//当天的最新数据
    var spo2MeasureData:Date=Date(0),//手动测量最新血氧数据
    var spo2MeasureValue:Int=0,//手动测量最新血氧值
)
