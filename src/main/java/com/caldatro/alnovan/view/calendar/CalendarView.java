/*
 * Shows a horizontally paged month calendar of the current month and the 11 before it, oldest
 * first, so the current month is the last page. After construction, init must be called: it
 * inflates the layout, applies title and arrow colours, and calls renderCalendar. renderCalendar
 * builds 42-cell Sunday-first grids into months, a title per page, the adapter and the scroll
 * listener. When a swipe or arrow scroll settles, the listener updates the title, hides the next
 * arrow on the last page and reports a mid-month date through onScroll2Month. setSelectDay
 * rebuilds the pages and scrolls to the month holding the given date.
 */
package com.caldatro.alnovan.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.core.base.data.entity.RecordEntity;
import app.log.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private Context context;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private ImageView bt_last, bt_next;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Working month cursor: initTime resets it to now, and each page build steps it back one month
     * per page, so after a build it sits 11 months earlier.
     */
    private Calendar curDate = Calendar.getInstance();
    private MonthAdapter mainAdapter;
    /**
     * Page width in pixels for the arrow scrolls; it stays 0 until lastMonth or nextMonth first
     * sees the RecyclerView with a positive width.
     */
    private int scrollWidht;
    /**
     * Pages in display order, oldest at position 0; this list is passed to MonthAdapter and
     * cleared and refilled in place by refreshCalendarView.
     */
    private List<MonthData> months = new ArrayList<>();
    /**
     * One "year/month" string per page, at the same positions as months; the month is not
     * zero-padded, so March shows as 3.
     */
    private List<String> titles = new ArrayList<>();
    private Date today, selectDay;
    /**
     * Page of the last date matched by setSelectDay; it stays 0, the oldest page, until a match is
     * found.
     */
    private int selectPosition;
    public IDateSelectListener dateSelectListener;
    private  HashMap<Integer, DayAdapter> allAdapters = new HashMap<>();
    private int defaultTextColorResId = ColorRes.white;
    private int selectTextColorResId = ColorRes.white;
    private int unselectTextColorResId = ColorRes.color_6c9aff;
    public RecordEntity recordEndity;
    private int selectTextBackgroundResId = DrawableIds.shape_cicle1;

    private int hasDataPointBackgroundResId = DrawableIds.shape_cicle1;

    /**
     * Kept so a later renderCalendar can remove the previous listener before adding a new one.
     */
    private RecyclerView.OnScrollListener monthScrollListener;


    public static final int STEPS = 0, HEART_RATE = 1, SLEEP = 2, SPO2 = 3;

    private int hasDataType = 0;
    private int mTopArrowColorRes = ColorRes.white;
    private int mTitleColorRes = ColorRes.white;

    public boolean isTodayHasData = false;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only sets today, selectDay and curDate; no child views exist until init is called.
        initTime(context, "");
    }

    /**
     * Stores the entity and the today flag, so getRecordEndity returns the entity passed here.
     */
    public void setRecordEndity(RecordEntity entity, boolean isHasTodyData) {
        recordEndity = entity;
        isTodayHasData = isHasTodyData;
    }

    public RecordEntity getRecordEndity() {
        return recordEndity;
    }

    public void setSelectDay(Date date) {
        // Resets curDate to the current month first, because refreshCalendarView steps it back 11
        // months; without the reset each call would shift the pages further into the past. Needs
        // init to have run, since mainAdapter and recyclerView are used below.
        initTime(context, "");
        selectDay = DateUtils.stripTime(date);
        refreshCalendarView();
        mainAdapter.notifyDataSetChanged();
        for (int i = 0; i < months.size(); i++) {
            String selectYearMonth = DateUtils.formatDate(date, "yyyy/MM");
            // Cell 15 always falls between the 10th and 16th of the page's own month, because cell
            // 0 is at most 6 days before the 1st, so comparing yyyy/MM strings finds the right
            // page. A date outside the 12 pages matches none, leaving selectPosition and the
            // scroll position unchanged.
            String curYearMonth = DateUtils.formatDate((Date) months.get(i).getDays().get(15).get("date"), "yyyy/MM");
            if (selectYearMonth.equals(curYearMonth)) {
                selectPosition = i;
                recyclerView.smoothScrollToPosition(i);
                recyclerView.getAdapter().notifyItemChanged(i);
                break;
            }
        }
    }

    /** Lets the month pager scroll, or holds it where it is. */
    public void setScrollEnable(boolean enable) {
        recyclerView.suppressLayout(!enable);
    }

    public void setDateSelectListener(IDateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    public void setCalendarDefaultTextColor(int colorId) {
        this.defaultTextColorResId = colorId;
    }


    public void setSelectTextColorResId(int colorId) {
        this.selectTextColorResId = colorId;
    }

    public void setUnselectTextColorResId(int colorId) {
        this.unselectTextColorResId = colorId;
    }


    public void setSelectTextBackgroundResId(int resId) {
        this.selectTextBackgroundResId = resId;
    }

    public void setHasDataPointBackgroundResId(int resId) {
        this.hasDataPointBackgroundResId = resId;
    }

    public void setTopArrowColor(int topArrowColorRes) {
        this.mTopArrowColorRes = topArrowColorRes;
    }

    public void setTitleColorRes(int mTitleColorRes) {
        this.mTitleColorRes = mTitleColorRes;
    }

    public void setHasDataType(int type) {
        hasDataType = type;
    }

    public void scroll2Selectday() {
        // Jumps without animation, unlike the smooth scroll in setSelectDay.
        recyclerView.scrollToPosition(selectPosition);
    }

    /**
     * Call once, after the colour setters: bindView reads the title and arrow colours while
     * inflating, and a second call would add another inflated layout to this view.
     */
    public void init(Context context) {
        bindView(context);
        bindEvent();
    }

    private void initTime(Context context, String value) {
        // A fresh instance on each call anchors every rebuild on the month in which it runs.
        curDate = Calendar.getInstance();
        today = DateUtils.stripTime(new Date());
        selectDay = today;
    }

    private void bindView(Context context) {
        // Inflated without attaching, then added as a child at the end of bindView, so the
        // inflated root sits inside this LinearLayout.
        View convertView = LayoutInflater.from(context).inflate(LayoutIds.calendar_calendarview, this, false);
        tvTitle = convertView.findViewById(ViewIds.calendar_title);
        bt_last = convertView.findViewById(ViewIds.bt_last);
        bt_next = convertView.findViewById(ViewIds.bt_next);
        LinearLayout weekHeader = convertView.findViewById(ViewIds.calendar_week_header);
        recyclerView = convertView.findViewById(ViewIds.calendar_rv);
        linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        tvTitle.setTextColor(getContext().getResources().getColor(mTitleColorRes));
        bt_last.setColorFilter(getContext().getResources().getColor(mTopArrowColorRes));
        bt_next.setColorFilter(getContext().getResources().getColor(mTopArrowColorRes));
        // Every child of the week header is cast to TextView, so the layout must hold only
        // TextViews there.
        for (int i = 0; i < weekHeader.getChildCount(); i++) {
            TextView week = (TextView) weekHeader.getChildAt(i);
            week.setTextColor(getContext().getResources().getColor(mTitleColorRes));
        }
        bt_last.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                lastMonth();
            }
        });

        bt_next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                nextMonth();
            }
        });
        // snap to one month page per swipe
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        addView(convertView);
    }

    private void bindEvent() {
        renderCalendar("");
    }

    public void lastMonth() {
        // Width is read lazily because it is 0 before layout; while it stays 0 the scroll moves
        // nothing and the next click measures again. Once positive it is not measured again.
        if (scrollWidht <= 0) {
            View itemView = recyclerView;
            scrollWidht = itemView.getWidth() - itemView.getPaddingLeft() - itemView.getPaddingRight();
        }
        // Scrolls one page width toward older months; the snap helper then settles on a page.
        recyclerView.smoothScrollBy(-scrollWidht, 0);
    }

    public void nextMonth() {
        // Same lazy width as lastMonth, scrolling toward newer months.
        if (scrollWidht <= 0) {
            View itemView = recyclerView;
            scrollWidht = itemView.getWidth() - itemView.getPaddingLeft() - itemView.getPaddingRight();
        }
        recyclerView.smoothScrollBy(scrollWidht, 0);
    }

    /**
     * The argument is passed on to initTime, which ignores it. Each call replaces the scroll
     * listener and the 12 titles from any earlier call.
     */
    public void renderCalendar(String yearnum) {
        // Both lists are cleared first, so repeated calls do not append a second set of pages.
        months.clear();
        titles.clear();
        initTime(context, yearnum);
        for (int index1 = 0; index1 < 12; index1++) {
            ArrayList<Date> days = new ArrayList<>();
            ArrayList<Map<String, Object>> dayMaps = new ArrayList<>();
            // The first pass keeps the current month and each later pass steps back one, so the 12
            // pages run from the current month back 11 months.
            if (index1 != 0) {
                curDate.add(Calendar.MONTH, -1);
            } else {
                curDate.add(Calendar.MONTH, 0);
            }
            Calendar calendar = (Calendar) curDate.clone();
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
            // Stepping back by DAY_OF_WEEK (Sunday 1 to Saturday 7) lands on the Saturday just
            // before the week holding the 1st: a 1st on Sunday goes back 1 day, a 1st on Saturday
            // goes back 7.
            int index = calendar.get(java.util.Calendar.DAY_OF_WEEK);
            calendar.add(java.util.Calendar.DAY_OF_MONTH, -index);
            // days is filled only to count 42 cells, six weeks, which hold a month of any length
            // and start. The calendar advances before each map entry is stored, so cell 0 holds
            // the start date plus 1 day; for a 1st on Wednesday, that is the Sunday before it.
            while (days.size() < 42) {
                days.add(DateUtils.stripTime(calendar.getTime()));
                calendar.add(java.util.Calendar.DAY_OF_MONTH, 1);
                Map<String, Object> d = new HashMap<>();
                d.put("date", DateUtils.stripTime(calendar.getTime()));
                dayMaps.add(d);
            }
            MonthData monthData = new MonthData();
            monthData.setIndex(index1);
            monthData.setDays(dayMaps);
            // Inserting at the front reverses the build order, so the current month, built first
            // with index 0, ends at the last position.
            months.add(0, monthData);
        }
        for (int year = 0; year < months.size(); year++) {
            // Cell 20 lands between the 15th and 21st of the page's month, so the title names that
            // month; getYear counts from 1900 and getMonth from 0, hence the two offsets.
            String str = (((Date) months.get(year).getDays().get(20).get("date")).getYear() + 1900) + "/" + ((((Date) months.get(year).getDays().get(20).get("date")).getMonth()) + 1);
            titles.add(str);
        }
        // Starts on the last title, the current month, where the next arrow has nowhere to go.
        tvTitle.setText(titles.get(titles.size() - 1));
        bt_next.setVisibility(View.INVISIBLE);
        mainAdapter = new MonthAdapter(LayoutIds.calendar_calendarview_item, months);
        recyclerView.setAdapter(mainAdapter);
        // Removing the old listener keeps a settled scroll from firing the callbacks once for each
        // earlier renderCalendar call.
        if (monthScrollListener != null) {
            recyclerView.removeOnScrollListener(monthScrollListener);
        }
        monthScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The last visible position is taken as the settled page; it indexes
                        // titles and months alike because both hold one entry per page.
                        tvTitle.setText(titles.get(linearLayoutManager.findLastVisibleItemPosition()));
                        // The next arrow shows on every page but the last one, the current month.
                        bt_next.setVisibility(linearLayoutManager.findLastVisibleItemPosition() < titles.size() - 1 ? View.VISIBLE : View.INVISIBLE);
                        if (dateSelectListener != null) {
                            // Cell 15 always lies inside the page's own month, so listeners get a
                            // mid-month date.
                            dateSelectListener.onScroll2Month((Date) (months.get(linearLayoutManager.findLastVisibleItemPosition()).getDays().get(15).get("date")));
                        }
                        break;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        recyclerView.addOnScrollListener(monthScrollListener);
        // Opens on the current month, the last page, without animation.
        recyclerView.scrollToPosition(months.size() - 1);
    }

    /**
     * Rebuilds months the same way renderCalendar does, but leaves titles, adapter and scroll
     * listener untouched; setSelectDay resets curDate before calling it and notifies the adapter
     * afterwards.
     */
    private void refreshCalendarView() {
        months.clear();
        for (int i = 0; i < 12; i++) {
            ArrayList<Date> days = new ArrayList<>();
            ArrayList<Map<String, Object>> dayMaps = new ArrayList<>();
            if (i != 0) {
                curDate.add(Calendar.MONTH, -1);
            } else {
                curDate.add(Calendar.MONTH, 0);
            }
            Calendar calendar = (Calendar) curDate.clone();
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
            int monthNum = calendar.get(java.util.Calendar.DAY_OF_WEEK);
            calendar.add(java.util.Calendar.DAY_OF_MONTH, -monthNum);
            while (days.size() < 42) {
                days.add(DateUtils.stripTime(calendar.getTime()));
                calendar.add(java.util.Calendar.DAY_OF_MONTH, 1);
                Map<String, Object> d = new HashMap<>();
                d.put("date", DateUtils.stripTime(calendar.getTime()));
                dayMaps.add(d);
            }
            MonthData monthData = new MonthData();
            monthData.setIndex(i);
            monthData.setDays(dayMaps);
            months.add(0, monthData);
        }
    }

    private void notifyAdapter(int position) {
        if (allAdapters.get(position) != null) {
            allAdapters.get(position).notifyDataSetChanged();
        }
    }

    public class MonthAdapter extends BaseQuickAdapter<MonthData, BaseViewHolder> {

        public MonthAdapter(int layoutResId, @Nullable List<MonthData> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, MonthData item) {
            RecyclerView recyclerView = helper.getView(ViewIds.appoint_calendarview_item_rv);
            // convert runs on every bind of a recycled item view, so the 7-column grid (one column
            // per weekday, six rows for 42 cells) is created only on the first bind.
            if (recyclerView.getLayoutManager() == null) {
                GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 7);
                linearLayoutManager.setAutoMeasureEnabled(true);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
        }
    }

    /**
     * One page: index is the build order (0 is the current month), and days holds 42 maps, each
     * with a "date" key.
     */
    public class MonthData {
        public ArrayList<Map<String, Object>> days;
        public int index;

        public ArrayList<Map<String, Object>> getDays() {
            return days;
        }

        public void setDays(ArrayList<Map<String, Object>> days) {
            this.days = days;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public class DayAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

        @Override
        public void convert(BaseViewHolder helper, Map<String, Object> item) {

        }

        protected DayAdapter() {
            super(0);
        }
    }

}
