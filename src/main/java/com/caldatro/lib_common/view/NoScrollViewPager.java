/*
 * ViewPager that, while swipeLocked is true (the default), neither intercepts nor consumes
 * touches, so pages change only from code. setCurrentItem(int) always jumps without a
 * smooth-scroll animation.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean swipeLocked = true;

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeLocked)
            return false;

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeLocked)
            return false;

        return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument overload is redirected; setCurrentItem(item, true) is not
        // overridden and can still animate.
        super.setCurrentItem(item, false);
    }

}
