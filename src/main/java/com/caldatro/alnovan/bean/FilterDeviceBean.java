/*
 * Carries six string attributes of a device (type, model, ptype, pid, signature and description)
 * with no checks and no derived values; the constructor sets every field and each setter can
 * replace one.
 */
package com.caldatro.alnovan.bean;

public class FilterDeviceBean {
    private String devType;
    private String devModel;
    private String ptype;
    private String pid;
    private String signature;
    private String deviceDesc;

    /**
     * All six parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order; they are stored in the declared order, and null is accepted for any of them.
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
