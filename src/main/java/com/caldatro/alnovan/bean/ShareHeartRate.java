/*
 * Serializable holder of minimum, maximum and average heart rate with a unit and three labels.
 * Values and labels can be set separately through setData and setTitle, after a constructor that
 * supplies only the unit.
 */
package com.caldatro.alnovan.bean;

import java.io.Serializable;

public class ShareHeartRate implements Serializable {
    public int minHeartRate;
    public int maxHeartRate;
    public int avgHeartRate;
    public String unit;
    public String minTitle;
    public String maxTitle;
    public String avgTitle;

    public ShareHeartRate() {
    }

    public ShareHeartRate(String unit) {
        this.unit = unit;
    }

    /**
     * Sets the values and the unit but leaves all three titles null until setTitle is called.
     */
    public ShareHeartRate(int minHeartRate, int maxHeartRate, int avgHeartRate, String unit) {
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.avgHeartRate = avgHeartRate;
        this.unit = unit;
    }

    public void setData(int minHeartRate, int maxHeartRate, int avgHeartRate) {
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.avgHeartRate = avgHeartRate;
    }

    public void setTitle(String minTitle, String maxTitle, String avgTitle) {
        this.minTitle = minTitle;
        this.maxTitle = maxTitle;
        this.avgTitle = avgTitle;
    }

    /**
     * Prints the three values and the unit only; the titles are not included.
     */
    @Override
    public String toString() {
        return "ShareHeartRate{" +
                "minHeartRate=" + minHeartRate +
                ", maxHeartRate=" + maxHeartRate +
                ", avgHeartRate=" + avgHeartRate +
                ", unit='" + unit + '\'' +
                '}';
    }
}
