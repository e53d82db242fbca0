/*
 * Holds an error reply with a code and a message, stored as resp_code and resp_msg. Both are
 * strings that stay null until set, and NfcErrorResultJson carries one of these as its data.
 */
package com.caldatro.alnovan.ui.device.card.bean;

public class NfcErrorResult {

    private String resp_code;
    private String resp_msg;

    public String getResp_code() {
        return resp_code;
    }

    public void setResp_code(String resp_code) {
        this.resp_code = resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    @Override
    public String toString() {
        return "NfcErrorResult{" +
                "resp_code='" + resp_code + '\'' +
                ", resp_msg='" + resp_msg + '\'' +
                '}';
    }
}
