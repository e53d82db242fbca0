package com.caldatro.alnovan.ui.fatweight.data;

/**
 * BMI数值
 */
public class WeightBmiEntity {
    //日期
    public String date;
    //相应时间bmi
    public float bmiValue;
}
