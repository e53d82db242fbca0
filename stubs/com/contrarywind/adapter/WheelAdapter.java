// Stand-in for WheelView (com.contrarywind:wheelview 4.1.0, not on Maven Central): the items of a wheel.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
