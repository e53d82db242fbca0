/*
 * One recharge record with a card number, an int amount, a creation time held as a long, and a
 * status that uses RECHARGE_SUCCESSFUL (1) or RECHARGE_FAILED (2). The constructor sets all four
 * values.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.io.Serializable;

/**
 * 疑似 充值订单
 */
public class RechargeRecord implements Serializable {

    /**
     * 充值状态为已充值
     */
    public static final int RECHARGE_SUCCESSFUL = 1;
    /**
     * 充值状态为未充值
     */
    public static final int RECHARGE_FAILED = 2;

    private String cardNo;
    private int payAmount;//充值金额
    private long createAt;
    /**
     * 充值状态
     */
    private int rechargeType;


    public RechargeRecord(String cardNo,int payAmount,long createAt,int rechargeType){
        this.cardNo = cardNo;
        this.payAmount = payAmount;
        this.createAt = createAt;
        this.rechargeType = rechargeType;
    }


    public String getCardNo() {
        return cardNo;
    }

    public long getCreateAt() {
        return createAt;
    }

    /**
     * Widens the stored int to a float, so an amount of 500 comes back as 500.0. The setter still
     * takes an int.
     */
    public float getPayAmount() {
        return payAmount;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    /**
     * Uses the labels title, money, date and status, the same labels as ExpensesRecord, so cardNo
     * prints as title and payAmount prints as money.
     */
    @Override
    public String toString() {
        return "RechargeRecord{" +
                "title='" + cardNo + '\'' +
                ", money=" + payAmount +
                ", date='" + createAt + '\'' +
                ", status=" + rechargeType +
                '}';
    }
}
