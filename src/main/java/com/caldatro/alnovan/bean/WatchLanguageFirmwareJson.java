/*
 * Wraps a response whose payload is a list of firmware descriptions sharing WatchFirmwareBean's
 * Data type; the list stays null until set.
 */
package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;

import java.util.List;

public class WatchLanguageFirmwareJson extends BaseResponse {


    private List<WatchFirmwareBean.Data> data;

    public List<WatchFirmwareBean.Data> getData() {
        return data;
    }

    public void setData(List<WatchFirmwareBean.Data> data) {
        this.data = data;
    }
}
