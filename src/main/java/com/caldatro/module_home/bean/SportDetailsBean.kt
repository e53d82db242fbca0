package com.caldatro.module_home.bean

/**
 * 计步详情数据bean
 * */
data class SportDetailsBean(
    var totalSteps:Int = 0
)
