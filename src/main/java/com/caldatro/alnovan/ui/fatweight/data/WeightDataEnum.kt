/*
 * Lists the body-composition metrics of a weight report and turns a metric id and a value into
 * display data. WeightDataEnum gives each metric an id, an icon, a name and an optional
 * description resource. getWeightResultResIds sends a metric id to that metric's ranking lookup
 * and returns its label and color resource ids. parseWeightData formats a raw reading by metric:
 * mass values go to parseKg2UnitValue, ratios become one-decimal percentages, and metabolism and
 * age become whole numbers.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.log.ByteUtils
import app.resources2.MipmapIds
import app.resources2.StringRes

/**
 * dataDes defaults to 0, so 0 marks a metric that has no description string.
 */
enum class WeightDataEnum(
        val id: Int,
        val icon: Int,
        val dataName: Int,
        val dataDes: Int = 0
) {
    /**
     * Ids run from 0 to 12 in declaration order, and both functions below branch on these ids, so
     * changing an id changes which branch its values take.
     */
    WEIGHT(0, MipmapIds.icon_fat_weight, StringRes.my_fat_weight_report_weight),
    BMI(1, MipmapIds.icon_report_bmi, StringRes.my_fat_weight_report_bmi),
    BODY_FAT(2, MipmapIds.icon_fat_rate, StringRes.my_fat_weight_report_body_fat),// 体脂率
    METABOLISM(3, MipmapIds.icon_metabolism, StringRes.my_fat_weight_report_metabolism, StringRes.my_fat_weight_report_metabolism_desc),//基础代谢
    MUSCLE(4, MipmapIds.icon_muscle, StringRes.my_fat_weight_report_muscle, StringRes.my_fat_weight_report_muscle_desc),//肌肉率
    BONES(5, MipmapIds.icon_bone, StringRes.my_fat_weight_report_bones, StringRes.my_fat_weight_report_bones_desc),//骨量
    PROTEIN(6, MipmapIds.icon_protein, StringRes.my_fat_weight_report_protein),//蛋白量
    WATER(7, MipmapIds.icon_moisture, StringRes.my_fat_weight_report_water, StringRes.my_fat_weight_report_water_desc),//水分率
    SKELETAL_MUSCLE(8, MipmapIds.icon_skeletal_muscle, StringRes.my_fat_weight_report_skeletal_muscle),//骨骼肌率
    VISCERAL_FAT(9, MipmapIds.icon_visceral_fat, StringRes.my_fat_weight_report_visceral_fat),//内脏脂肪等级
    SUBCUTANEOUS_FAT(10, MipmapIds.icon_subcutaneous_fat, StringRes.my_fat_weight_report_subcutaneous_fat),//皮下脂肪率
    FAT_FREE_WEIGHT(11, MipmapIds.icon_lean_body, StringRes.my_fat_weight_report_fat_free_weight, StringRes.my_fat_weight_report_fat_free_weight_desc),//去脂体重
    BODY_AGE(12, MipmapIds.icon_age, StringRes.my_fat_weight_report_body_age, StringRes.my_fat_weight_report_body_age_desc)//身体年龄
}

/**
 * 获取体重展示的结果文字资源id
 * @param dataType Int 展示的生理结果类型（WeightDataEnum 的 id）
 * @param resultType Int
 * @return IntArray 生理结果文字、颜色表示，未匹配时为 0
 */
fun getWeightResultResIds(dataType: Int, resultType: Int): IntArray{
    // Each branch looks up the ranking for resultType and pairs its standard and color; a null
    // lookup gives a null pair. For example, dataType 11 (fat-free weight) or 12 (body age)
    // matches no branch and falls through to 0 to 0.
    val (standardId, colorId) = if(dataType == WeightDataEnum.WEIGHT.id.toInt()){
        getWeightStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.BMI.id.toInt()){
        getBmiStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.BODY_FAT.id.toInt()){
        getFatStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.METABOLISM.id.toInt()){
        getBMRStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.MUSCLE.id.toInt()){
        getMuscleStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.BONES.id.toInt()){
        getBoneStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.PROTEIN.id.toInt()){
        getProteinStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.WATER.id.toInt()){
        getMoistureStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.SKELETAL_MUSCLE.id.toInt()){
        getSkMuscleStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.VISCERAL_FAT.id.toInt()){
        getVisceralFatStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else if(dataType == WeightDataEnum.SUBCUTANEOUS_FAT.id.toInt()){
        getSubFatStandardEnum(resultType).let {
            it?.standard to it?.color
        }
    }else{
        0 to 0
    }
    // The Elvis defaults turn a missing match into 0, so the array always has two elements: the
    // label resource first, then the color resource.
    return intArrayOf(standardId?:0, colorId?:0)
}

/**
 * 根据体重数据类型解析处理原始数据
 * @param dataEnumId Int
 * @param dataValue Float
 * @return String 处理后的体重数据
 */
fun parseWeightData(dataEnumId: Int, dataValue: Float): String{
    // Weight, muscle and bones (ids 0, 4 and 5) are mass readings, which are passed to
    // parseKg2UnitValue for conversion.
    val value = if(dataEnumId == WeightDataEnum.WEIGHT.id.toInt()||
        dataEnumId == WeightDataEnum.MUSCLE.id.toInt()||
        dataEnumId == WeightDataEnum.BONES.id.toInt()||
        dataEnumId == WeightDataEnum.MUSCLE.id.toInt()){  //体重/肌肉/骨骼 数据需要转换
        parseKg2UnitValue(dataValue)
    }else if(dataEnumId == WeightDataEnum.BODY_FAT.id.toInt()||  //体脂率
        dataEnumId == WeightDataEnum.PROTEIN.id.toInt()||  //蛋白含量
        dataEnumId == WeightDataEnum.WATER.id.toInt()||  //水含量
        dataEnumId == WeightDataEnum.SUBCUTANEOUS_FAT.id.toInt()||  //皮下脂肪
        dataEnumId == WeightDataEnum.SKELETAL_MUSCLE.id.toInt()){  //骨骼肌
        // Ratio metrics arrive as fractions, so 0.2345 times 100 gives 23.45, which
        // ByteUtils.roundFloat reduces to one decimal place.
        ByteUtils.roundFloat(dataValue*100, 1).toString()
    }else if(dataEnumId == WeightDataEnum.METABOLISM.id.toInt()){  //基础代谢
        // toInt truncates toward zero, so 1456.9 shows as 1456.
        dataValue.toInt().toString()
    }else if(dataEnumId == WeightDataEnum.BODY_AGE.id.toInt()){  //身体年龄
        // Body age is truncated the same way, so 27.8 shows as 27.
        dataValue.toInt().toString()
    }else{
        // BMI (1), visceral fat (9), fat-free weight (11) and any unknown id use Float's default
        // text, so 21.5f gives "21.5".
        dataValue.toString()
    }
    return value
}
