/*
 * Response wrapper whose data is a single NfcErrorResult holding the code and message strings.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import app.network.json.base.BaseResponse;

public class NfcErrorResultJson extends BaseResponse {

    private NfcErrorResult data;

    public NfcErrorResult getData() {
        return data;
    }

    public void setData(NfcErrorResult data) {
        this.data = data;
    }

}
