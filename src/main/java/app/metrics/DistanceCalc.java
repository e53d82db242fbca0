/*
 * Computes a distance from stride length and step count, scaled by a factor picked from sex and
 * activity type, then derives a whole-number estimate that also weighs body weight.
 */
package app.metrics;

import app.device.util.DistanceUtils;

import java.math.BigDecimal;

public class DistanceCalc {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 预估值(距离 × 体重 × 系数,取整)
     **/
    public static float estimate(int strideLength, int stepCount, int weightKg, boolean isMale, int activityType) {
        float factor = 0.5907296f;
        // Activity types other than 0 and 1 keep the male type-0 factor regardless of isMale.
        if (activityType == 0) {
            factor = isMale ? 0.5907296f : 0.7918928f;
        } else if (activityType == 1) {
            factor = isMale ? 0.9288487f : 1.23493f;
        }

        float raw = computeBase(strideLength, stepCount, isMale, activityType, false);
        // At 60 kg the example below gives 2.87 × 60 × 0.5907296 ≈ 101.72, rounded to 102;
        // allowMiles is false, so this value never switches to miles.
        return roundTo(raw * weightKg * factor, 0);
    }

    /**
     * 计算距离,可按单位换算为英里
     * */
    public static float computeBase(int strideLength, int stepCount, boolean isMale, int activityType, boolean allowMiles) {
        float factor = 0.410267f;
        if (activityType == 0) {
            factor = isMale ? 0.410267f : 0.4151582f;
        } else if (activityType == 1) {
            factor = isMale ? 0.5461055f : 0.5047813f;
        }
        // Example: stride 70, 10000 steps, male, type 0 gives 7.0 × 0.410267 = 2.871869, rounded
        // to 2.87.
        float result = roundTo(strideLength * stepCount * 1e-5f * factor, 2);
        if (allowMiles && !DistanceUtils.INSTANCE.isKmUnit()) {
            result = toMiles(result);
        }
        return result;
    }

    public static float roundTo(float value, int decimals) {
        return new BigDecimal(value).setScale(decimals, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float toMiles(float km) {
        return roundTo(km * 0.62137f, 2);
    }
}
