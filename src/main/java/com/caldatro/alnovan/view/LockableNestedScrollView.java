/*
 * Wraps NestedScrollView with a flag. Once setScrollingEnabled(false) clears it, both touch
 * callbacks return false before the parent's scroll logic runs, so drags stop scrolling this view.
 */
package com.caldatro.alnovan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 可锁定的 NestedScrollView: setScrollingEnabled(false) 后不再响应滑动
 */
public class LockableNestedScrollView extends NestedScrollView {
    private boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, the superclass never sees the event, so the gesture is not intercepted for
        // scrolling and stays with the children.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while locked means this view does not consume the touch stream, so the
        // touches are not used for scrolling.
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
