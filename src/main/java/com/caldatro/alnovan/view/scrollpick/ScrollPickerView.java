/*
 * An abstract vertical picker over a list. Subclasses only implement drawItem, and this class
 * handles layout, dragging and selection. The height is divided into five rows with the selected
 * item in the middle, and dragging shifts every row by an offset. On release the offset is rounded
 * to whole rows, the selection moves and is clamped to the list, the offset resets, and the
 * listener receives the new position.
 */
package com.caldatro.alnovan.view.scrollpick;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动选择器: 显示选中项及上下各两项, 拖动后停在最近的一项并回调 onSelected
 */
public abstract class ScrollPickerView<T> extends View {

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    protected static final int VISIBLE_ITEMS = 5;
    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    private float dragOffset;
    private float lastY;
    private OnSelectedListener onSelectedListener;

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<? extends T> data) {
        this.data = new ArrayList<>(data);
        // Keeps the previous selection if it still fits and otherwise moves it to the last item.
        // An empty list gives 0.
        selectedPosition = Math.min(selectedPosition, Math.max(0, this.data.size() - 1));
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored, so calls made before setData have no effect.
        if (position < 0 || position >= data.size()) {
            return;
        }
        selectedPosition = position;
        dragOffset = 0;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public float itemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    /** Draws one item centred at y; distance is how many rows it sits from the selected row (0 = selected). */
    protected abstract void drawItem(Canvas canvas, T item, float centerY, float distance);

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        if (h <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // One extra row is drawn beyond each edge (i runs from -3 to 3), so items sliding in
        // during a drag are already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = selectedPosition + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * h + dragOffset;
            // distance is fractional during a drag. An offset of half a row gives the selected
            // item 0.5.
            drawItem(canvas, data.get(index), y, Math.abs(y - centerY) / h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Accumulated from the previous event. Dragging down gives a positive offset,
                // which moves items down and toward earlier positions.
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging down by 1.6 rows gives round(-1.6) = -2, which selects the item two
                // positions earlier.
                int target = selectedPosition + Math.round(-dragOffset / itemHeight());
                dragOffset = 0;
                selectedPosition = Math.max(0, Math.min(target, data.size() - 1));
                invalidate();
                // The listener fires on every release with a non-empty list, even when the
                // selection did not change.
                if (onSelectedListener != null && !data.isEmpty()) {
                    onSelectedListener.onSelected(this, selectedPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
