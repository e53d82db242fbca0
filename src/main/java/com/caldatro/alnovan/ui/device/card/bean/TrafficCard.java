/*
 * Serializable bean for one group of transit cards: a list of Card entries plus a showType string,
 * with each Card carrying number, phone, city, balance, validity and enable flags as public
 * fields.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.io.Serializable;
import java.util.List;

public class TrafficCard implements Serializable {

    public static final int OPEN_NOW = 1;
    public static final int MOVE_IN_NOW = 2;
    public static final int OPENED = 3;

    private List<Card> list;
    private String showType;

    public List<Card> getList() {
        return list;
    }

    public void setList(List<Card> list) {
        this.list = list;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    @Override
    public String toString() {
        return "TrafficCard{" +
                "showType='" + showType + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Card is an inner class, not a static one, so each instance holds a reference to its
     * enclosing TrafficCard. Creating one needs an outer instance, and serializing a Card writes
     * that TrafficCard as well.
     */
    public class Card  implements Serializable {
        public String cardNo;
        public String phone;
        public String cityName;
        public String appCode;
        public String remark;
        public String imgUrl;
        public String orderNo;
        public String aid;
        public String validPeriod;
        public int balance;
        public boolean status;
        public boolean isEnable; // 是否可用

        @Override
        public String toString() {
            // Prints only city, app code, remark, image, aid and isEnable. Card number, phone,
            // order number, validity, balance and status are left out of this text.
            return "Card{" +
                    "cityName='" + cityName + '\'' +
                    ", appCode='" + appCode + '\'' +
                    ", remark='" + remark + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", aid='" + aid + '\'' +
                    ", isEnable=" + isEnable +
                    '}';
        }
    }
}
