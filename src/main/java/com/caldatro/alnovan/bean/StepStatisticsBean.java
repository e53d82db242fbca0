/*
 * Holds step statistics returned as a BaseResponse: an overall Data summary with totals and
 * averages for calories, steps, distance and time, and a list of StepStatisticsInfo rows, each
 * keyed by recordDate or yearMonth. Each row keeps its own totals and detail lists, and offers two
 * display helpers that shorten its date strings. Data starts as an empty instance, while every
 * list starts null.
 */
package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;
import app.log.DateUtils;

import java.util.List;

public class StepStatisticsBean extends BaseResponse {

    /**
     * Starts as an empty Data, so getData is non-null and its numbers read 0 unless setData
     * replaces it, including with null.
     */
    private Data data=new Data();

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Totals and averages sit side by side, and the averages are float even where the total is an
     * int, so avgSteps can hold 3.5 while totalSteps holds only whole numbers. Nothing here
     * computes them from stepDataList.
     */
    public static class Data {
        private float totalKcal;
        private float aveKcal;
        private int totalSteps;
        private float avgSteps;
        private float totalDistance;
        private float avgDistance;
        private int totalTime;
        private float avgTime;
        /**
         * Null until setStepDataList is called; the getter returns this same list, so changes made
         * through it show up here.
         */
        private List<StepStatisticsInfo> stepDataList;

        public float getAveKcal() {
            return aveKcal;
        }

        public float getAvgDistance() {
            return avgDistance;
        }

        public float getAvgSteps() {
            return avgSteps;
        }

        public float getAvgTime() {
            return avgTime;
        }

        public List<StepStatisticsInfo> getStepDataList() {
            return stepDataList;
        }

        public float getTotalDistance() {
            return totalDistance;
        }

        public float getTotalKcal() {
            return totalKcal;
        }

        public int getTotalSteps() {
            return totalSteps;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setAveKcal(float aveKcal) {
            this.aveKcal = aveKcal;
        }

        public void setAvgDistance(float avgDistance) {
            this.avgDistance = avgDistance;
        }

        public void setAvgSteps(float avgSteps) {
            this.avgSteps = avgSteps;
        }

        public void setAvgTime(float avgTime) {
            this.avgTime = avgTime;
        }

        public void setStepDataList(List<StepStatisticsInfo> stepDataList) {
            this.stepDataList = stepDataList;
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

        /**
         * Appends stepDataList through its own toString, and prints null when it is unset.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "totalKcal=" + totalKcal +
                    ", aveKcal=" + aveKcal +
                    ", totalSteps=" + totalSteps +
                    ", avgSteps=" + avgSteps +
                    ", totalDistance=" + totalDistance +
                    ", avgDistance=" + avgDistance +
                    ", totalTime=" + totalTime +
                    ", avgTime=" + avgTime +
                    ", stepDataList=" + stepDataList +
                    '}';
        }
    }

    /**
     * The only constructor takes recordDate, so Java provides no no-argument constructor for this
     * class; yearMonth and the other fields start unset, with totalSteps explicitly 0.
     */
    public static class StepStatisticsInfo {

        private int totalSteps=0;

        private String yearMonth;

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        /**
         * Prints every field of the row, with the three lists shown through their own toString.
         */
        @Override
        public String toString() {
            return "StepStatisticsInfo{" +
                    "recordDate='" + recordDate + '\'' +
                    ", totalSteps=" + totalSteps +
                    ", totalDistance=" + totalDistance +
                    ", totalKcal=" + totalKcal +
                    ", duration=" + duration +
                    ", maxWithInHour=" + maxWithInHour +
                    ", stepDetails='" + stepDetails + '\'' +
                    ", totalTime=" + totalTime +
                    ", kcalDetails='" + kcalDetails + '\'' +
                    ", sportTimeDetails='" + sportTimeDetails + '\'' +
                    ", yearMonth='" + yearMonth + '\'' +
                    '}';
        }

        private String recordDate;
        private float totalDistance;
        private float totalKcal;
        private int totalTime;
        private int duration;
        private int maxWithInHour;
        /**
         * Boxed Integer lists that stay null until their setters run; unboxing a null entry into
         * an int throws NullPointerException.
         */
        private List<Integer> stepDetails;
        private List<Integer> sportTimeDetails;
        private List<Integer> kcalDetails;

        public int getDuration() {
            return duration;
        }

        public List<Integer> getKcalDetails() {
            return kcalDetails;
        }

        public int getMaxWithInHour() {
            return maxWithInHour;
        }

        public String getRecordDate() {
            return recordDate;
        }

        /**
         * Returns recordDate unchanged when it is shorter than 10 characters. Otherwise it parses
         * the string with DateUtils.parseDayDate and reformats the result with the pattern MM/dd,
         * so a full day string becomes month and day only. A null recordDate throws
         * NullPointerException at the length check.
         */
        public String getRecordDateMd() {
            if (recordDate.length()<10){
                return recordDate;
            }else {
                return DateUtils.formatDate(DateUtils.parseDayDate(recordDate),"MM/dd");
            }
        }

        /**
         * Returns yearMonth unchanged when it is shorter than 7 characters. Otherwise it replaces
         * every hyphen, not only the first, with a slash and leaves the other characters in order.
         * A null yearMonth throws NullPointerException at the length check.
         */
        public String getRecordDateYm() {
            if (yearMonth.length()<7){
                return yearMonth;
            }else {
                return yearMonth.replace("-","/");
            }
        }

        public List<Integer> getSportTimeDetails() {
            return sportTimeDetails;
        }

        public List<Integer> getStepDetails() {
            return stepDetails;
        }

        public float getTotalDistance() {
            return totalDistance;
        }

        public float getTotalKcal() {
            return totalKcal;
        }

        public int getTotalSteps() {
            return totalSteps;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setKcalDetails(List<Integer> kcalDetails) {
            this.kcalDetails = kcalDetails;
        }

        public void setMaxWithInHour(int maxWithInHour) {
            this.maxWithInHour = maxWithInHour;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setSportTimeDetails(List<Integer> sportTimeDetails) {
            this.sportTimeDetails = sportTimeDetails;
        }

        public void setStepDetails(List<Integer> stepDetails) {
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

        /**
         * Sets only recordDate; totals and lists keep their defaults until their setters run, and
         * getRecordDateYm throws until yearMonth is set.
         */
        public StepStatisticsInfo(String recordDate){
            this.recordDate=recordDate;
        }
    }
}
