/*
 * Wraps a success flag with a payload of any type T; both can be reassigned.
 */
package com.caldatro.lib_common.bean

data class WebUploadLogState<T>(
    var isSuccess: Boolean,
    var data: T
)
