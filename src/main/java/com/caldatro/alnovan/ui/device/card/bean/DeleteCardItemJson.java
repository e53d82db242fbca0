/*
 * Response wrapper whose data is the list of DeleteCardItem entries. The list is null until
 * setData runs and may be empty.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

import java.util.List;

public class DeleteCardItemJson extends BaseResponse {

    private List<DeleteCardItem> data;

    public List<DeleteCardItem> getData() {
        return data;
    }

    public void setData(List<DeleteCardItem> data) {
        this.data = data;
    }
}
