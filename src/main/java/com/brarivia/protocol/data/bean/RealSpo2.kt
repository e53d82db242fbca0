/*
 * Pairs a spo2Value reading with its recordData value.
 */
package com.brarivia.protocol.data.bean

data class RealSpo2(
    val recordData: Long,
    val spo2Value: Int
)
