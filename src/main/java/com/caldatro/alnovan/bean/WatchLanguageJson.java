/*
 * Wraps a response whose payload is a list of WatchLanguage entries, exposed through one getter
 * and setter pair.
 */
package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;

import java.util.List;

public class WatchLanguageJson extends BaseResponse {


    private List<WatchLanguage> data;

    public List<WatchLanguage> getData() {
        return data;
    }

    public void setData(List<WatchLanguage> data) {
        this.data = data;
    }
}
