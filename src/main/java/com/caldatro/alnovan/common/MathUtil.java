package com.caldatro.alnovan.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值计算
 */
public class MathUtil {

    /** a / b rounded half-up to scale decimals; 0 when b is 0. */
    public static float divideFloat(float a, float b, int scale) {
        if (b == 0) {
            return 0;
        }
        return new BigDecimal(Float.toString(a))
                .divide(new BigDecimal(Float.toString(b)), scale, RoundingMode.HALF_UP)
                .floatValue();
    }
}
