package com.caldatro.alnovan.ui.fatweight.data

/**
 * 体重记录
 */
data class WeightRecordEntity(
    /**
     * 测量id
     */
    val weightId: String,
    /**
     * 主成员
     */
    val mainMemberId: String,
    /**
     * 成员ID
     */
    val memberId: String,
    /**
     * 体重
     */
    val weight: Int,
    /**
     * 阻抗
     */
    val impedance: String,
    /**
     * 体质指数
     */
    val bmi: Float,
    /**
     * 脂肪率
     */
    val fatRate: Float,
    /**
     * 基础代谢
     */
    val basalMetabolism: Int,
    /**
     * 肌肉重量
     */
    val muscleMass: Float,
    /**
     * 骨骼重量
     */
    val boneMass: Float,
    /**
     * 蛋白质
     */
    val protein: Float,
    /**
     * 含水率
     */
    val waterContent: Float,
    /**
     * 骨骼肌率
     */
    val skeletalMuscleRate: Float,
    /**
     * 内脏脂肪率
     */
    val visceralFatRate: Float,
    /**
     * 皮下脂肪率
     */
    val subcutaneousFatRate: Float,
    /**
     * 去脂体重
     */
    val fatFreeWeight: Float,
    /**
     * 身体年龄
     */
    val physicalAge: Int,
    /**
     * 身体评分
     */
    val bodyScore: Int,
    /**
     * 身材描述
     */
    val shape: String,
    /**
     * 测量时间
     */
    val weighingTime: Long,
    /**
     * 性别
     */
    val sex: Int,
    /**
     * 年龄
     */
    val age: Int,
    /**
     * 身高
     */
    val stature: Float,
    /**
     * 体重秤
     */
    val scales: WeightScaleEntity?) {

}
