/*
 * Maps two server error codes, expired token and required re-login, to messages.
 */
package com.caldatro.module_home.repository

enum class HomeHttpError(var code: Int, var errorMsg: String) {
    LOGIN_TOKEN_TIMEOUT(100001001, "token过期"),
    LOGIN_REFRESHKEY_VALID_ERROR(100001002, "请重新登录");

    companion object {
        fun getAll() = arrayOf(LOGIN_TOKEN_TIMEOUT, LOGIN_REFRESHKEY_VALID_ERROR)
    }
}
