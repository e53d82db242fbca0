/*
 * Generic share payload that pairs a background resource, a data type code and a date string with
 * a data object of type T.
 */
package com.caldatro.alnovan.bean;

import java.io.Serializable;

/**
 * 分享
 */
public class ShareInfo<T> implements Serializable {
    public static final int TYPE_STEP = 1;
    public static final int TYPE_HR = 2;
    public static final int TYPE_SLEEP = 3;
    public static final int TYPE_BLOOD_OXYGEN = 4;
    public static final int TYPE_STEP_LS11 = 5;
    public int bgRes;//背景
    public int type;//数据类型
    public String dateStr;//日期
    public T data; //数据

    public ShareInfo() {
    }

    /**
     * T is unbounded, so serializing a ShareInfo fails with NotSerializableException when data's
     * runtime class does not implement Serializable.
     */
    public ShareInfo(int bgRes, int type, String dateStr, T data) {
        this.bgRes = bgRes;
        this.type = type;
        this.dateStr = dateStr;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ShareInfo{" +
                "type=" + type +
                ", dateStr='" + dateStr + '\'' +
                ", bgRes=" + bgRes +
                ", data=" + data +
                '}';
    }
}
