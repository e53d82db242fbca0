package com.brarivia.protocol.data.bean

/**
 * wea, weaDesc, airLevel and airDesc have no defaults, so every caller must supply them.
 */
data class WeatherInfo(
    var date: String? = null,// 日期
    val week: Int = 0, // 星期
    val currTem: Int = 0, // 当前温度
    val highTem: Int = 0, // 最高温度
    val lowtem: Int = 0, // 最低温度
    val wea: String, // 天气情况
    val weaDesc: String, // 天气描述
    val air: Int = 0, // 空气质量
    val airLevel: String, // 空气质量等级
    val airDesc: String, // 空气质量描述
    val pm25: Int = 0, // pm25浓度
    val uvIndex: Int = 0, // 紫外线强弱
    val humidity: Int = 0, // 相对湿度
)
