/*
 * Serializable holder of a step count, distance, sport time and calories with unit and title
 * strings, plus an isLS11 flag that defaults to false. The constructors and setters fill steps,
 * distance, calories and their units and titles. sportTime, sportTitle, sportUnit and isLS11 are
 * set only by assigning the public fields directly.
 */
package com.caldatro.alnovan.bean;

import java.io.Serializable;

public class ShareStep implements Serializable {
    //步数，距离，运动时长，消耗卡路里
    public int step;
    /**
     * A float, unlike the other measures, so fractional distances are kept; its unit comes from
     * distanceUnit.
     */
    public float distance;
    public int sportTime;
    public int kcal;
    public String stepUnit;
    public String distanceUnit;
    public String kcalUnit;

    public String stepTitle;
    public String distanceTitle;
    public String kcalTitle;

    public String sportTitle;
    public String sportUnit;

    // 判断是否设备LS11
    public boolean isLS11;

    public ShareStep() {
    }

    public ShareStep(String stepUnit, String distanceUnit, String kcalUnit) {
        this.stepUnit = stepUnit;
        this.distanceUnit = distanceUnit;
        this.kcalUnit = kcalUnit;
    }

    /**
     * Sets everything except sportTime and the titles, which stay 0 and null.
     */
    public ShareStep(int step, float distance, int kcal, String stepUnit, String distanceUnit, String kcalUnit) {
        this.step = step;
        this.distance = distance;
        this.kcal = kcal;
        this.stepUnit = stepUnit;
        this.distanceUnit = distanceUnit;
        this.kcalUnit = kcalUnit;
    }

    public void setTitle(String stepTitle, String distanceTitle, String kcalTitle) {
        this.stepTitle = stepTitle;
        this.distanceTitle = distanceTitle;
        this.kcalTitle = kcalTitle;
    }

    /**
     * Does the same as the three-string constructor, for an instance that already exists.
     */
    public void setUnit(String stepUnit, String distanceUnit, String kcalUnit) {
        this.stepUnit = stepUnit;
        this.distanceUnit = distanceUnit;
        this.kcalUnit = kcalUnit;
    }

    /**
     * Leaves out sportTitle, sportUnit and isLS11.
     */
    @Override
    public String toString() {
        return "ShareStep{" +
                "step=" + step +
                ", distance=" + distance +
                ", sportTime=" + sportTime +
                ", kcal=" + kcal +
                ", stepUnit='" + stepUnit + '\'' +
                ", distanceUnit='" + distanceUnit + '\'' +
                ", kcalUnit='" + kcalUnit + '\'' +
                ", stepTitle='" + stepTitle + '\'' +
                ", distanceTitle='" + distanceTitle + '\'' +
                ", kcalTitle='" + kcalTitle + '\'' +
                '}';
    }
}
