/*
 * Gson-mapped response envelope. @Keep preserves the field names for reflection. isSuccess is true
 * only when code is 0, so a missing code, which defaults to -1, counts as failure.
 */
package com.brarivia.lib_base.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ApiResponse<T> {

    @SerializedName("data")
    var data: T? = null

    @SerializedName("code")
    var code = -1

    @SerializedName("msg")
    var msg = ""

    val isSuccess: Boolean
        get() = code == 0
}
