package com.caldatro.module_home.bean

import java.util.Date

/**
 * 心率数据 bean
 */

data class HeartInfo(var heartValue: Int = 0,//心率值
                     var heartDate: Date = Date(0),//心率值上传时间
                     var heartDataList: IntArray = IntArray(0),//心率数据列表
                     var heartMeasureDate: Date = Date(0),//最后一次心率选择测量器的时间
                     var heartMeasureValue: Int = 0,//最后一次心率测量的值（手动测量）

                     var heartLastValue: Int = 0,//最后一次心率值
                     var heartLastDate: Date = Date(0)//最后一次心率时间
)
