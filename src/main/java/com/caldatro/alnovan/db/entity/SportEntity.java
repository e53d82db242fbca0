/*
 * Deprecated serializable holder for one recorded sport session: start and end times, the device
 * address, totals, heart-rate statistics, swim and paddle counters, a GPS point list with its
 * coordinate type, and heart-rate zone percentages. Every field is public and mutable, with no
 * validation or derived values; callers fill and read them directly. toString renders every field
 * in declaration order, printing the int arrays by content through Arrays.toString.
 */
package com.caldatro.alnovan.db.entity;

import com.caldatro.lib_room.table.LatlngPoint;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Deprecated
public class SportEntity implements Serializable {
    /**
     * Java serialization compares this id on read, so changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public Date startTime;
    public String bleAddress;
    public Date endTime;
    public int duration;
    public int type;
    public int steps;
    public int cal;
    public int speed;
    public String target;
    public float distance;
    public int hearrateInterval;
    public int avrHeartRate;
    public int maxHeartRate;
    public int minHeartRate;
    public int sportCounter;
    public int swimStyle;
    public int swolf;
    public int tripTimes;
    public int paddleCount;
    public int paddleSpeed;

    /**
     * May be null; Arrays.toString then prints "null" rather than throwing.
     */
    public int[] heartRate;

    /**
     * Printed through the list's own toString, so each LatlngPoint appears as its own toString
     * renders it.
     */
    public List<LatlngPoint> points;
    public int coordType;
    /**
     * Still serialized and printed in toString despite being deprecated.
     */
    @Deprecated
    public boolean pointsIsLoad;

    public boolean isUpdate;

    public String id;

    public int restHeartRate;
    public int hrRestingPercent;
    public int hrPressurePercent;
    public int hrFatBurningPercent;
    public int hrLungPercent;
    public int hrAnaerobicPercent;
    public int hrLimitPercent;

    /**
     * Like heartRate, a null array prints as "null" in toString.
     */
    public int[] heartRateRange;

    @Override
    public String toString() {
        // Two labels differ from the field names: sportCounter prints as "sportcounter" and
        // heartRate as "heartrate", which matters to anything searching these log strings.
        return "SportEntity{" +
                "startTime=" + startTime +
                ", bleAddress='" + bleAddress + '\'' +
                ", endTime=" + endTime +
                ", duration=" + duration +
                ", type=" + type +
                ", steps=" + steps +
                ", cal=" + cal +
                ", speed=" + speed +
                ", target='" + target + '\'' +
                ", distance=" + distance +
                ", hearrateInterval=" + hearrateInterval +
                ", avrHeartRate=" + avrHeartRate +
                ", maxHeartRate=" + maxHeartRate +
                ", minHeartRate=" + minHeartRate +
                ", sportcounter=" + sportCounter +
                ", swimStyle=" + swimStyle +
                ", swolf=" + swolf +
                ", tripTimes=" + tripTimes +
                ", paddleCount=" + paddleCount +
                ", paddleSpeed=" + paddleSpeed +
                ", heartrate=" + Arrays.toString(heartRate) +
                ", points=" + points +
                ", coordType=" + coordType +
                ", pointsIsLoad=" + pointsIsLoad +
                ", isUpdate=" + isUpdate +
                ", id='" + id + '\'' +
                ", restHeartRate=" + restHeartRate +
                ", hrRestingPercent=" + hrRestingPercent +
                ", hrPressurePercent=" + hrPressurePercent +
                ", hrFatBurningPercent=" + hrFatBurningPercent +
                ", hrLungPercent=" + hrLungPercent +
                ", hrAnaerobicPercent=" + hrAnaerobicPercent +
                ", hrLimitPercent=" + hrLimitPercent +
                ", heartRateRange=" + Arrays.toString(heartRateRange) +
                '}';
    }
}
