package com.brarivia.lib_base.entity

import com.blankj.utilcode.util.Utils

import app.resources.StringIds

/**
 * @Desc 网络错误
 */
enum class HttpError(
    /** 错误码 */
    var code: Int,
    /** 错误信息 */
    var errorMsg: String
) {
    /**登录token 过期*/
    LOGIN_TOKEN_TIMEOUT(100001001, "token过期"),

    /**登录token 为空*/
    LOGIN_TOKEN_EMPTY(100007001, "token为空"),

    /**手机号已注册*/
    USER_PHONE_EXIST(100001006, "手机号已注册"),

    /**邮箱地址已注册*/
    USER_MAIL_EXIST(100001008, "邮箱地址已注册"),

    /**参数缺失*/
    PARAM_MISSING(-1, Utils.getApp().getString(StringIds.net_error_param_missing)),

    /**参数错误*/
    PARAM_ERROR(-2, Utils.getApp().getString(StringIds.net_error_param_error)),

    /**非法请求*/
    ILLEGAL_REQUEST(-3, Utils.getApp().getString(StringIds.net_error_illegal_request)),

    /**错误*/
    ERROR(-4, Utils.getApp().getString(StringIds.net_error_error)),

    /**未找到*/
    NOT_FOUND(-5, Utils.getApp().getString(StringIds.net_error_not_found)),

    /**服务器错误*/
    SERVER_ERROR(-6, Utils.getApp().getString(StringIds.net_error_server_error)),

    /**数据库错误*/
    DB_ERROR(-7, Utils.getApp().getString(StringIds.net_error_db_error)),

    /**请求失败*/
    FAILED(-8, Utils.getApp().getString(StringIds.net_error_failed)),

    /**基础请求头参数缺失*/
    BASE_HEADER_PARAM_MISSING(-9, Utils.getApp().getString(StringIds.net_error_base_header_param_missing)),

    /**短信配置错误*/
    SMS_CONFIG_ERROR(-10, Utils.getApp().getString(StringIds.net_error_sms_config_error)),

    /**邮箱配置错误*/
    MAIL_CONFIG_ERROR(-11, Utils.getApp().getString(StringIds.net_error_mail_config_error)),

    /**服务器已存在*/
    SERVER_EXIST(-12, Utils.getApp().getString(StringIds.net_error_server_exist)),

    /**没有权限*/
    PERMISSION_ERROR(-13, Utils.getApp().getString(StringIds.net_error_permission_error))

}
