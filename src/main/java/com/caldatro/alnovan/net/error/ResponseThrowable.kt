/*
 * Turns an ApiResponse2 into an exception that carries its code and msg, with an optional cause.
 */
package com.caldatro.alnovan.net.error

import app.network.ApiResponse2

 open class ResponseThrowable(response: ApiResponse2<*>, throwable: Throwable? = null):Exception(response.msg, throwable) {
     var code : Int = response.code;
     var errorMessage: String = response.msg

    /**
     * Code 1003 with message err prints as 1003:err.
     */
    override fun toString(): String {
        val sb = StringBuilder()
            .append(code)
            .append(":")
            .append(this.errorMessage)
        return sb.toString()
    }
}
