/*
 * Pairs a data-type string with a record time, and neither can change after construction.
 */
package com.caldatro.module_home.bean

data class UploadTimestampBean(val dataType: String, val recordTime: Long)
