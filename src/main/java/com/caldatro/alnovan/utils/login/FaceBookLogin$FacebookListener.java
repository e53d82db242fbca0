package com.caldatro.alnovan.utils.login;

import org.json.JSONObject;

// 登录回调
public interface FaceBookLogin$FacebookListener {

    // 登录失败
    void facebookLoginFail(String desc);

    // 登录成功
    void facebookLoginSuccess(JSONObject json);

    // 登录取消
    void facebookLoginCancel();
}
