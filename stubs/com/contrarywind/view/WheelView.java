// Stand-in for WheelView (com.contrarywind:wheelview 4.1.0, not on Maven Central): a vertical wheel
// that shows the adapter's items around the current one, scrolls by dragging and snaps to an item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private int itemsVisibleCount = 5;
    private boolean cyclic = true;
    private int currentItem;
    private float lineSpacingMultiplier = 1.6f;
    private String label;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        if (count % 2 == 0) {
            count += 1;
        }
        itemsVisibleCount = count;
        requestLayout();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return cyclic ? ((currentItem % count) + count) % count : Math.max(0, Math.min(currentItem, count - 1));
    }

    public final void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    /**
     * The label is appended to every item's text here, whereas the library by default draws it
     * once, beside the centre row.
     */
    private String textAt(int index) {
        Object item = adapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label == null ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat and evenly spaced, whereas the library draws them on a curved,
     * 3D-looking wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float h = getItemHeight();
        float centerY = getHeight() / 2f;
        float left = dividerType == DividerType.FILL ? 0 : getWidth() / 4f;
        float right = dividerType == DividerType.FILL ? getWidth() : getWidth() * 3 / 4f;
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, paintDivider);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, paintDivider);
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h + dragOffset;
            Paint paint = Math.abs(y - centerY) < h / 2 ? paintCenter : paintOuter;
            canvas.drawText(textAt(index), getWidth() / 2f, y + baseline, paint);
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
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel jumps straight to the nearest row and calls the listener at
                // once, whereas the library's WheelView keeps scrolling by inertia, animates the
                // snap and posts the selection callback after a short delay.
                int steps = Math.round(-dragOffset / getItemHeight());
                dragOffset = 0;
                int target = currentItem + steps;
                if (!cyclic) {
                    target = Math.max(0, Math.min(target, getItemsCount() - 1));
                }
                currentItem = target;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
