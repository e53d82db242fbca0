/*
 * Holds a timestamp and an integer item array; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.brarivia.protocol.alnovan.bean

import androidx.annotation.Keep

@Keep
class SportDurationData {
    var recordDate: Long = 0// 时间戳
    var items: IntArray = IntArray(0)
}
