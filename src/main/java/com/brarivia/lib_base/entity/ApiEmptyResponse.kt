package com.brarivia.lib_base.entity

/**
 * 空普通Response 用于响应体为null的情况
 */
class ApiEmptyResponse<T> : ApiLsResponse<T>(null, null)
