/*
 * Converts dp to whole pixels by scaling with the screen density and rounding, so 10 dp at density
 * 1.5 gives 15 px.
 */
package com.brarivia.lib_base.utils.global;

import android.view.View;

import app.util.AppContext;

public class SizeUtils {
    public static int dpToPx(float paramFloat) {
        return (int) (paramFloat * AppContext.context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static interface onGetSizeListener {
        void onGetSize(View paramView);
    }
}
