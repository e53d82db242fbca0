/*
 * Shows a user's weight history as a month calendar that marks days with records, plus a list of
 * the records for the selected day. initData reads the user from the intent and gives it to the
 * view model, then sets up the calendar and list, and only then requests data. The view model's
 * two LiveData streams, observed in initObserver, feed the calendar marks and the list rows.
 * latestDate is the reference day for the last marked-date request, so that selecting a day far
 * enough back triggers a new range request. Tapping a record of type 1 opens its report.
 */
package com.caldatro.alnovan.ui.fatweight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.base.BaseVmActivity;
import com.caldatro.alnovan.databinding.ActivityWeightHistoryBinding;
import com.caldatro.alnovan.ui.fatweight.adapter.WeightHistoryAdapter;
import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.alnovan.ui.fatweight.vm.WeightHistoryVm;

import app.log.DateUtils;
import app.log.LogWrapper;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeightHistoryActivity extends BaseVmActivity<ActivityWeightHistoryBinding, WeightHistoryVm> implements CalendarView.OnCalendarSelectListener {
    private static final String TAG = "WeightHistoryActivity";
    private WeightHistoryAdapter mHistoryAdapter;
    private WeightUserInfoEntity mCurrentUserInfo;
    /**
     * Reference day of the last marked-date request: it starts as today and moves to a selected
     * day once that day lies more than 60 days from it.
     */
    private Date latestDate;

    /**
     * The user travels as a parcelable extra under "weightUserInfo", which is the key initData
     * reads back.
     */
    public static void startBy(BaseFunActivity context, WeightUserInfoEntity weightUserInfo){
        Intent intent = new Intent(context, WeightHistoryActivity.class);
        intent.putExtra("weightUserInfo", weightUserInfo);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return LayoutIds.activity_weight_history;
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getStr(StringRes.my_fat_weight_history_title));
        if (getIntent() != null){
            mCurrentUserInfo = getIntent().getParcelableExtra("weightUserInfo");
            // The user is handed to the view model before any record request is made by
            // getWeightRecordCalendar below.
            mViewModel.setCurrentWeightInfo(mCurrentUserInfo);
        }
        initCalendar();
        initAdapter();
        // Runs after initAdapter because the list observer calls setList on mHistoryAdapter, so
        // the adapter must exist before records can arrive.
        getWeightRecordCalendar();
    }

    // Loads the marked dates of the last 60 days and today's records
    private void getWeightRecordCalendar(){
        Date currentDate = new Date();
        // The first marked-date window runs from 60 days before now up to now; the list itself
        // shows only today's records.
        Date startDate = DateUtils.subtractDays(currentDate, 60);
        mViewModel.getWeightRecordDates(startDate, currentDate);
        mViewModel.getWeightRecordListByDate(currentDate);
        latestDate = currentDate;
    }

    private void initAdapter() {
        mHistoryAdapter = new WeightHistoryAdapter();
        mBinding.weightList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.weightList.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            WeightHistoryEntity historyEntity = mHistoryAdapter.getItem(position);
            // Rows are ignored when there is no user or no weight id, because the report screen is
            // opened with both.
            if (null == mCurrentUserInfo ||
                    null == historyEntity ||
                    TextUtils.isEmpty(historyEntity.getWeightId())){
                return;
            }
            // Only records of type 1 open a report; tapping rows of any other type does nothing.
            if (historyEntity.getType() == 1){
                WeightReportActivity.startBy(this, mCurrentUserInfo, historyEntity.getWeightId());
            }
        });
        // This view is shown when the selected day has no records.
        View emptyView = LayoutInflater.from(this).inflate(LayoutIds.layout_common_empty_view, null);
        TextView noDataText = emptyView.findViewById(ViewIds.tv_empty);
        noDataText.setText(StringRes.my_fat_weight_history_tips);
        mHistoryAdapter.setEmptyView(emptyView);
    }

    private void initCalendar() {
        // The header starts on the current month as a four-digit year, a slash and a two-digit
        // month; onCalendarSelect rewrites it in the same format.
        String currentDateText = DateUtils.formatMillis(new Date().getTime(), "yyyy/MM");
        mBinding.dateText.setText(currentDateText);
        mBinding.calendarView.setOnCalendarSelectListener(this);
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        // The arrows only page the calendar one month back or forward; the header is updated in
        // onCalendarSelect, not here.
        if (id == ViewIds.iv_calendar_pre) {
            mBinding.calendarView.scrollToPre();

        } else if (id == ViewIds.iv_calendar_next) {
            mBinding.calendarView.scrollToNext();

        }
    }

    @Override
    public void initObserver() {
        mViewModel.getWeightDateListLiveDate().observe(this, dateStrList -> {
            // A null list removes all marks, while an empty list goes through
            // setCalendarSchemeDate and sets an empty map.
            if (dateStrList == null){
                mBinding.calendarView.clearSchemeDate();
            } else {
                setCalendarSchemeDate(dateStrList);
            }
        });
        mViewModel.getWeightRecordLiveData().observe(this, weightHistoryEntityList -> {
            mHistoryAdapter.setList(weightHistoryEntityList);
        });
    }

    private void setCalendarSchemeDate(List<String> dates){
        // The whole map replaces the calendar's marks in one setSchemeDate call rather than being
        // added one day at a time.
        Map<String, Calendar> map = new HashMap<>();
        for (String date : dates) {
            Calendar calendar = getSchemeCalendar(date);
            map.put(calendar.toString(), calendar);
        }
        mBinding.calendarView.setSchemeDate(map);
    }

    // Parses a "year-month-day" string into a calendar entry
    private Calendar getSchemeCalendar(String date) {
        // Expects three numeric parts separated by "-"; for example "05" parses to 5. Fewer parts
        // throw ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
        String[] s = date.split("-");
        int year = Integer.parseInt(s[0]);
        int month = Integer.parseInt(s[1]);
        int day = Integer.parseInt(s[2]);

        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);

        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        LogWrapper.logDebug(TAG, "onCalendarOutOfRange: " + calendar.getTimeInMillis());
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogWrapper.logDebug(TAG, "onCalendarSelect: " + calendar.getTimeInMillis());
        String currentDateText = DateUtils.formatMillis(calendar.getTimeInMillis(), "yyyy/MM");
        mBinding.dateText.setText(currentDateText);
        Date selectDate = new Date(calendar.getTimeInMillis());
        // The list is reloaded for every selection, whether or not the marked range changes.
        mViewModel.getWeightRecordListByDate(selectDate);
        // Example: with latestDate at today, selecting a day 75 days back (if daysBetween counts
        // it as 75) requests marks from 135 days back up to today, and latestDate becomes the
        // selected day. The upper end stays at the old latestDate, so the new range overlaps the
        // previous one.
        if (DateUtils.daysBetween(selectDate, latestDate) > 60){
            Date startDate = DateUtils.subtractDays(selectDate, 60);
            mViewModel.getWeightRecordDates(startDate, latestDate);
            latestDate = selectDate;
        }
    }
}
