/*
 * Maps numeric login error codes from the server to user-facing messages. Each constant pairs an
 * errorCode with an errorMsg, and most messages come from app string resources through getApp()
 * while the enum initializes. So the application must be available before any constant is first
 * used, and each message stays in the locale active at that moment. LOGIN_TOKEN_EMPTY uses a fixed
 * literal message instead of a resource. Every errorCode is distinct, so matching a response code
 * against errorCode finds at most one constant.
 */
package com.caldatro.module_login.repository

import app.resources4.StringIds
import com.blankj.utilcode.util.Utils.getApp

/**
 * 描述：登录接口返回码
 * 1、根据返回码返回对应的错误信息
 */
enum class LoginHttpError private constructor(
    /**
     * 获取错误码
     */
    val errorCode: Int,
    /**
     * 获取错误信息
     */
    val errorMsg: String
) {
    /**
     * Token失效
     */
    LOGIN_TOKEN_TIMEOUT(100001001, getApp().getString(StringIds.log_http_100001001)),

    /**
     * 刷新Token失效
     */
    LOGIN_REFRESHKEY_VALID_ERROR(100001002, getApp().getString(StringIds.log_http_100001002)),

    /**
     * 验证码错误
     */
    VERIFY_CODE_ERROR(100001003, getApp().getString(StringIds.log_http_100001003)),

    /**
     * 用户名或密码错误
     */
    USER_PASSWORD_ERROR(100001004, getApp().getString(StringIds.log_http_100001004)),

    /**
     * 手机号非法
     */
    USER_PHONE_INVAILD(100001005, getApp().getString(StringIds.log_http_100001005)),

    /**
     * 手机号已存在
     */
    USER_PHONE_EXIST(100001006, getApp().getString(StringIds.log_http_100001006)),

    /**
     * 邮箱号非法
     */
    USER_MAIL_INVAILD(100001007, getApp().getString(StringIds.log_http_100001007)),

    /**
     * 邮箱已存在
     */
    USER_MAIL_EXIST(100001008, getApp().getString(StringIds.log_http_100001008)),

    /**
     * 第三方非法
     */
    USER_OAUTH_INVAILD(100001009, getApp().getString(StringIds.log_http_100001009)),

    /**
     * 第三方重复
     */
    USER_OAUTH_EXIST(100001010, getApp().getString(StringIds.log_http_100001010)),

    /**
     * 邮箱注册或绑定重复
     */
    USER_MAIL_BIND_EXIST(100001011, getApp().getString(StringIds.log_http_100001011)),

    /**
     * 邮箱已绑定
     */
    USER_MAIL_BIND_ERROR(100001012, getApp().getString(StringIds.log_http_100001012)),

    /**
     * 手机号注册或绑定重复
     */
    USER_PHONE_BIND_EXIST(100001013, getApp().getString(StringIds.log_http_100001013)),

    /**
     * 手机号已绑定
     */
    USER_PHONE_BIND_ERROR(100001014, getApp().getString(StringIds.log_http_100001014)),

    /**
     * 第三方注册或绑定重复
     */
    USER_OAUTH_BIND_EXIST(100001015, getApp().getString(StringIds.log_http_100001015)),

    /**
     * 第三方绑定重复
     */
    USER_OAUTH_BIND_ERROR(100001022, getApp().getString(StringIds.log_http_100001022)),

    /**
     * Token为空
     */
    LOGIN_TOKEN_EMPTY(100007001, "token为空"),
    /**
     * Code 100001021 lies between 100001015 and 100001022 in value but is declared last. As a
     * result, values() and ordinal order place it after LOGIN_TOKEN_EMPTY rather than in numeric
     * order.
     */
    REGISTER_CODE_INVAILD(
        100001021,
        getApp().getString(StringIds.log_http_100001021)
    );
}
