/*
 * Holds one record's timestamp and its array of integer items, empty by default.
 */
package com.brarivia.protocol.alnovan.bean

class ActivityCountData {
    var recordDate: Long = 0// 时间戳
    var items: IntArray = IntArray(0)
}
