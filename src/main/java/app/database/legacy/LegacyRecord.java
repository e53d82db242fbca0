/*
 * Deprecated record holding a current value, min/max bounds, a count, a data array, a date and a
 * name. The min and max setters only accept values that widen the range, and 0xff marks an invalid
 * value.
 */
package app.database.legacy;

import java.util.Date;

import app.database.converter.IntArrayConverter;

@Deprecated
public class LegacyRecord {
    public int value;              // 当前值
    public int minValue;           // 最小值
    public int maxValue;           // 最大值
    public int count = 0;          // 数据计数

    // 当前存储的数据数组
    public int[] values;

    public Date date;                // 数据日期

    public String name;              // 数据名称

    // 获取当前值
    public int getValue() {
        return value;
    }

    // 获取数据数组
    public int[] getValues() {
        if (values == null) {
            // 如果values为空，创建一个空数组填充
            IntArrayConverter converter = new IntArrayConverter();
            // An empty string yields a 144-element zero array, which is stored in values, so later
            // calls return that same array.
            values = converter.convertToEntityProperty("");
        }
        return values;
    }

    // 获取最大值
    public int getMaxValue() {
        // 0xff 视为无效值，返回0
        return maxValue == 0xff ? 0 : maxValue;
    }

    // 获取最小值
    public int getMinValue() {
        return minValue;
    }

    // 获取计数
    public int getCount() {
        return count;
    }

    // 设置当前值
    public void setValue(int value) {
        this.value = value;
    }

    // 设置名称
    public void setName(String name) {
        this.name = name;
    }

    // 设置数据数组
    public void setValues(int[] values) {
        this.values = values;
    }

    // 设置最大值
    public void setMaxValue(int maxValue) {
        // 需要小于最大值(0xff)
        if (maxValue < 0xff) {
            // 如果大于当前最大值，则更新
            if (maxValue > this.maxValue) {
                // Max only grows. With maxValue 80, setMaxValue(70) and setMaxValue(255) leave 80,
                // while setMaxValue(90) sets 90.
                this.maxValue = maxValue;
            }
        }
    }

    // 设置最小值
    public void setMinValue(int minValue) {
        // 如果小于当前最小值，或当前最小值无效，则更新
        if (minValue < this.minValue || this.minValue <= 0 || this.minValue == 0xff) {
            // While minValue is 0 (its starting value), negative or 0xff, any argument is taken.
            // For example, from 0, setMinValue(60) gives 60; then 70 is ignored and 55 replaces
            // it.
            this.minValue = minValue;
        }
    }

    // 设置日期
    public void setDate(Date timestamp) {
        this.date = timestamp;
    }
}
