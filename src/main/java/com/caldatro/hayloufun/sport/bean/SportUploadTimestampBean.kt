/*
 * Pairs a data type name with its record timestamp.
 */
package com.caldatro.hayloufun.sport.bean

data class SportUploadTimestampBean(val dataType: String, val recordTime: Long)
