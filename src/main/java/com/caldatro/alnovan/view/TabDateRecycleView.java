/*
 * A RecyclerView that carries three values set by its callers: a start date, an end date and an
 * int index, each behind a plain getter and setter. The list never reads or updates them itself,
 * so whoever scrolls it must keep them in step with what is shown.
 */
package com.caldatro.alnovan.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

/**
 * DataTabView 中每个标签的横向列表, 记住当前显示的时间段及其下标
 */
public class TabDateRecycleView extends RecyclerView {
    private Date startDate;
    private Date endDate;
    /**
     * Defaults to 0 and is not checked against the adapter's item count.
     */
    private int currentIndex;

    public TabDateRecycleView(Context context) {
        super(context);
    }

    public TabDateRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabDateRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
