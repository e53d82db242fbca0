/*
 * Serializable holder of four sleep durations (total, deep, light and awake) plus hour and minute
 * unit strings and four labels. These can be filled in any order through the constructors, setData
 * and setTitle.
 */
package com.caldatro.alnovan.bean;

import java.io.Serializable;

public class ShareSleep implements Serializable {
    //总睡眠时间，深睡时间，浅睡时间，清醒时间
    public int sleepTime;
    public int deepSleepTime;
    public int shallowSleepTime;
    public int soberTime;
    public String unitHour;
    public String unitMinute;
    public String sleepTitle;
    public String deepTitle;
    public String shallowTitle;
    public String soberTitle;

    public ShareSleep() {
    }

    /**
     * Sets only the two unit strings; the durations stay 0 and the titles stay null until setData
     * and setTitle run.
     */
    public ShareSleep(String unitHour, String unitMinute) {
        this.unitHour = unitHour;
        this.unitMinute = unitMinute;
    }

    /**
     * The reverse of the unit constructor: the durations are set, while the units and titles stay
     * null.
     */
    public ShareSleep(int sleepTime, int deepSleepTime, int shallowSleepTime, int soberTime) {
        this.sleepTime = sleepTime;
        this.deepSleepTime = deepSleepTime;
        this.shallowSleepTime = shallowSleepTime;
        this.soberTime = soberTime;
    }

    /**
     * Overwrites all four durations at once; units and titles are untouched.
     */
    public void setData(int sleepTime, int deepSleepTime, int shallowSleepTime, int soberTime) {
        this.sleepTime = sleepTime;
        this.deepSleepTime = deepSleepTime;
        this.shallowSleepTime = shallowSleepTime;
        this.soberTime = soberTime;
    }

    public void setTitle(String sleepTitle, String deepTitle, String shallowTitle, String soberTitle) {
        this.sleepTitle = sleepTitle;
        this.deepTitle = deepTitle;
        this.shallowTitle = shallowTitle;
        this.soberTitle = soberTitle;
    }

    /**
     * Includes the durations and units but not the four titles.
     */
    @Override
    public String toString() {
        return "ShareSleep{" +
                "sleepTime=" + sleepTime +
                ", deepSleepTime=" + deepSleepTime +
                ", shallowSleepTime=" + shallowSleepTime +
                ", soberTime=" + soberTime +
                ", unitHour='" + unitHour + '\'' +
                ", unitMinute='" + unitMinute + '\'' +
                '}';
    }
}
