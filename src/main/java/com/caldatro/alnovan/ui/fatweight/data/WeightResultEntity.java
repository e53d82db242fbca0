/*
 * Mutable holder for one weighing: the raw weight, impedance, derived body composition values,
 * scale divisions, display unit and a progress status. WlWeightParseUtils.parseWeightData updates
 * the same instance frame by frame. It moves statusEnum from INIT to START, then to TESTING while
 * the weight settles, and to END once the impedance frame has filled the body composition fields.
 * Percent-type fields hold fractions, not percentages.
 */
package com.caldatro.alnovan.ui.fatweight.data;

import java.util.Objects;

/**
 * 称重结果实体
 */
public class WeightResultEntity implements Cloneable {

    /**
     * parseWeightData sets START on the first valid weight frame seen in INIT, TESTING while the
     * frame's status bit is 0, and END after the impedance frame.
     */
    public enum ResultStatusEnum {
        INIT,//初始化
        START,//秤开始计量
        TESTING,//测量中
        END,//结束
        ERROR,//出错
    }

    /**
     * Raw 18-bit scale reading in grams, at most 0x3FFFF = 262143. getOtherWeightValues divides it
     * by 1e3 for the algorithm.
     */
    private int weight;
    private int impedance;//阻抗
    /**
     * Top bit of the weight frame, 0 or 1. Status becomes TESTING only while this is 0.
     */
    private int weightDataStatus;
    private double bmi;//BMI
    /**
     * Stored as a fraction: an algorithm result of 23.5 is saved as 0.235. The same holds for
     * subcutaneous fat, muscle, moisture, protein and skeletal muscle.
     */
    private double bodyFatPercent;//身体脂肪率
    private double subcutaneousFatPercent;//皮下脂肪率
    /**
     * Unlike the percent fields, this is stored as the algorithm returns it, without dividing by
     * 100.
     */
    private double visceralFat;//内脏脂肪率
    private double musclePercent;//肌肉(率)
    private int bmr;//基础代谢率
    private double boneMass;//骨量
    private double moisturePercent;//水分（率）
    private int physicalAge;//身体年龄
    private double protein;//蛋白质
    private int bodyScore;//身体得分
    private double skeletalMuscle;//骨骼肌
    /**
     * In grams, computed as weight * (1 - bodyFatPercent): for example 65432 * 0.75 = 49074.
     */
    private double freeFatWeight;//去脂体重
    /**
     * Starts at INIT, so the first valid weight frame only advances the status to START.
     */
    private ResultStatusEnum statusEnum = ResultStatusEnum.INIT;//数据状态
    private String shape;//体形(描述)
    /**
     * Seconds since the epoch, set when the impedance frame ends the weighing.
     */
    private long weighingTime;//称重时间s
    private WeightUnitEnum unitEnum;//单位
    private WeightScaleEntity scales;//秤信息

    /**
     * The class implements Cloneable, so super.clone succeeds. The copy is shallow: the scales
     * object is shared with the original.
     */
    @Override
    public Object clone() {
        WeightResultEntity entity = null;
        try {
            entity = (WeightResultEntity) super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return entity;
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. scales is compared
     * through its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WeightResultEntity that = (WeightResultEntity) o;
        return weight == that.weight
                && weightDataStatus == that.weightDataStatus
                && impedance == that.impedance
                && Double.compare(that.bmi, bmi) == 0
                && Double.compare(that.bodyFatPercent, bodyFatPercent) == 0
                && Double.compare(that.subcutaneousFatPercent, subcutaneousFatPercent) == 0
                && Double.compare(that.visceralFat, visceralFat) == 0
                && Double.compare(that.musclePercent, musclePercent) == 0
                && bmr == that.bmr
                && Double.compare(that.boneMass, boneMass) == 0
                && Double.compare(that.moisturePercent, moisturePercent) == 0
                && physicalAge == that.physicalAge
                && Double.compare(that.protein, protein) == 0
                && bodyScore == that.bodyScore
                && Double.compare(that.skeletalMuscle, skeletalMuscle) == 0
                && Double.compare(that.freeFatWeight, freeFatWeight) == 0
                && weighingTime == that.weighingTime
                && Objects.equals(scales, that.scales)
                && statusEnum == that.statusEnum
                && Objects.equals(shape, that.shape)
                && unitEnum == that.unitEnum;
    }

    public double getBmi() {
        return bmi;
    }

    public int getBmr() {
        return bmr;
    }

    /**
     * 获取身体脂肪率
     */
    public double getBodyFatPercent() {
        return bodyFatPercent;
    }

    public int getBodyScore() {
        return bodyScore;
    }

    public double getBoneMass() {
        return boneMass;
    }

    public double getFreeFatWeight() {
        return freeFatWeight;
    }

    public int getImpedance() {
        return impedance;
    }

    public double getMoisturePercent() {
        return moisturePercent;
    }

    public double getMusclePercent() {
        return musclePercent;
    }

    public int getPhysicalAge() {
        return physicalAge;
    }

    public double getProtein() {
        return protein;
    }

    public WeightScaleEntity getScales() {
        return scales;
    }

    public String getShape() {
        return shape;
    }

    public double getSkeletalMuscle() {
        return skeletalMuscle;
    }

    public ResultStatusEnum getStatusEnum() {
        return statusEnum;
    }

    public double getSubcutaneousFatPercent() {
        return subcutaneousFatPercent;
    }

    public WeightUnitEnum getUnitEnum() {
        return unitEnum;
    }

    public double getVisceralFat() {
        return visceralFat;
    }

    public long getWeighingTime() {
        return weighingTime;
    }

    public int getWeight() {
        return weight;
    }

    public int getWeightDataStatus() {
        return weightDataStatus;
    }

    /**
     * scales and unitEnum are left out of the hash. Objects that differ only in those fields share
     * a hash code, but equal objects still hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(weight, impedance, weightDataStatus, bmi, bodyFatPercent, subcutaneousFatPercent, visceralFat, musclePercent, bmr, boneMass, moisturePercent, physicalAge, protein, bodyScore, skeletalMuscle, freeFatWeight, statusEnum, shape, weighingTime);
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setBmr(int bmr) {
        this.bmr = bmr;
    }

    public void setBodyFatPercent(double bodyFatPercent) {
        this.bodyFatPercent = bodyFatPercent;
    }

    public void setBodyScore(int bodyScore) {
        this.bodyScore = bodyScore;
    }

    public void setBoneMass(double boneMass) {
        this.boneMass = boneMass;
    }

    public void setFreeFatWeight(double freeFatWeight) {
        this.freeFatWeight = freeFatWeight;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public void setMoisturePercent(double moisturePercent) {
        this.moisturePercent = moisturePercent;
    }

    public void setMusclePercent(double musclePercent) {
        this.musclePercent = musclePercent;
    }

    public void setPhysicalAge(int physicalAge) {
        this.physicalAge = physicalAge;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public void setScales(WeightScaleEntity weightScaleEntity) {
        this.scales = weightScaleEntity;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setSkeletalMuscle(double skeletalMuscle) {
        this.skeletalMuscle = skeletalMuscle;
    }

    public void setStatusEnum(ResultStatusEnum resultStatusEnum) {
        this.statusEnum = resultStatusEnum;
    }

    public void setSubcutaneousFatPercent(double subcutaneousFatPercent) {
        this.subcutaneousFatPercent = subcutaneousFatPercent;
    }

    public void setUnitEnum(WeightUnitEnum weightUnitEnum) {
        this.unitEnum = weightUnitEnum;
    }

    public void setVisceralFat(double visceralFat) {
        this.visceralFat = visceralFat;
    }

    public void setWeighingTime(long weighingTime) {
        this.weighingTime = weighingTime;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWeightDataStatus(int weightDataStatus) {
        this.weightDataStatus = weightDataStatus;
    }

    /**
     * unitEnum and scales are not printed, and weighingTime is shown in quotes.
     */
    @Override
    public String toString() {
        return "WeightResultEntity{" +
                "weight=" + weight +
                ", impedance=" + impedance +
                ", weightDataStatus=" + weightDataStatus +
                ", bmi=" + bmi +
                ", bodyFatPercent=" + bodyFatPercent +
                ", subcutaneousFatPercent=" + subcutaneousFatPercent +
                ", visceralFat=" + visceralFat +
                ", musclePercent=" + musclePercent +
                ", bmr=" + bmr +
                ", boneMass=" + boneMass +
                ", moisturePercent=" + moisturePercent +
                ", physicalAge=" + physicalAge +
                ", protein=" + protein +
                ", bodyScore=" + bodyScore +
                ", skeletalMuscle=" + skeletalMuscle +
                ", freeFatWeight=" + freeFatWeight +
                ", statusEnum=" + statusEnum +
                ", shape='" + shape + '\'' +
                ", weighingTime='" + weighingTime + '\'' +
                '}';
    }
}
