package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;

/**
 * 登录 / 刷新 token 的返回: 只用到通用的返回码 (新 token 在响应头里)
 */
public class LoginBean extends BaseResponse {
}
