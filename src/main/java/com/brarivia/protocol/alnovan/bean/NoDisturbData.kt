/*
 * Holds an immutable no-disturb setting: an on/off flag plus start and end times as strings.
 */
package com.brarivia.protocol.alnovan.bean

data class NoDisturbData(val isEnable: Boolean, val startTime: String, val endTime: String)
