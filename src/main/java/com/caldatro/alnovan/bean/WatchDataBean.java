/*
 * Models a response carrying watch records, grouped under a nested Data object into lists of
 * heart-rate, sleep, SpO2, sport and step entries. Each record type is a plain holder with public
 * fields; only Data and StepData add accessors, and StepData alone builds a readable string. Heart
 * rate, sleep and step each appear under two list fields of the same element type. Nothing here
 * merges or chooses between the two, so callers must check both.
 */
package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;

import com.caldatro.lib_room.table.SpO2Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WatchDataBean extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so every Data instance holds a reference to an enclosing
     * WatchDataBean and cannot be created without one.
     */
    public class Data {
        public List<HrData> hrm;
        public List<HrData> hrmDataList;
        public List<SleepData> sleep;
        public List<SleepData> sleepDataList;
        /**
         * The element type is a wildcard, so items read back as Object and callers must cast or
         * convert them; nothing here ties this list to Spo2Data.
         */
        public List<?> spo2DataList;
        public List<SportData> sport;
        public List<StepData> step;
        public List<StepData> stepDataList;

        public List<HrData> getHrm() {
            return hrm;
        }

        public List<HrData> getHrmDataList() {
            return hrmDataList;
        }

        public List<SleepData> getSleep() {
            return sleep;
        }

        public List<SleepData> getSleepDataList() {
            return sleepDataList;
        }

        public List<?> getSpo2DataList() {
            return spo2DataList;
        }

        public List<SportData> getSport() {
            return sport;
        }

        public List<StepData> getStep() {
            return step;
        }

        public List<StepData> getStepDataList() {
            return stepDataList;
        }

        public void setHrm(List<HrData> hrm) {
            this.hrm = hrm;
        }

        public void setHrmDataList(List<HrData> hrmDataList) {
            this.hrmDataList = hrmDataList;
        }

        public void setSleep(List<SleepData> sleep) {
            this.sleep = sleep;
        }

        public void setSleepDataList(List<SleepData> sleepDataList) {
            this.sleepDataList = sleepDataList;
        }

        public void setSpo2DataList(List<?> spo2DataList) {
            this.spo2DataList = spo2DataList;
        }

        public void setSport(List<SportData> sport) {
            this.sport = sport;
        }

        public void setStep(List<StepData> step) {
            this.step = step;
        }

        public void setStepDataList(List<StepData> stepDataList) {
            this.stepDataList = stepDataList;
        }
    }

    public static class StepData {
        public String deviceId;
        public String recordDate;
        public int maxWithInHour;
        public int duration;
        public int totalSteps;
        public float totalKcal;
        public int totalTime;
        public float totalDistance;
        /**
         * The detail arrays are not length-checked against each other or against the totals, and
         * they stay null when not supplied.
         */
        public int[] stepDetails;
        public float[] sportTimeDetails;
        public float[] kcalDetails;

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setKcalDetails(float[] kcalDetails) {
            this.kcalDetails = kcalDetails;
        }

        public void setMaxWithInHour(int maxWithInHour) {
            this.maxWithInHour = maxWithInHour;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setSportTimeDetails(float[] sportTimeDetails) {
            this.sportTimeDetails = sportTimeDetails;
        }

        public void setStepDetails(int[] stepDetails) {
            this.stepDetails = stepDetails;
        }

        public void setTotalDistance(float totalDistance) {
            this.totalDistance = totalDistance;
        }

        public void setTotalKcal(float totalKcal) {
            this.totalKcal = totalKcal;
        }

        public void setTotalSteps(int totalSteps) {
            this.totalSteps = totalSteps;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the array contents rather than an identity hash, and a null
            // array prints as "null".
            return "StepData{" +
                    "recordDate='" + recordDate + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", totalDistance=" + totalDistance +
                    ", totalKcal=" + totalKcal +
                    ", totalSteps=" + totalSteps +
                    ", totalTime=" + totalTime +
                    ", duration=" + duration +
                    ", maxWithInHour=" + maxWithInHour +
                    ", stepDetails=" + Arrays.toString(stepDetails) +
                    ", kcalDetails=" + Arrays.toString(kcalDetails) +
                    ", sportTimeDetails=" + Arrays.toString(sportTimeDetails) +
                    '}';
        }
    }

    /**
     * Adds route points and heart-rate samples to the summary fields inherited from SportPageData.
     */
    public static class SportData extends SportPageData {
        public int coordType = 0;//坐标系类型

        /**
         * The outer array is the sequence of points. This class does not fix which of the two
         * inner values comes first, so readers must match whatever producer filled it.
         */
        public double[][] lngAndLats;//一个经纬度有两个坐标值
        public int[] hrs;
    }

    public static class SportPageData {
        public String id;
        public String recordDate;   //时间
        public int sportType;     //类型
        public String startTime;   //开始运动时间
        public String endTime;     //结束运动时间

        public int duration;  //运动时长
        public String deviceId;    //设备唯一编号
        public int pace;       //平均配速
        public int swolf;
        public float totalDistance;    //总距离
        public int totalKcal;        //总卡路里
        public int totalSteps;     //总步数
        public int paddleCount;    //划桨次数
        public int paddleSpeed;    //平均划桨速度
        public int swimStyle;     //泳姿
        public int tripTimes;      //组数
        public int targetType;    //目标类型
        public float targetValue;    //目标值

        public SportPageData() {
        }

        /**
         * Sets only the date and duration. startTime is set to null explicitly although that is
         * already its default, and every numeric field stays 0.
         */
        public SportPageData(String recordDate, int duration) {
            this.recordDate = recordDate;
            this.duration = duration;
            startTime = null;
        }
    }

    public static class HrData {
        public String recordDate;
        public String deviceId;
        public int maxHeartRate;
        public int minHeartRate;
        public int averageHeartRate;
        /**
         * The max, min and average fields are stored separately and are not recomputed from these
         * samples.
         */
        public int[] hrs;
    }

    public static class SleepData {
        public String recordDate;
        public String startTime;
        public String endTime;
        public String deviceId;
        public int totalMinutes;            // 总睡眠时长：分钟为单位
        public int deepSleepMinutes;        // 深睡时长：分钟为单位
        public int lightSleepMinutes;        // 浅睡时长：分钟为单位
        public int awakeSleepMinutes;        // 清醒时长：分钟为单位
        public int awakeTimes;                //醒来次数
        /**
         * Two-dimensional with no fixed inner length; the minute totals above are stored as given
         * rather than derived from it.
         */
        public int[][] sleepDetails;
    }

    public static class Spo2Data {
        public int maxSpo2;
        public int minSpo2;
        public String recordDate;
        /**
         * Starts as an empty list, so items is non-null unless something replaces it with null.
         */
        public List<SpO2Item> items = new ArrayList<>();
    }
}
