/*
 * Converts dp to whole pixels with the system display density, so 10dp at density 2.75 gives 28.
 */
package com.caldatro.alnovan.common;

import android.content.res.Resources;

/**
 * 应用通用工具
 */
public class AppUtils {

    /** dp to px, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
