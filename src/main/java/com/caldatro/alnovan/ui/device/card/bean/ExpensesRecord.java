/*
 * One spending record with a title, a float amount, a time held as a long, and a status that is
 * SUCCESSFUL (1) or FAILED (2). The constructor sets all four values.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.io.Serializable;

public class ExpensesRecord implements Serializable {
    /**
     * 状态
     */
    public static final int SUCCESSFUL = 1;
    public static final int FAILED = 2;

    private  String title;
    /**
     * The amount is a float, unlike RechargeRecord's int, so fractional values are possible and
     * are subject to float rounding.
     */
    private  float money;
    private long date;
    private int status;

    /**
     * This is the only constructor. Status is not checked, so values other than 1 and 2 are stored
     * as given.
     */
    public ExpensesRecord(String title, float money, long date, int status) {
        this.title = title;
        this.money = money;
        this.date = date;
        this.status = status;
    }

    public long getDate() {
        return date;
    }

    public float getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "RechargeRecord{" +
                "title='" + title + '\'' +
                ", money=" + money +
                ", date='" + date + '\'' +
                ", status=" + status +
                '}';
    }
}
