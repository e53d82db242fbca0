/*
 * Response wrapper whose data field carries a list of TrafficCard groups, alongside whatever
 * BaseResponse declares.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

import java.util.List;

public class TrafficCardJson extends BaseResponse {
    private List<TrafficCard> data;

    public List<TrafficCard> getData() {
        return data;
    }

    public void setData(List<TrafficCard> data) {
        this.data = data;
    }
}
