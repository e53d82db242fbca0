/*
 * Holds one item of a weighing report as parsed by Gson. It carries a data type code, its value, a
 * result code, the scale divisions, and the list of WeightDataStandard bands read from the JSON
 * key indexList.
 */
package com.caldatro.alnovan.ui.fatweight.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 称重报告数据类
 */
public class WeightReportDataEntity {
    @SerializedName("dataType")
    private int dataType;
    @SerializedName("dataValue")
    private float dataValue;
    @SerializedName("result")
    private int result;
    @SerializedName("scales")
    private WeightScaleEntity scales;
    /**
     * The JSON key is indexList, not standards. If the key is absent, Gson leaves this field null,
     * so check for null before iterating.
     */
    @SerializedName("indexList")
    private List<WeightDataStandard> standards;

    public int getDataType() {
        return this.dataType;
    }

    public float getDataValue() {
        return this.dataValue;
    }

    public int getResult() {
        return this.result;
    }

    public WeightScaleEntity getScales() { return this.scales; }

    public List<WeightDataStandard> getStandards() {
        return this.standards;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDataValue(float dataValue) {
        this.dataValue = dataValue;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setScales(WeightScaleEntity weightScaleEntity) { this.scales = weightScaleEntity; }

    public void setStandards(List<WeightDataStandard> list) {
        this.standards = list;
    }
}
