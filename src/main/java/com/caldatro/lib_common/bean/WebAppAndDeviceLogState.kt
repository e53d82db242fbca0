/*
 * Pairs two booleans; log can be reassigned after construction, firmwareLog cannot.
 */
package com.caldatro.lib_common.bean

data class WebAppAndDeviceLogState(
    var log: Boolean,
    val firmwareLog: Boolean,
)
