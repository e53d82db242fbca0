package com.caldatro.alnovan.ui.fatweight.data

/**
 * Measured values are kept as display strings; scales may be null.
 */
data class WeightHistoryEntity(
    val weightId: String,
    val weight: String,    //体重
    val scales: WeightScaleEntity?,  //称
    val bmi: String,      //bmi
    val fatRate: String,  //体脂率
    val recordTime: Long,  //记录时间
    val type: Int          //数据类型
)
