/*
 * Serializable holder of a blood-oxygen maximum and minimum with their unit and two labels, filled
 * either completely by a constructor or with labels first and numbers later through setData.
 */
package com.caldatro.alnovan.bean;

import java.io.Serializable;

public class ShareBloodOxygen implements Serializable {
    public int maxValue;
    public int minValue;
    public String unit;
    public String maxTitle;
    public String minTitle;

    public ShareBloodOxygen() {
    }

    /**
     * Leaves maxValue and minValue at 0 until setData is called.
     */
    public ShareBloodOxygen(String unit, String maxTitle, String minTitle) {
        this.unit = unit;
        this.maxTitle = maxTitle;
        this.minTitle = minTitle;
    }

    public ShareBloodOxygen(int maxValue, int minValue, String unit, String maxTitle, String minTitle) {
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.unit = unit;
        this.maxTitle = maxTitle;
        this.minTitle = minTitle;
    }

    /**
     * Replaces only the two numbers; unit and titles keep their earlier values.
     */
    public void setData(int maxValue, int minValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    @Override
    public String toString() {
        return "ShareBloodOxygen{" +
                "maxValue=" + maxValue +
                ", minValue=" + minValue +
                ", unit='" + unit + '\'' +
                ", maxTile='" + maxTitle + '\'' +
                ", minTile='" + minTitle + '\'' +
                '}';
    }
}
