/*
 * Response wrapper carrying a single CardOrderItem as its data, read through getData once the
 * response has been filled in.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

public class CardOrderDetailJson extends BaseResponse {

    private CardOrderItem data;

    public CardOrderItem getData() {
        return data;
    }

    public void setData(CardOrderItem data) {
        this.data = data;
    }
}
