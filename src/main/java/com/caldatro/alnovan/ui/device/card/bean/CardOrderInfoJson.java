/*
 * Response wrapper whose data is a CardOrderInfo. toString nests that object's own toString and
 * prints data=null when no payload is set.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

public class CardOrderInfoJson extends BaseResponse {

    private CardOrderInfo data;

    public CardOrderInfo getData() {
        return data;
    }

    public void setData(CardOrderInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CardOrderInfoJson{" +
                "data=" + data +
                '}';
    }
}
