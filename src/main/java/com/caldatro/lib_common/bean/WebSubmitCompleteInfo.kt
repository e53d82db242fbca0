/*
 * Pairs a result message with a success flag; only message can be reassigned.
 */
package com.caldatro.lib_common.bean

data class WebSubmitCompleteInfo(
    var message: String,
    val success: Boolean,
)
