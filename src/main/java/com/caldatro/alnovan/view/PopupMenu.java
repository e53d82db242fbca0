/*
 * Turns a ViewGroup into a popup whose direct children with ids act as menu items. The constructor
 * wraps the root in a PopupWindow and gives each such child a click handler. That handler first
 * dismisses the window, then reports the clicked view to the listener. The two colour setters
 * rebuild each item's background as a pressed/normal state list, and show drops the window below
 * an anchor view.
 */
package com.caldatro.alnovan.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出菜单: 传入的布局中每个带 id 的子 View 是一个菜单项, 点击后关闭菜单并回调该菜单项
 */
public class PopupMenu {

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(View menuView);
    }

    private final ViewGroup root;
    private final PopupWindow window;
    private OnMenuItemSelectedListener listener;
    private int itemColor = Color.TRANSPARENT;
    private int hoverColor = Color.TRANSPARENT;

    public PopupMenu(ViewGroup root) {
        this.root = root;
        // The final true makes the window focusable, and the width and height wrap the root's
        // content.
        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        for (int i = 0; i < root.getChildCount(); i++) {
            View item = root.getChildAt(i);
            // Children without an id are skipped here and in applyBackgrounds, so they act as
            // decoration, not menu items.
            if (item.getId() == View.NO_ID) {
                continue;
            }
            // The listener is read at click time, so it may be set after construction. Dismissing
            // first lets the callback show the menu again.
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onMenuItemSelected(v);
                }
            });
        }
    }

    public void setMenuItemBackgroundColor(int color) {
        itemColor = color;
        applyBackgrounds();
    }

    public void setMenuItemHoverBackgroundColor(int color) {
        hoverColor = color;
        applyBackgrounds();
    }

    /**
     * Both colours start transparent, so setting only one of them leaves the other state
     * transparent.
     */
    private void applyBackgrounds() {
        for (int i = 0; i < root.getChildCount(); i++) {
            View item = root.getChildAt(i);
            if (item.getId() == View.NO_ID) {
                continue;
            }
            // A StateListDrawable uses the first matching entry, so the pressed entry must come
            // before the empty catch-all state set.
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(hoverColor));
            bg.addState(new int[]{}, new ColorDrawable(itemColor));
            item.setBackground(bg);
        }
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * x and y are pixel offsets from the anchor's bottom-left corner.
     */
    public void show(View anchor, int x, int y) {
        window.showAsDropDown(anchor, x, y);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /**
     * The isShowing guard makes a second dismiss, for example after a click has already closed the
     * menu, do nothing.
     */
    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
