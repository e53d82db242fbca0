// Stand-in for RulerPicker (com.kevalpatel2106:ruler-picker fork with a vertical ruler, not on Maven
// Central): the same ruler running top to bottom.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRulerValuePicker extends RulerValuePicker {

    public VerticalRulerValuePicker(Context context) {
        super(context);
    }

    public VerticalRulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isVertical() {
        return true;
    }
}
