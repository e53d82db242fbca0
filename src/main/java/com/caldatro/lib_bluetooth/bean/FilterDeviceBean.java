/*
 * Plain mutable holder for one device filter entry. It pairs a device type and model with a
 * product type, product id, signature and description, all held as strings. Every field is set
 * through the constructor and can be changed afterwards through the setters.
 */
package com.caldatro.lib_bluetooth.bean;

public class FilterDeviceBean {
    private String devType; // 设备大类型
    private String devModel; // 设备类型
    /**
     * Kept as a string, unlike the integer pType and pId decoded by the Bluetooth beans, so
     * comparing the two needs a conversion.
     */
    private String ptype;
    private String pid;
    private String signature;
    private String deviceDesc; // 设备描述

    /**
     * No argument is checked, so any field may be null.
     */
    public FilterDeviceBean(String devType, String devModel, String ptype, String pid, String signature, String deviceDesc) {
        this.devType = devType;
        this.devModel = devModel;
        this.ptype = ptype;
        this.pid = pid;
        this.signature = signature;
        this.deviceDesc = deviceDesc;
    }

    public String getDevModel() {
        return devModel;
    }

    public String getDevType() {
        return devType;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public String getPid() {
        return pid;
    }

    public String getPtype() {
        return ptype;
    }

    public String getSignature() {
        return signature;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
