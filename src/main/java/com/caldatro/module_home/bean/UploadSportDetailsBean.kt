package com.caldatro.module_home.bean

/**
 * Every field has a default, so an instance built with no arguments has sportType 1, targetType 2
 * and superType 1 while all other numbers are zero. Each lngAndLats entry is a String array, so
 * coordinates stay as text, and coordType says which coordinate system they use.
 */
data class UploadSportDetailsBean(
    var startTime: Long = 0,//开始时间(毫秒)
    var endTime: Long = 0,//结束时间(毫秒)
    var totalDistance: Float = 0f,//运动距离(米)
    var duration: Long = 0,//运动时间(毫秒)
    var totalKcal: Int = 0,//总卡路里（千卡）
    var pace: Int = 0,//平均配速(秒)
    var totalSteps: Int = 0,//步数
    var hrs: List<Int> = ArrayList(),//心率列表
    var lngAndLats: List<Array<String>> = ArrayList(),//坐标点组
    var sportType: Int = 1,//运动模式 1 跑步 2 骑行 3 走路 4 槽机 5 徒步 6游泳
    var targetType: Int = 2,//USER_SPORT_TARGET_COMMON = 0, USER_SPORT_TARGET_DISTANCE = 1, USER_SPORT_TARGET_DURATION = 2, /*运动目标模式*/
    var targetValue: Float = 0f,//运动目标值
    var recordTime: Long = 0,//选择运动记录时间
    var coordType: Int = 0,//0：默认,1：gcj02 加密类型 其它：未加密    高德地图传1  百度0
    var superType: Int = 1,//运动二级分类 1 户外運動 2 在家運動
    var swimStyle: Int = 0,//泳姿 0自由式 1 仰泳  2 蛙泳 3 蝶泳
    var swolf: Int = 0,//摆臂频率
    var tripTimes: Int = 0,//趟数
    var paddleCount: Int = 0,//桨数
    var paddleSpeed: Int = 0,//划水速度
    var dataSource: Int = 0,//数据来源 0 ：默认 1 ：从表取得
    var avrHeartRate: Int = 0,//平均心率
    var maxHeartRate: Int = 0,//最大心率
    var bleAddress: String = "",//设备蓝牙地址
    var sportHeart: Int = 0,//倍跑心率
    var hearRateInterval: Int = 0,//心率间隔
    var sportSpeeds: List<Int> = ArrayList(),
)
