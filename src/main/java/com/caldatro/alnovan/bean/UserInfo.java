/*
 * Holds one user's account, profile, health readings and goal settings as a Serializable value
 * object whose public fields can also be reached through getters and setters. Several getters
 * substitute defaults for unset fields, so a field and its getter can disagree. checkInfo and
 * hasSetSportTargit both judge whether the profile is usable: checkInfo reads through the
 * defaulting getters, while hasSetSportTargit parses the raw fields. clearInfo resets only the
 * displayed identity fields and leaves account, health and goal values in place.
 */
package com.caldatro.alnovan.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * A fixed serialVersionUID of 0 keeps streams written by other builds readable while the
     * fields stay compatible; changing it makes earlier serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Boxed and starting at 0L rather than null, but set_id and the full constructor can still
     * store null here.
     */
    public Long _id = 0L;
    //用户ID
    public int userId;
    //国家区号
    public String countryCode;
    //国家名字
    public String countryName;
    //手机号码
    public String userPhone;
    //密码
    public String password;
    //昵称
    public String nickName;
    //设备类型
    public String deviceType;
    // 头像
    public String avatar;
    // 性别
    public int sex;
    //心率
    public String heartRate;
    //压力
    public String level;
    //心理压力
    public String psy;
    //血氧饱和度
    public String saO2;
    //睡眠
    public String sleep;
    // 人体形态-腰围
    public String waistLine;
    //人体形态-臀围
    public String hipLine;
    //短信验证码
    public String smsCode;


    /**
     * Requires a positive age, a non-empty name, and positive stature, weight and step target.
     * Because && short-circuits, nothing is parsed unless age and name pass. The name falls back
     * to userPhone, so it fails only when both are empty. Empty stature and weight read as "0" and
     * an empty step target as "8000", so empty values do not throw. Non-numeric text such as "abc"
     * makes Float.parseFloat throw NumberFormatException out of this method. Example: age 30,
     * nickName "Ann", stature "170", weight "62.5" and stepTarget null give 170, 62.5 and 8000, so
     * the result is true.
     */
    public boolean checkInfo() {
        return getAge() > 0 && (!TextUtils.isEmpty(getNickName())) && Float.parseFloat(getStature()) > 0 && Float.parseFloat(getWeight()) > 0 && Float.parseFloat(getStepTarget()) > 0;
    }

    /**
     * Resets only name, avatar, age and sex. Afterwards getNickName returns userPhone, and
     * checkInfo returns false because age is 0.
     */
    public void clearInfo() {
        nickName = "";
        avatar = "";
        age = 0;
        sex = 0;
    }

    //步数目标配置
    public String stepTarget;
    //卡路里目标配置
    public int kcalTarget;
    //运动时间目标配置
    public int sportTimeTarget;
    //当前体重
    public String weight = "0";
    /**
     * A stored 0 means unknown; getInitWeight reports it as 70, so a real 0 cannot be read back.
     */
    public int initWeight;
    //目标体重
    public int targetWeight;
    //身高
    public String stature = "0";
    //出生日期
    public String birth;
    //年龄
    public int age;

    public String getPassword() {
        return password;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    //登录类型
    private String loginType;
    //终端ID
    private String identifier;


    public int getAge() {
        return age;
    }

    /**
     * Zero counts as unset and is reported as 300, so a target of 0 cannot be stored through this
     * getter's view; negative values pass through unchanged.
     */
    public int getKcalTarget() {
        return kcalTarget == 0 ? 300:kcalTarget;
    }

    public void setKcalTarget(int kcalTarget) {
        this.kcalTarget = kcalTarget;
    }

    /**
     * Falls back to userPhone whenever nickName is null or empty, so the result is null only when
     * both are unset.
     */
    public String getNickName() {
        return TextUtils.isEmpty(nickName) ? userPhone : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public float getSleepTarget() {
        return sleepTarget;
    }

    public void setSleepTarget(float sleepTarget) {
        this.sleepTarget = sleepTarget;
    }

    /**
     * The initializer runs on every constructor path, so sleepTarget starts at 8 unless the full
     * constructor or setSleepTarget replaces it.
     */
    private float sleepTarget = 8f;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSportTimeTarget() {
        return sportTimeTarget;
    }

    public void setSportTimeTarget(int sportTimeTarget) {
        this.sportTimeTarget = sportTimeTarget;
    }

    public String getPsy() {
        return psy;
    }

    public void setPsy(String psy) {
        this.psy = psy;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSaO2() {
        return saO2;
    }

    public void setSaO2(String saO2) {
        this.saO2 = saO2;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public String getWaistLine() {
        return waistLine;
    }

    public void setWaistLine(String waistLine) {
        this.waistLine = waistLine;
    }

    public String getHipLine() {
        return hipLine;
    }

    public void setHipLine(String hipLine) {
        this.hipLine = hipLine;
    }

    /**
     * Null or empty reads as "8000"; any other string, including "0" or non-numeric text, is
     * returned as stored.
     */
    public String getStepTarget() {
        return TextUtils.isEmpty(stepTarget) ? "8000" : stepTarget;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setStepTarget(String stepTarget) {
        this.stepTarget = stepTarget;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Null or empty reads as "0" so that checkInfo can parse it. setWeight stores the raw value,
     * so the field itself can still be null.
     */
    public String getWeight() {
        return TextUtils.isEmpty(weight) ? "0" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * A stored 0 is reported as 70; getTargetWeight applies the same substitution to targetWeight.
     */
    public int getInitWeight() {
        return initWeight == 0 ? 70 : initWeight;
    }

    public void setInitWeight(int initWeight) {
        this.initWeight = initWeight;
    }

    public int getTargetWeight() {
        return targetWeight == 0 ? 70 : targetWeight;
    }

    public void setTargetWeight(int targetWeight) {
        this.targetWeight = targetWeight;
    }

    public String getStature() {
        return TextUtils.isEmpty(stature) ? "0" : stature;
    }

    /**
     * Unlike setWeight, this normalizes null or empty to "0" when writing, so the field is not
     * null after this setter. The full constructor assigns directly and skips this step.
     */
    public void setStature(String stature) {
        this.stature = TextUtils.isEmpty(stature) ? "0" : stature;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }


    @Override
    public String toString() {
        // Prints raw field values, not getter results. An unset stepTarget therefore shows null
        // and kcalTarget shows 0, even though the getters report "8000" and 300.
        return "UserInfo{" +
                "_id=" + _id +
                ", userId=" + userId +
                ", countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", password='" + password + '\'' +
                ", nickName='" + nickName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex=" + sex +
                ", heartRate='" + heartRate + '\'' +
                ", level='" + level + '\'' +
                ", psy='" + psy + '\'' +
                ", saO2='" + saO2 + '\'' +
                ", sleep='" + sleep + '\'' +
                ", waistLine='" + waistLine + '\'' +
                ", hipLine='" + hipLine + '\'' +
                ", smsCode='" + smsCode + '\'' +
                ", stepTarget='" + stepTarget + '\'' +
                ", kcalTarget='" + kcalTarget + '\'' +
                ", sportTimeTarget='" + sportTimeTarget + '\'' +
                ", weight='" + weight + '\'' +
                ", initWeight=" + initWeight +
                ", targetWeight=" + targetWeight +
                ", stature='" + stature + '\'' +
                ", birth='" + birth + '\'' +
                ", age=" + age +
                ", loginType='" + loginType + '\'' +
                ", identifier='" + identifier + '\'' +
                ", sleepTarget=" + sleepTarget +
                '}';
    }

    /**
     * All other fields keep their initial values: weight and stature "0", sleepTarget 8, _id 0,
     * other numbers 0 and other strings null.
     */
    public UserInfo(String nickName, String avatar) {
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public UserInfo(String nickName, String avatar, int sex, int age) {
        this.nickName = nickName;
        this.avatar = avatar;
        this.sex = sex;
        this.age = age;
    }

    public UserInfo(String nickName, String avatar, int sex) {
        this.nickName = nickName;
        this.sex = sex;
        this.avatar = avatar;
    }

    /**
     * Assigns every field directly without the normalization in setStature, so stature and weight
     * may arrive null or empty; their getters still report "0" in that case.
     */
    public UserInfo(Long _id, int userId, String countryCode, String countryName, String userPhone, String password, String nickName, String deviceType, String avatar, int sex, String heartRate, String level, String psy, String saO2, String sleep, String waistLine, String hipLine, String smsCode, String stepTarget, int kcalTarget, int sportTimeTarget, String weight, int initWeight, int targetWeight, String stature, String birth, int age, String loginType, String identifier, float sleepTarget) {
        this._id = _id;
        this.userId = userId;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.userPhone = userPhone;
        this.password = password;
        this.nickName = nickName;
        this.deviceType = deviceType;
        this.avatar = avatar;
        this.sex = sex;
        this.heartRate = heartRate;
        this.level = level;
        this.psy = psy;
        this.saO2 = saO2;
        this.sleep = sleep;
        this.waistLine = waistLine;
        this.hipLine = hipLine;
        this.smsCode = smsCode;
        this.stepTarget = stepTarget;
        this.kcalTarget= kcalTarget;
        this.sportTimeTarget = sportTimeTarget;
        this.weight = weight;
        this.initWeight = initWeight;
        this.targetWeight = targetWeight;
        this.stature = stature;
        this.birth = birth;
        this.age = age;
        this.loginType = loginType;
        this.identifier = identifier;
        this.sleepTarget = sleepTarget;
    }

    public UserInfo() {
    }

    /**
     * Parses the raw stature, weight and stepTarget fields with Integer.valueOf. Anything it
     * rejects, such as null, empty or decimal text like "62.5", counts as 0. The method returns
     * true when the sum is positive. Unlike checkInfo it never throws and applies no defaults, so
     * an unset stepTarget counts as 0 rather than 8000. Example: stature "170", weight "62.5" and
     * stepTarget null give 170 + 0 + 0 = 170, so true. A freshly built object gives 0 + 0 + 0, so
     * false.
     */
    public boolean hasSetSportTargit() {
        int stature = 0;
        try {
            stature = Integer.valueOf(this.stature);
        } catch (NumberFormatException ignored) {
        }
        int weight = 0;
        try {
            weight = Integer.valueOf(this.weight);
        } catch (NumberFormatException ignored) {
        }
        int stepTarget = 0;
        try {
            stepTarget = Integer.valueOf(this.stepTarget);
        } catch (NumberFormatException ignored) {
        }
        return stature + weight + stepTarget > 0;
    }
}
