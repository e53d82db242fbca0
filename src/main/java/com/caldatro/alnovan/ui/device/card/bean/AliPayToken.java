package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

/**
 * Response wrapper whose payload is the Alipay authorisation string for password-free payment.
 */
public class AliPayToken extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
