// Stand-in for XPopup (com.github.li-xiaojun:XPopup 2.x, not on Maven Central): screen size helper.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
