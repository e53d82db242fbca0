/*
 * Holds a card order as three strings that the constructor sets together (signed data, order
 * number and expiry), plus four result strings (code, msg, snMsg, retData) that only the setters
 * fill. Each field is a plain String with no checks, so any of them may be null. The class is
 * Serializable, so the whole object can be passed between components, and toString prints all
 * seven fields.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.io.Serializable;

/**
 * 卡片订单
 */
public class CardOrderInfo implements Serializable {

    /**
     * This is the only constructor, so every instance starts with the three order strings set and
     * with code, msg, snMsg and retData null. There is no no-argument constructor.
     */
    public CardOrderInfo(String signed_data, String snb_order_no, String order_expire) {
        this.signed_data = signed_data;
        this.snb_order_no = snb_order_no;
        this.order_expire = order_expire;
    }
    private String signed_data;
    private String snb_order_no;
    private String order_expire;
    /**
     * Result fields stay null until their setters are called. The same code, msg and snMsg trio
     * appears in NfcCardErrorResult.
     */
    private String msg;
    private String snMsg;
    private String code;
    private String retData;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrder_expire() {
        return order_expire;
    }

    public String getRetData() {
        return retData;
    }

    public String getSigned_data() {
        return signed_data;
    }

    public String getSnMsg() {
        return snMsg;
    }

    public String getSnb_order_no() {
        return snb_order_no;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder_expire(String order_expire) {
        this.order_expire = order_expire;
    }

    public void setRetData(String retData) {
        this.retData = retData;
    }

    public void setSigned_data(String signed_data) {
        this.signed_data = signed_data;
    }

    public void setSnMsg(String snMsg) {
        this.snMsg = snMsg;
    }

    public void setSnb_order_no(String snb_order_no) {
        this.snb_order_no = snb_order_no;
    }

    @Override
    public String toString() {
        return "CardOrderInfo{" +
                "signed_data='" + signed_data + '\'' +
                ", snb_order_no='" + snb_order_no + '\'' +
                ", order_expire='" + order_expire + '\'' +
                ", msg='" + msg + '\'' +
                ", snMsg='" + snMsg + '\'' +
                ", code='" + code + '\'' +
                ", retData='" + retData + '\'' +
                '}';
    }
}
