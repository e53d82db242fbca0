/*
 * Sorts heart-rate samples into six zones measured against an age-based maximum and stores each
 * zone's share as a whole percent. setHeartrateState filters and counts the samples, then hands
 * the six fractional percentages to getAvailableHearsPercent, which rounds them so they total 100.
 * Empty or fully invalid input returns early and leaves the previous percents untouched.
 */
package com.caldatro.hayloufun.sport.bean

import com.caldatro.alnovan.manager.UserInfoManager

/**
 * @Description   : 心率百分比
 */
class SportHeartrateState(
    var restPercent: Int = 0,
    var decompressionPercent: Int = 0,
    var fatBurningPercent: Int = 0,
    var lungPercent: Int = 0,
    var anaerobicPercent: Int = 0,
    var limitPercent: Int = 0,
) {

    /**
     * Rounds every value down, then gives the missing points one at a time to the entries with the
     * largest fractional parts; for example 33.3, 33.3, 33.3 floors to 99 and one entry becomes
     * 34, ties going to whichever key the HashMap yields first.
     */
    private fun getAvailableHearsPercent(hearts: Array<Double>): MutableList<Int> {
        val heartPercents: MutableList<Int> = hearts.map {
            it.toInt()
        }.toMutableList()
        var remainders: MutableList<Double> = hearts.map {
            it - Math.floor(it)
        }.toMutableList()
        //剩余百分比
        var remain = heartPercents.sum()

        val remindersWithIndex = HashMap<Int, Double>()
        for (i in 0..(remainders.size - 1)) {
            remindersWithIndex[i] = remainders[i]
        }
        //最大浮点数的key
        var maxKeyWithDouble = 0
        while (remain < 100) {
            var maxDouble = 0.0
            for (entry in remindersWithIndex) {
                if (entry.value > maxDouble) {
                    maxKeyWithDouble = entry.key
                    maxDouble = entry.value
                }
            }

            //最大浮点数+1
            heartPercents[maxKeyWithDouble] = heartPercents[maxKeyWithDouble] + 1
            //从余数的map中移除最大的key
            remindersWithIndex.remove(maxKeyWithDouble)
            remain += 1
            //取map中剩余的第一个key
            var newMaxKeyWithDouble = maxKeyWithDouble
            for (entry in remindersWithIndex) {
                newMaxKeyWithDouble = entry.key
                break
            }
            maxKeyWithDouble = newMaxKeyWithDouble

        }
        return heartPercents
    }

    fun setHeartrateState(originHrs: List<Int>) {
        if (originHrs.isNullOrEmpty()) {
            return
        }
        //过滤掉非法的心率值（1-254都是合法值）
        val heartRates: List<Int> = ArrayList<Int>().apply {
            // Samples outside 1..254 are dropped, so allSize below counts only valid readings.
            for (h in originHrs) {
                if (h in 1..254)
                    add(h)
                else continue
            }
        }
        if (heartRates.isEmpty()) {
            return
        }
        val allSize = heartRates.count()
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        // Without user info the age defaults to 20, giving a maximum of 200; a non-positive age
        // keeps the maximum at 220.
        var userAge = 20
        if (userInfo != null) {
            userAge = userInfo.age
        }
        var maxRate = 220
        if (userAge > 0) {
            maxRate = 220 - userAge
        }
        var restNum = 0.0//地板（心跳区间与最大心跳值的心跳百分比小于50%）心率
        var decompressionNum = 0.0// 减压（心跳区间与最大心跳值的心跳百分比大于50%，小于60%）
        var fatBurningNum = 0.0//   燃脂（心跳区间与最大心跳值的心跳百分比大于60%，小于70%）
        var lungNum = 0.0    //       肺活量（心跳区间与最大心跳值的心跳百分比大于70%，小于80%）
        var anaerobicNum = 0.0//     无氧（心跳区间与最大心跳值的心跳百分比大于80%，小于90%）
        var limitNum = 0.0//         极限（心跳区间与最大心跳值的心跳百分比大于90%）

        // Bounds are truncated to Int and adjacent ranges share an endpoint, so the first matching
        // branch wins; with age 30 the maximum is 190, so a reading of 95 counts as rest rather
        // than decompression and 172 counts as limit.
        for (heartRate in heartRates) {
            when (heartRate) {
                in 0..(0.5 * maxRate).toInt() -> {
                    ++restNum
                }

                in (0.5 * maxRate).toInt().rangeTo((0.6 * maxRate).toInt()) -> {
                    ++decompressionNum
                }

                in (0.6 * maxRate).toInt().rangeTo((0.7 * maxRate).toInt()) -> {
                    ++fatBurningNum
                }

                in (0.7 * maxRate).toInt().rangeTo((0.8 * maxRate).toInt()) -> {
                    ++lungNum
                }

                in (0.8 * maxRate).toInt().rangeTo((0.9 * maxRate).toInt()) -> {
                    ++anaerobicNum
                }

                else -> {
                    ++limitNum
                }
            }
        }
        val heartsPercent = getAvailableHearsPercent(
            arrayOf(
                100 * restNum / allSize,
                100 * decompressionNum / allSize,
                100 * fatBurningNum / allSize,
                100 * lungNum / allSize,
                100 * anaerobicNum / allSize,
                100 * limitNum / allSize
            )
        )

        // Indices follow the order of the array built above.
        restPercent = heartsPercent[0]
        decompressionPercent = heartsPercent[1]
        fatBurningPercent = heartsPercent[2]
        lungPercent = heartsPercent[3]
        anaerobicPercent = heartsPercent[4]
        limitPercent = heartsPercent[5]
    }


}
