/*
 * Wraps a user profile record in a response type that extends BaseResponse: the outer object holds
 * one DataBean, and DataBean keeps each profile attribute as a plain field with a getter and a
 * setter. No field is validated or converted, so callers read exactly what was set or deserialized
 * into it. Both toString methods build a single line, and the outer one embeds the nested one's
 * text.
 */
package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;

public class NickNameBean extends BaseResponse {

    /**
     * Has no default value, so getData returns null until setData runs or the field is filled from
     * outside; callers must check it before reading profile fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Uses string concatenation, which prints the text null for an unset data instead of throwing.
     */
    @Override
    public String toString() {
        return "NickNameBean{" +
                "data=" + data +
                '}';
    }

    /**
     * A static nested class, so it can be created on its own without an enclosing NickNameBean;
     * fields typed Object hold any value, and their getters return it uncast.
     */
    public static class DataBean {
        private String userId;
        private String countryCode;
        private String countryName;
        private String userPhone;
        private String password;
        private String nickName;
        /**
         * Typed Object, unlike the String fields beside it, so a caller that needs text or a
         * number must test the runtime type before casting, or a ClassCastException follows.
         */
        private Object avatar;
        private String deviceType;
        private Object sex;
        private Object heartRate;
        private Object level;
        private Object psy;
        private Object saO2;
        private Object sleep;
        private Object waistLine;
        private Object hipLine;
        private Object smsCode;
        /**
         * Kept as a String; this class neither checks nor parses its format.
         */
        private String birth;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Returns whatever object was stored, possibly null, without conversion.
         */
        public Object getAvatar() {
            return avatar;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(Object heartRate) {
            this.heartRate = heartRate;
        }

        public Object getLevel() {
            return level;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public Object getPsy() {
            return psy;
        }

        public void setPsy(Object psy) {
            this.psy = psy;
        }

        public Object getSaO2() {
            return saO2;
        }

        public void setSaO2(Object saO2) {
            this.saO2 = saO2;
        }

        public Object getSleep() {
            return sleep;
        }

        public void setSleep(Object sleep) {
            this.sleep = sleep;
        }

        public Object getWaistLine() {
            return waistLine;
        }

        public void setWaistLine(Object waistLine) {
            this.waistLine = waistLine;
        }

        public Object getHipLine() {
            return hipLine;
        }

        public void setHipLine(Object hipLine) {
            this.hipLine = hipLine;
        }

        public Object getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(Object smsCode) {
            this.smsCode = smsCode;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        /**
         * Lists all eighteen fields in declaration order; Object fields are appended through their
         * own toString, and any null field appears as the text null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "userId='" + userId + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", countryName='" + countryName + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", password='" + password + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", avatar=" + avatar +
                    ", deviceType='" + deviceType + '\'' +
                    ", sex=" + sex +
                    ", heartRate=" + heartRate +
                    ", level=" + level +
                    ", psy=" + psy +
                    ", saO2=" + saO2 +
                    ", sleep=" + sleep +
                    ", waistLine=" + waistLine +
                    ", hipLine=" + hipLine +
                    ", smsCode=" + smsCode +
                    ", birth='" + birth + '\'' +
                    '}';
        }
    }
}
