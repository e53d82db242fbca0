/*
 * Converts weights and heights between the chosen display units and base values: grams or
 * kilograms for weight and centimetres for height. Display functions read the unit id from
 * WatchPrefs on every call, convert the value and round it to text, and parse functions turn
 * entered text back into grams or centimetres. The save functions write those same preferences, so
 * a newly saved unit takes effect on the next display call. Unrecognised unit ids fall back to kg
 * or cm everywhere except getWeightUnitEnum.
 */
@file:JvmName("WeightUnitEnumKt")

package com.caldatro.alnovan.ui.fatweight.data

import app.log.ByteUtils
import app.prefs.watch.WatchPrefs
import com.caldatro.alnovan.ui.fatweight.utils.UnitTool
import java.text.DecimalFormat

/**
 * Rounds with ByteUtils.roundFloat, then uses two decimals only when dotNum is 2 and one decimal
 * for any other value, even 0 or 3; the leading 0 keeps small values as 0.50 rather than .50.
 */
private fun getFormatStringFromFloat(value: Float, dotNum: Int): String {
    val number = ByteUtils.roundFloat(value,dotNum)

    return if (dotNum == 2) {
        DecimalFormat("#0.00").format(number)
    } else {
        DecimalFormat("#0.0").format(number)
    }
}

//身高单位
fun getHeightUnit(): String {
    val heightUnitId = WatchPrefs.getWeightDeviceHeightUnit()
    return if (HeightUnitEnum.INCH.unitId == heightUnitId) HeightUnitEnum.INCH.unit else HeightUnitEnum.CM.unit
}

fun getHeightUnitId(): Int {
    return WatchPrefs.getWeightDeviceHeightUnit()
}

//获取身高
fun getUnitHeightValue(height: Float): String {
    val heightUnitId = WatchPrefs.getWeightDeviceHeightUnit()
    return if (HeightUnitEnum.INCH.unitId == heightUnitId) {
        // This converts centimetres to inches, so 170 cm gives about 66.93 before it is rounded to
        // one place.
        val valueInch = height * 0.39370078f
        ByteUtils.roundFloat(valueInch,1).toString()
    } else {
        height.toInt().toString()
    }
}

//显示的体重值，和  体重单位 有关
fun getUnitWeightValue(weight: Int, scales: WeightScaleEntity?): String {
    // With no scale info the weight in grams is converted to the chosen unit with one decimal.
    if (scales == null) {
        return parseKg2UnitValue(weight / 1000f)
    }
    val weightUnitId = WatchPrefs.getWeightDeviceWeightUnit()
    return when {
        weightUnitId == WeightUnitEnum.KG.unitId -> {
            //kg
            val pointSize = getScalePointSize(scales.kg)
            val valueKg = UnitTool.g2kg(weight * 1f, scales.kg)
            getFormatStringFromFloat(valueKg, pointSize)
        }
        weightUnitId == WeightUnitEnum.LB.unitId -> {
            //lb
            val pointSize = getScalePointSize(scales.lb)
            val valueJin = UnitTool.g2lb(weight * 1f, scales.lb)
            getFormatStringFromFloat(valueJin, pointSize)
        }

        weightUnitId == WeightUnitEnum.ST.unitId -> {
            //st:lb
            val pointSize = getScalePointSize(scales.lb)
            val valueJin = UnitTool.g2lb(weight * 1f, scales.lb)
            // Splits pounds into whole 14 lb stones plus a remainder: 150.0 lb gives 10 stones and
            // 10.0 lb, shown as 10: followed by the remainder rounded to the lb scale's point
            // size.
            val intJin = (valueJin / 14).toInt()
            val filledValueJin = valueJin - (intJin * 14)
            "$intJin:" + ByteUtils.roundFloat(filledValueJin,pointSize).toString()

        }
        else -> {
            val pointSize = getScalePointSize(scales.kg)
            val valueKg = UnitTool.g2kg(weight * 1f, scales.kg)
            getFormatStringFromFloat(valueKg, pointSize)
        }
    }
}

/**
 * A scale value below 3 gets two decimals and 3 or more gets one; this count drives every
 * scale-aware branch above.
 */
private fun getScalePointSize(scaleValue: Int): Int {
    return if (scaleValue < 3) {
        2
    } else {
        1
    }
}

fun getWeightUnit(): String {
    val weightUnitId = WatchPrefs.getWeightDeviceWeightUnit()
    return if (WeightUnitEnum.LB.unitId == weightUnitId) {
        WeightUnitEnum.LB.unit
    }
    else if (WeightUnitEnum.ST.unitId == weightUnitId) {
        WeightUnitEnum.ST.unit
    }
    else {
        WeightUnitEnum.KG.unit
    }
}

fun getWeightUnitId(): Int {
    return WatchPrefs.getWeightDeviceWeightUnit()
}

/**
 * Unlike getWeightUnit, this returns null for an unknown id instead of falling back to kg.
 */
fun getWeightUnitEnum(weightUnitId: Int): WeightUnitEnum? {
    return when(weightUnitId) {
        WeightUnitEnum.KG.unitId -> WeightUnitEnum.KG
        WeightUnitEnum.LB.unitId -> WeightUnitEnum.LB
        WeightUnitEnum.ST.unitId -> WeightUnitEnum.ST
        else -> null
    }
}

fun saveWeightUnit(weightUnitId: Int) {
    WatchPrefs.setWeightDeviceWeightUnit(weightUnitId)
}

fun saveHeightUnitId(heightUnitId: Int) {
    WatchPrefs.setWeightDeviceHeightUnit(heightUnitId)
}

// info kg=>lb
private fun parseWeightKg2Lb(weight: Float): Float {
    return weight * 2.2046225f
}

// info kg=>st:lb
private fun parseWeightKg2St(weight: Float): String {
    val valueJin = parseWeightKg2Lb(weight)
    val intJin = (valueJin / 14).toInt()
    val filledValueJin = valueJin - (intJin * 14)
    // The remainder is always rounded to one place here, whereas the scale-aware path uses
    // getScalePointSize; 70 kg is about 154.32 lb, which is 11 stones with about 0.32 lb left.
    return "$intJin:" + ByteUtils.roundFloat(filledValueJin,1).toString()
}

fun parseKg2UnitValue(weight: Float):String {
    val weightUnitId = WatchPrefs.getWeightDeviceWeightUnit()
    return when {
        //kg
        WeightUnitEnum.KG.unitId == weightUnitId -> {
            ByteUtils.roundFloat(weight,1).toString()
        }
        //lb
        WeightUnitEnum.LB.unitId == weightUnitId -> {
            val valueJin = parseWeightKg2Lb(weight)

            ByteUtils.roundFloat(valueJin,1).toString()
        }
        //st:lb
        WeightUnitEnum.ST.unitId == weightUnitId -> {
            parseWeightKg2St(weight)
        }
        else -> {
            ByteUtils.roundFloat(weight,1).toString()
        }
    }

}

// info formatUnit => g
fun parseWeight2G(weight: String,weightUnitId: Int):Int {
    // toFloat throws NumberFormatException on text that is not a plain number; the st:lb branch
    // returns directly, skipping the kilograms-to-grams step because parseSt2G already yields
    // grams.
    val weightValue =
        when {
            //kg
            WeightUnitEnum.KG.unitId == weightUnitId -> {
                weight.toFloat()
            }
            //lb
            WeightUnitEnum.LB.unitId == weightUnitId -> {
                weight.toFloat() * 0.4535924f
            }
            //st:lb
            WeightUnitEnum.ST.unitId == weightUnitId -> {
                return parseSt2G(weight)
            }
            else -> {
                weight.toFloat()
            }
        }

    // toInt truncates, so the 4.535924 kg from 10 lb becomes 4535 g, not 4536.
    return (weightValue * 1000).toInt()
}

/**
 *  unit: lb to g
 */
fun parseLb2G(weight: Float): Int {
    return (weight * 453.59238f).toInt()
}

/**
 *  unit: st:lb to g
 */
private fun parseSt2G(weight: String?): Int {
    if(weight == null) return 0
    // Text without a colon is read as whole stones only, so 10 means 140 lb, about 63502 g; a
    // decimal such as 10.5 makes toInt throw.
    if(!weight.contains(":")) {
        // info st===>g
        return parseLb2G(weight.toInt() * 14f)
    }
    // With a colon, the part before it is whole stones and the part after is pounds, so 10:5.5
    // gives 145.5 lb, about 65997 g.
    val jinStr = weight.substringBefore(":").trim()
    val liangStr = weight.substringAfter(":").trim()

    val lb = (jinStr.toInt() * 14 + liangStr.toFloat())
    return parseLb2G(lb)
}

/**
 *  unit: inch to cm
 */
fun parseHeightToCm(height: Float, heightUnitId: Int): Float {
    // Only the INCH id converts, so 70 in becomes 177.8 cm; every other id is treated as already
    // being in centimetres.
    return if (heightUnitId == HeightUnitEnum.INCH.unitId) {
        height * 2.54f
    } else {
        height
    }
}
