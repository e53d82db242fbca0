/*
 * Serves SmartRefreshLayout as a refresh header: a FrameLayout that holds one centered
 * ProgressBar, and getView returns the header itself.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * @desc 下拉刷新头: 刷新时显示一个转动的进度圈
 */
public class SmartRefreshHeader extends FrameLayout implements RefreshHeader {

    public SmartRefreshHeader(@NonNull Context context) {
        super(context);
        // The spinner is 36dp square; at density 3 this is 108 px, with 36 px of padding above and
        // below.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        int padding = size / 3;
        setPadding(0, padding, 0, padding);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
