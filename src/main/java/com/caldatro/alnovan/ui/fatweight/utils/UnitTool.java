/*
 * Converts scale readings in grams to kilograms or pounds and rounds them according to a division
 * code from 0 to 4 taken from the weight frame. Any other code returns the converted value
 * unrounded.
 */
package com.caldatro.alnovan.ui.fatweight.utils;

/**
 * 数据转换工具类,主要用来单位转换
 */
public class UnitTool {
    public static float g2kg(float value, int uint) {
        return gunit_general(value / 1000f, uint);
    }

    public static float g2lb(float value, int uint) {
        return gunit_general(value * 0.0022046f, uint);
    }

    /**
     * Truncates toward zero unless the first decimal digit is 9, in which case it rounds up. A
     * float product that lands just under an integer, such as 65431.99, therefore becomes 65432.
     */
    private static int getInt(float value) {
        return (((int) (value * 10)) % 10) < 9 ? (int) value : ((int) (value + 1));
    }

    private static float gunit_general(float value, int uint) {

        switch (uint) {
            case 0:
                // Code 0 rounds half up to 0.01: 65.432 becomes 65432, then 65437 after adding 5,
                // then 6543, giving 65.43.
                return ((getInt(value * 1000) + 5) / 10) / 100f;
            // Code 1 gives 0.02 steps with odd hundredths bumped up: 65.437 becomes 6543, which is
            // odd, so the result is 65.44.
            case 1:
                int g_value = getInt(value * 1000);
                if (g_value % 10 == 9) {
                    g_value += 10;
                }
                g_value /= 10;
                return ((g_value % 2 != 0 ? (g_value + 1) : g_value)) / 100f;
            // Code 2 gives 0.05 steps after adding 20 thousandths: 65.437 becomes 65457, then
            // 6545, giving 65.45.
            case 2:
                g_value = (getInt(value * 1000)) + 20;
                g_value /= 10;
                if (g_value % 10 >= 5) {
                    return ((g_value / 10 * 10 + 5) / 100f);
                } else {
                    return ((g_value / 10 * 10) / 100f);
                }
            // Code 3 rounds to 0.1; code 4 gives 0.2 steps. For example, 65.437 becomes 6543, then
            // 654, giving 65.4.
            case 3:
                return ((((getInt(value * 100) + 5)) / 10)/10f);
            case 4:
                g_value = getInt(value * 100);
                if (g_value % 10 == 9) {
                    g_value += 10;
                }
                g_value /= 10;
                return ((g_value % 2 != 0 ? (g_value + 1) : g_value)) / 10f;
            default:
                return value;
        }
    }
}
