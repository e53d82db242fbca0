/*
 * Describes one deleted card: the user, the city, two ticket strings, a refund amount, the card
 * number, an int status, a creation time as a long, and display fields for city name, remark and
 * image. The class only stores and returns values. Status has no named constants here, so its
 * meaning lives with the code that sets and reads it. DeleteCardItemJson carries a list of these.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.io.Serializable;

/**
 * 已删除的卡列表
 */
public class DeleteCardItem implements Serializable {

    private String userId;
    private String cityCode;
    private String oemTicket;
    private String snbTicket;
    /**
     * The refund amount is kept as a String, so any numeric use needs parsing. toString prints it
     * unquoted.
     */
    private String refundAmt;
    private String cardNo;
    private int status;
    /**
     * The creation time is a long, whereas CardOrderItem keeps createAt as a string.
     */
    private long createAt;
    private String cityName;
    private String remark;
    private String imageUrl;

    public String getCardNo() {
        return cardNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOemTicket() {
        return oemTicket;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public String getRemark() {
        return remark;
    }

    public String getSnbTicket() {
        return snbTicket;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOemTicket(String oemTicket) {
        this.oemTicket = oemTicket;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSnbTicket(String snbTicket) {
        this.snbTicket = snbTicket;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints only the first eight fields and leaves out cityName, remark and imageUrl.
     */
    @Override
    public String toString() {
        return "DeleteCardItem{" +
                "userId='" + userId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", oemTicket='" + oemTicket + '\'' +
                ", snbTicket='" + snbTicket + '\'' +
                ", refundAmt=" + refundAmt +
                ", cardNo='" + cardNo + '\'' +
                ", status=" + status +
                ", createAt=" + createAt +
                '}';
    }
}
