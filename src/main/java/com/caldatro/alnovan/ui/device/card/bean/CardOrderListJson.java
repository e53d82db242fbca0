/*
 * Response wrapper whose data is a list of CardOrderItem. getData returns the stored list itself,
 * which is null until setData is called.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

import java.util.List;

public class CardOrderListJson extends BaseResponse {

    private List<CardOrderItem> data;

    public List<CardOrderItem> getData() {
        return data;
    }

    public void setData(List<CardOrderItem> data) {
        this.data = data;
    }
}
