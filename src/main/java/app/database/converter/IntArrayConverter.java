/*
 * Converts int arrays to comma-separated text for greenDAO and back again. Writing a null or empty
 * array gives "". Reading always returns a 144-element array (18 × 8), with zeros wherever the
 * text supplies fewer values.
 */
package app.database.converter;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * int 数组与逗号分隔字符串之间的转换器
 */
@Deprecated
public class IntArrayConverter implements PropertyConverter<int[], String> {

    /**
     * 转换为数据库值
     */
    @Override
    public String convertToDatabaseValue(int[] value) {
        if (value == null || value.length == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i : value) {
            sb.append(i).append(",");
        }
        String result = sb.toString();

        // 移除末尾的逗号
        if (result.length() > 0) {
            // For example, {3,5} builds "3,5," and becomes "3,5".
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 转换为实体属性
     */
    @Override
    public int[] convertToEntityProperty(String databaseValue) {
        final int steps_count = 18 * 8;
        int[] steps = new int[steps_count];

        if (TextUtils.isEmpty(databaseValue)) {
            // 如果为空字符串，填充默认值
            for (int i = 0; i < steps_count; i++) {
                steps[i] = 0;
            }
        } else {
            // 分割字符串并转换为整数数组
            String[] values = databaseValue.split(",");
            for (int i = 0; i < values.length; i++) {
                // Values fill from index 0 and the remaining slots keep Java's default 0, so "3,5"
                // gives 3, 5 and then 142 zeros. A non-numeric entry makes Integer.valueOf throw
                // NumberFormatException.
                steps[i] = Integer.valueOf(values[i]);
            }
        }
        return steps;
    }
}
