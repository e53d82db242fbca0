// Stand-in for CardStack (com.loopeer.library:cardstack, not on Maven Central): cards laid over each
// other with a fixed gap; tapping a card expands it (shown whole at the top, the rest stacked at the
// bottom) and tapping it again collapses the stack.
package com.loopeer.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CardStackView extends ViewGroup {
    private Adapter<ViewHolder> adapter;
    private ItemExpendListener itemExpendListener;
    private int overlapGaps = 60;
    private int selectPosition = -1;
    private final java.util.List<ViewHolder> holders = new java.util.ArrayList<>();

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position;

        public ViewHolder(View view) {
            itemView = view;
        }

        public abstract void onItemExpand(boolean b);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private CardStackView view;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        protected abstract VH onCreateView(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.refresh();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<? extends ViewHolder> adapter) {
        this.adapter = (Adapter<ViewHolder>) adapter;
        this.adapter.view = this;
        refresh();
    }

    public void setOverlapGaps(int overlapGaps) {
        this.overlapGaps = overlapGaps;
        requestLayout();
    }

    public void setItemExpendListener(ItemExpendListener listener) {
        this.itemExpendListener = listener;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    private void refresh() {
        removeAllViews();
        holders.clear();
        selectPosition = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateView(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holder.itemView.setOnClickListener(v -> onItemClick(holder));
            holders.add(holder);
            addView(holder.itemView);
        }
        requestLayout();
    }

    private void onItemClick(ViewHolder holder) {
        boolean expend = selectPosition != holder.position;
        selectPosition = expend ? holder.position : -1;
        for (ViewHolder h : holders) {
            h.onItemExpand(expend && h == holder);
        }
        // In this stub the cards jump to their new places at the next layout, while the library
        // animates expanding and collapsing.
        requestLayout();
        if (itemExpendListener != null) {
            itemExpendListener.onItemExpend(expend);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, i * overlapGaps + child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int stacked = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top;
            if (selectPosition == -1) {
                top = i * overlapGaps;
            } else if (i == selectPosition) {
                top = 0;
            } else {
                top = height - overlapGaps / 3 * (getChildCount() - 1 - stacked++);
            }
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
