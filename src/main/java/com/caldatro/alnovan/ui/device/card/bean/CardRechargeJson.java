/*
 * Response wrapper whose data is one CardRecharge holding both the normal and the promotion fee
 * settings.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

public class CardRechargeJson extends BaseResponse {

    private CardRecharge data;

    public CardRecharge getData() {
        return data;
    }

    public void setData(CardRecharge data) {
        this.data = data;
    }

}
