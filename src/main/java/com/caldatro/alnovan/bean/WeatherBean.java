/*
 * Holds a weather reply: a BaseResponse subclass whose data carries a city name in two forms and
 * an array of per-day WeatherInfo entries, each exposing plain getters and setters with no checks
 * or conversions. Data and WeatherInfo are inner, not static, classes, so creating one in code
 * needs an enclosing WeatherBean, as in bean.new Data().
 */
package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;

public class WeatherBean extends BaseResponse {
    /**
     * Null until set, so callers going through getData().getWea7day() must check each level, since
     * either data or wea7day may be null.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * City names plus the day list; every field is public and also reachable through the
     * accessors, so both paths read and write the same value.
     */
    public class Data {
        public String city;
        public String cityEn;
        /**
         * Held as given: getWea7day returns this same array reference, so its length and order are
         * whatever the setter or the populating code supplied.
         */
        public WeatherInfo[] wea7day;

        public String getCity() {
            return city;
        }

        public String getCityEn() {
            return cityEn;
        }

        public WeatherInfo[] getWea7day() {
            return wea7day;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityEn(String cityEn) {
            this.cityEn = cityEn;
        }

        public void setWea7day(WeatherInfo[] wea7day) {
            this.wea7day = wea7day;
        }
    }

    /**
     * One day's readings; unlike Data, the fields are private and are reached only through the
     * accessors below.
     */
    public class WeatherInfo {
        /**
         * The numeric fields are plain int, so a value that was never set reads as 0, the same as
         * a real reading of 0.
         */
        private int air;
        private String airDesc;
        private String airLevel;
        private int currTem;
        private String date;
        private int highTem;
        private int humidity;
        /**
         * Spelled lowtem, unlike highTem, and the accessors keep that spelling as getLowtem and
         * setLowtem.
         */
        private int lowtem;
        private int pm25;
        private int uvIndex;
        private String wea;
        private String weaDesc;
        private int week;

        public int getAir() {
            return air;
        }

        public String getAirDesc() {
            return airDesc;
        }

        public String getAirLevel() {
            return airLevel;
        }

        public int getCurrTem() {
            return currTem;
        }

        public String getDate() {
            return date;
        }

        public int getHighTem() {
            return highTem;
        }

        public int getHumidity() {
            return humidity;
        }

        public int getLowtem() {
            return lowtem;
        }

        public int getPm25() {
            return pm25;
        }

        public int getUvIndex() {
            return uvIndex;
        }

        public String getWea() {
            return wea;
        }

        public String getWeaDesc() {
            return weaDesc;
        }

        public int getWeek() {
            return week;
        }

        public void setAir(int air) {
            this.air = air;
        }

        public void setAirDesc(String airDesc) {
            this.airDesc = airDesc;
        }

        public void setAirLevel(String airLevel) {
            this.airLevel = airLevel;
        }

        public void setCurrTem(int currTem) {
            this.currTem = currTem;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHighTem(int highTem) {
            this.highTem = highTem;
        }

        public void setHumidity(int humidity) {
            this.humidity = humidity;
        }

        public void setLowtem(int lowtem) {
            this.lowtem = lowtem;
        }

        public void setPm25(int pm25) {
            this.pm25 = pm25;
        }

        public void setUvIndex(int uvIndex) {
            this.uvIndex = uvIndex;
        }

        public void setWea(String wea) {
            this.wea = wea;
        }

        public void setWeaDesc(String weaDesc) {
            this.weaDesc = weaDesc;
        }

        public void setWeek(int week) {
            this.week = week;
        }
    }


}
