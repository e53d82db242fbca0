/*
 * Exception carrying a numeric code and message, filled from an ERROR value, explicit arguments or
 * a failed ApiResponse; the message is also passed to Exception, and toString prints "code:msg".
 */
package com.brarivia.lib_base.exception

import com.brarivia.lib_base.data.ApiResponse
import com.brarivia.lib_base.utils.net.ERROR

open class ResponseThrowable : Exception {
    var code: Int
    var msg: String

    constructor(error: ERROR, e: Throwable?) : super(error.message, e) {
        code = error.code
        msg = error.message
    }

    constructor(code: Int, msg: String, e: Throwable?) : super(msg, e) {
        this.code = code
        this.msg = msg
    }

    constructor(base: ApiResponse<*>, e: Throwable? = null) : super(base.msg, e) {
        code = base.code
        msg = base.msg
    }

    override fun toString(): String {
        return "$code:$msg"
    }
}
