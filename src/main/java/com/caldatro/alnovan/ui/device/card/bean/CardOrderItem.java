/*
 * Describes one card order: its number, payment channel and city, the amounts and coupon amounts
 * held as ints, its type, its status strings, a phone number, times and display fields. Besides
 * plain accessors, getCard turns the order into a TrafficCard.Card by copying the city code,
 * remark, image URL, order number and aid into it, so order rows can use the same card type as
 * other card lists. Only those five fields reach the card; amounts, statuses and times stay on the
 * order.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.io.Serializable;

/**
 * 卡片订单列表项
 */
public class CardOrderItem implements Serializable {

    private String orderNo;
    private String paymentChannel;
    private String cityCode;
    /**
     * Amounts are whole ints with no unit conversion here, and they default to 0 when never set.
     */
    private int payAmount;
    private int issueCouponAmount;
    private int rechargeCouponAmount;
    private int orderType;
    private String orderExpire;
    private String orderStatus;
    private String payStatus;
    private String phone;
    /**
     * createAt, orderExpire and payTime are kept as strings, whereas DeleteCardItem and
     * RechargeRecord keep createAt as a long.
     */
    private String  createAt;
    private String cityName;
    private String remark;
    private String imgUrl;
    private String aid;
    private String payTime;

    /**
     * Holds the last card built by getCard. getCard overwrites it on every call, and no other
     * method reads it.
     */
    private TrafficCard.Card card;

    /**
     * Builds a fresh card on each call. Card is an inner class of TrafficCard, so a throwaway
     * TrafficCard is created only to own it. cityCode goes into appCode, so an order with cityCode
     * "A1" yields a card whose appCode is "A1". Changes made to a returned card do not carry over,
     * because the next call replaces this.card with a new one.
     */
    public TrafficCard.Card getCard() {
        TrafficCard card = new TrafficCard();
        this.card = card.new Card();
        this.card.appCode = cityCode;
        this.card.remark = remark;
        this.card.imgUrl = imgUrl;
        this.card.orderNo = orderNo;
        this.card.aid = aid;
        return this.card;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAid() {
        return aid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public int getIssueCouponAmount() {
        return issueCouponAmount;
    }

    public int getRechargeCouponAmount() {
        return rechargeCouponAmount;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderExpire() {
        return orderExpire;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setIssueCouponAmount(int issueCouponAmount) {
        this.issueCouponAmount = issueCouponAmount;
    }

    public void setRechargeCouponAmount(int rechargeCouponAmount) {
        this.rechargeCouponAmount = rechargeCouponAmount;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderExpire(String orderExpire) {
        this.orderExpire = orderExpire;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Prints most fields but leaves out aid, payTime and card. orderExpire and createAt are
     * printed without quotes.
     */
    @Override
    public String toString() {
        return "CardOrderItem{" +
                "orderNo='" + orderNo + '\'' +
                ", paymentChannel='" + paymentChannel + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", payAmount=" + payAmount +
                ", issueCouponAmount=" + issueCouponAmount +
                ", rechargeCouponAmount=" + rechargeCouponAmount +
                ", orderType=" + orderType +
                ", orderExpire=" + orderExpire +
                ", orderStatus='" + orderStatus + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", phone='" + phone + '\'' +
                ", createAt=" + createAt +
                ", cityName='" + cityName + '\'' +
                ", remark='" + remark + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
