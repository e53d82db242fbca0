// Stand-in for WheelView (com.contrarywind:wheelview 4.1.0, not on Maven Central): told the index the wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
