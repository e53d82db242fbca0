package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

/**
 * Response wrapper whose payload is the card number of an installed card.
 */
public class CardNo extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
