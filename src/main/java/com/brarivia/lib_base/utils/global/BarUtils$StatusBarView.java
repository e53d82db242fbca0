/*
 * A plain View subclass that only forwards the two standard constructors to View, adding no
 * drawing, fields or behaviour of its own.
 */
package com.brarivia.lib_base.utils.global;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarUtils$StatusBarView
        extends View {
    public BarUtils$StatusBarView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public BarUtils$StatusBarView(Context paramContext) {
        super(paramContext);
    }
}
