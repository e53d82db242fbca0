/*
 * Holds four string fields of a response: a QR ticket, a device id, a second device id kept in
 * wxDeviceId, and a device model, each read and written only through its plain getter and setter
 * with no validation.
 */
package com.brivenor.module_mine.bean;

public class ResponseWechatQRCode {

    private String qrticket;
    private String deviceId;
    private String wxDeviceId;
    private String deviceModel;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getQrticket() {
        return qrticket;
    }

    public String getWxDeviceId() {
        return wxDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setQrticket(String qrticket) {
        this.qrticket = qrticket;
    }

    public void setWxDeviceId(String wxDeviceId) {
        this.wxDeviceId = wxDeviceId;
    }
}
