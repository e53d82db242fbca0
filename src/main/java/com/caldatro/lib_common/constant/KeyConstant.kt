/*
 * Shared string keys for login type, account, current and target weight, and user creation time.
 */
package com.caldatro.lib_common.constant

interface KeyConstant {
    companion object {
        const val LOGIN_TYPE = "login_type"
        const val USER_INFO_CREATE_TIME = "user_info_create_time"
        const val CURRENT_WEIGH = "weight"
        const val TARGET_WEIGHT = "target_weight"
        const val ACCOUNT = "account"
    }
}
