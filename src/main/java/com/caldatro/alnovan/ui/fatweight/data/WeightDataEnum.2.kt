@file:JvmName("WeightDataEnumKt")

package com.caldatro.alnovan.ui.fatweight.data

import app.log.ByteUtils

/**
 * 获取体重展示的结果文字资源id
 * @param dataType Int 展示的生理结果类型（WeightDataEnum 的 id）
 * @param resultType Int
 * @return IntArray 生理结果文字、颜色表示，未匹配时为 0
 */
fun getWeightResultResIds(dataType: Int, resultType: Int): IntArray{
    // Each branch yields a pair of nullable ids; an unmatched resultType gives null, which the
    // return turns into 0, so callers must treat 0 as no result.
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
        // A dataType outside the listed types also yields zeros rather than an exception.
        0 to 0
    }
    return intArrayOf(standardId?:0, colorId?:0)
}

/**
 * 根据体重数据类型解析处理原始数据
 * @param dataEnumId Int
 * @param dataValue Float
 * @return String 处理后的体重数据
 */
fun parseWeightData(dataEnumId: Int, dataValue: Float): String{
    // MUSCLE is tested twice, so only weight, muscle and bone values go through the unit
    // conversion.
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
        // These values arrive as fractions and are shown as percentages to one decimal, e.g.
        // 0.2345 becomes 23.5.
        ByteUtils.roundFloat(dataValue*100, 1).toString()
    }else if(dataEnumId == WeightDataEnum.METABOLISM.id.toInt()){  //基础代谢
        // Conversion to Int truncates toward zero, so 1523.9 displays as 1523.
        dataValue.toInt().toString()
    }else if(dataEnumId == WeightDataEnum.BODY_AGE.id.toInt()){  //身体年龄
        dataValue.toInt().toString()
    }else{
        // Any other type, visceral fat included, is shown as the raw float text, e.g. 9.0.
        dataValue.toString()
    }
    return value
}
