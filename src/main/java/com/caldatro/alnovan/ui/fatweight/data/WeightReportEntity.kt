package com.caldatro.alnovan.ui.fatweight.data

import com.google.gson.annotations.SerializedName

/**
 * 测量报告
 */
data class WeightReportEntity(
    /**
     * 身体评分
     */
    @SerializedName("bodyScore")
    val bodyScore: Int,
    /**
     * 身材
     */
    @SerializedName("shape")
    val shape: String?,
    /**
     * 测量时间
     */
    @SerializedName("weighingTime")
    val weighingTime: Long,
    /**
     * 报告列表
     */
    @SerializedName("reportList")
    val reportList: List<WeightReportDataEntity>?
)
