/*
 * Response wrapper whose data is one OperationCommand with its session, step names and command
 * list.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

public class OperationCommandJson extends BaseResponse {

    private OperationCommand data;

    public OperationCommand getData() {
        return data;
    }

    public void setData(OperationCommand data) {
        this.data = data;
    }
}
