/*
 * Pairs a data type label with an untyped list of device records.
 */
package com.caldatro.module_home.bean

data class UploadDataBean(
    val dataType:String,
    val deviceData:List<Any>
)
