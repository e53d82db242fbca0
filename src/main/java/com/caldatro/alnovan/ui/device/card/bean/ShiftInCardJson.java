/*
 * Response wrapper whose data is a list of TrafficCard.Card, the same card type that CardListJson
 * uses for its nfc list.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

import java.util.List;

public class ShiftInCardJson extends BaseResponse {

    private List<TrafficCard.Card> data;

    public List<TrafficCard.Card> getData() {
        return data;
    }

    public void setData(List<TrafficCard.Card> data) {
        this.data = data;
    }
}
