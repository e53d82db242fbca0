/*
 * Holds the recharge settings for a card: a card fee and a list of top-up amounts for the normal
 * case, the same pair for the promotion case, the flag that marks the promotion case, and a phone
 * number. Fees are ints while top-up amounts are lists of strings, so callers must parse the
 * amounts before doing arithmetic. Which pair applies depends on promotion_flag, which this class
 * only stores and never tests.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.io.Serializable;
import java.util.List;

public class CardRecharge implements Serializable {

    private int normal_card_fee;//非优惠权益卡工本费
    private List<String> normal_topup_fee;//普通充值面额配置
    private String phone;
    private int promotion_card_fee;//优惠权益卡工本费
    /**
     * Kept as a String rather than a boolean, so it holds whatever value is set. Nothing here
     * interprets it.
     */
    private String promotion_flag;//优惠权益卡标识
    private List<String> promotion_topup_fee;//优惠权益卡充值面额配置

    public int getNormal_card_fee() {
        return normal_card_fee;
    }

    public List<String> getNormal_topup_fee() {
        return normal_topup_fee;
    }

    public String getPhone() {
        return phone;
    }

    public int getPromotion_card_fee() {
        return promotion_card_fee;
    }

    public String getPromotion_flag() {
        return promotion_flag;
    }

    public List<String> getPromotion_topup_fee() {
        return promotion_topup_fee;
    }

    public void setNormal_card_fee(int normal_card_fee) {
        this.normal_card_fee = normal_card_fee;
    }

    public void setNormal_topup_fee(List<String> normal_topup_fee) {
        this.normal_topup_fee = normal_topup_fee;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPromotion_card_fee(int promotion_card_fee) {
        this.promotion_card_fee = promotion_card_fee;
    }

    public void setPromotion_flag(String promotion_flag) {
        this.promotion_flag = promotion_flag;
    }

    public void setPromotion_topup_fee(List<String> promotion_topup_fee) {
        this.promotion_topup_fee = promotion_topup_fee;
    }
}
