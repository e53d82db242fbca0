// Stand-in for RulerPicker (com.kevalpatel2106:ruler-picker, not on Maven Central): told the value under
// the indicator while the ruler moves and once it stops.
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    void onValueChange(int selectedValue);

    void onIntermediateValueChange(int selectedValue);
}
