/*
 * Deprecated serializable record of one day's step data for a device: totals, a base step count,
 * and per-slot arrays of steps, calories and sport time. Counters default to 0 and arrays to null
 * until assigned. toString prints every field, with arrays rendered by content and null arrays as
 * "null".
 */
package com.caldatro.alnovan.db.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

@Deprecated
public class StepDataEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public Date recordDate;
    public String bleAddress;

    public int totalSteps = 0;
    public int totalDur = 0;
    public float totalDistance = 0;
    public float totalKcal = 0;
    /**
     * Starts at -1 while every other counter starts at 0, so an unset base can be told apart from
     * a zero one by its sign.
     */
    public int baseSteps = -1;

    public int[] items;
    public int totalTime;
    public float[] kcalItems;
    public float[] sportTimeItems;
    public int dataSource = 0;

    public StepDataEntity() {

    }

    @Override
    public String toString() {
        return "StepDataEntity{" +
                "recordDate=" + recordDate +
                ", bleAddress='" + bleAddress + '\'' +
                ", totalSteps=" + totalSteps +
                ", totalDur=" + totalDur +
                ", totalDistance=" + totalDistance +
                ", totalKcal=" + totalKcal +
                ", baseSteps=" + baseSteps +
                ", items=" + Arrays.toString(items) +
                ", totalTime=" + totalTime +
                ", kcalItems=" + Arrays.toString(kcalItems) +
                ", sportTimeItems=" + Arrays.toString(sportTimeItems) +
                ", dataSource=" + dataSource +
                '}';
    }
}
