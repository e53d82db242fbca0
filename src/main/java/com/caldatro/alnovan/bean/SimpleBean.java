/*
 * Response type extending BaseResponse that carries one Data record of totals (days, distance,
 * duration, calories and times) plus a qrticket string and a timestamp string.
 */
package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;

/**
 * 二维码分享数据
 */
public class SimpleBean extends BaseResponse {
    /**
     * Null until setData is called or the field is filled from outside; getData does not create
     * one.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each Data needs an enclosing SimpleBean instance, for example
     * bean.new Data(), and holds a reference to it; it cannot be built from a static context
     * alone.
     */
    public class Data {
        private int totalDays;
        private float totalDistance;
        private int totalDuration;
        private int totalKcal;
        private int totalTimes;
        private String qrticket;
        /**
         * Kept as a String rather than a number, so no parsing and no unit are applied here.
         */
        private String timestamp;

        public String getQrticket() {
            return qrticket;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public float getTotalDistance() {
            return totalDistance;
        }

        public int getTotalDuration() {
            return totalDuration;
        }

        public int getTotalKcal() {
            return totalKcal;
        }

        public int getTotalTimes() {
            return totalTimes;
        }

        public void setQrticket(String qrticket) {
            this.qrticket = qrticket;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        public void setTotalDistance(float totalDistance) {
            this.totalDistance = totalDistance;
        }

        public void setTotalDuration(int totalDuration) {
            this.totalDuration = totalDuration;
        }

        public void setTotalKcal(int totalKcal) {
            this.totalKcal = totalKcal;
        }

        public void setTotalTimes(int totalTimes) {
            this.totalTimes = totalTimes;
        }
    }
}
