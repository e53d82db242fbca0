/*
 * Converts sp to pixels from the system display metrics, so no Context is needed.
 */
package com.caldatro.alnovan.utils.display;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 尺寸换算
 */
public class SizeUtils {

    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
