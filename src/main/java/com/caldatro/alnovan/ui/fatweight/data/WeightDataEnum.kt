package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.DrawableRes2
import app.resources2.StringRes2

/**
 * One entry per report item. id runs 0 to 12 with no gaps and follows declaration order, so
 * ordinal and id currently match. dataDes defaults to 0 when an item has no description string;
 * callers should treat 0 as "no description" rather than as a valid resource. Only some items set
 * dataDes: metabolism, muscle, bones, water, fat-free weight and body age.
 */
enum class WeightDataEnum(
        val id: Int,
        val icon: Int,
        val dataName: Int,
        val dataDes: Int = 0
) {
    WEIGHT(0, DrawableRes2.icon_fat_weight, StringRes2.my_fat_weight_report_weight),
    BMI(1, DrawableRes2.icon_report_bmi, StringRes2.my_fat_weight_report_bmi),
    BODY_FAT(2, DrawableRes2.icon_fat_rate, StringRes2.my_fat_weight_report_body_fat),// 体脂率
    METABOLISM(3, DrawableRes2.icon_metabolism, StringRes2.my_fat_weight_report_metabolism, StringRes2.my_fat_weight_report_metabolism_desc),//基础代谢
    MUSCLE(4, DrawableRes2.icon_muscle, StringRes2.my_fat_weight_report_muscle, StringRes2.my_fat_weight_report_muscle_desc),//肌肉率
    BONES(5, DrawableRes2.icon_bone, StringRes2.my_fat_weight_report_bones, StringRes2.my_fat_weight_report_bones_desc),//骨量
    PROTEIN(6, DrawableRes2.icon_protein, StringRes2.my_fat_weight_report_protein),//蛋白量
    WATER(7, DrawableRes2.icon_moisture, StringRes2.my_fat_weight_report_water, StringRes2.my_fat_weight_report_water_desc),//水分率
    SKELETAL_MUSCLE(8, DrawableRes2.icon_skeletal_muscle, StringRes2.my_fat_weight_report_skeletal_muscle),//骨骼肌率
    VISCERAL_FAT(9, DrawableRes2.icon_visceral_fat, StringRes2.my_fat_weight_report_visceral_fat),//内脏脂肪等级
    SUBCUTANEOUS_FAT(10, DrawableRes2.icon_subcutaneous_fat, StringRes2.my_fat_weight_report_subcutaneous_fat),//皮下脂肪率
    FAT_FREE_WEIGHT(11, DrawableRes2.icon_lean_body, StringRes2.my_fat_weight_report_fat_free_weight, StringRes2.my_fat_weight_report_fat_free_weight_desc),//去脂体重
    BODY_AGE(12, DrawableRes2.icon_age, StringRes2.my_fat_weight_report_body_age, StringRes2.my_fat_weight_report_body_age_desc)//身体年龄
}
