// Stand-in for WheelView (com.contrarywind:wheelview 4.1.0, not on Maven Central): an item that gives its own label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
