/*
 * Holds an error reply as three strings (code, msg and snMsg), all null until set. toString prints
 * all three quoted.
 */
package com.caldatro.alnovan.ui.device.card.bean;

public class NfcCardErrorResult {

    /**
     * CardOrderInfo has the same code, msg and snMsg fields, so both classes can hold the same
     * error details.
     */
    private String code;
    private String msg;
    private String snMsg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSnMsg() {
        return snMsg;
    }

    public void setSnMsg(String snMsg) {
        this.snMsg = snMsg;
    }

    @Override
    public String toString() {
        return "NfcCardErrorResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", snMsg='" + snMsg + '\'' +
                '}';
    }
}
