package com.caldatro.hayloufun.sport.data.sportcontrol

interface SportDataControl {

    fun startSport() //开始

    fun pauseSport()//暂停

    fun startCalStep()//计算步数

    fun stopSport()//停止

    fun getStep()//获取步数数据

    fun getHeartRate()//获取心率数据

    fun getCal()//获取卡路里数据

    fun getSpeed()//获取当前速度

    fun getDistance()//获取距离数据
    fun release()


}
