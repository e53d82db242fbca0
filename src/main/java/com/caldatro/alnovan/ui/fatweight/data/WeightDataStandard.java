/*
 * Describes one band of a body metric scale: an index, a min and max value, and two int resource
 * ids for the band's label and colour. Gson fills id, maxValue and minValue from the JSON keys
 * index, max and min. The two resource-id fields have no annotation and are set through the
 * setters.
 */
package com.caldatro.alnovan.ui.fatweight.data;

import com.google.gson.annotations.SerializedName;

/**
 * 体脂信息数据标准
 */
public class WeightDataStandard {
    @SerializedName("index")
    private int id;
    private int standardResId;
    private int colorResId;
    @SerializedName("max")
    private float maxValue;
    @SerializedName("min")
    private float minValue;

    /**
     * The colour and label accessors drop the ResId suffix: getColor/setColor read and write
     * colorResId, and getStandard/setStandard read and write standardResId.
     */
    public int getColor() {
        return colorResId;
    }

    public int getId() {
        return id;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public int getStandard() {
        return standardResId;
    }

    public void setColor(int colorResId) {
        this.colorResId = colorResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setStandard(int standardResId) {
        this.standardResId = standardResId;
    }
}
