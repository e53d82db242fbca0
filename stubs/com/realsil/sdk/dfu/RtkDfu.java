// Stand-in for the Realtek DFU SDK (com.realsil.sdk rtk-core/rtk-dfu, a vendor AAR not on Maven
// Central). A device DFU cannot run on a JVM: the stand-in takes the calls and reports that no
// device answers.
package com.realsil.sdk.dfu;

import android.content.Context;

public final class RtkDfu {
    public static boolean DEBUG_ENABLE;

    private RtkDfu() {
    }

    public static void initialize(Context context, boolean debug) {
        DEBUG_ENABLE = debug;
    }
}
