/*
 * Creates or edits one alarm row stored under a fixed address and saves it through the alarm DAO.
 * initData fills hour, min and the repeat label from the AlarmTable in the intent extra, or from
 * the current time when there is none, and then builds two wheels whose listeners write back into
 * hour and min. The repeat label text is the shared state: the dialogs write it, and getRepeate
 * and getClockTimestamp parse it back into a repeat code and a one-off timestamp when submit is
 * pressed. After saving, the activity returns RESULT_OK and finishes so the caller can reload.
 */
package com.caldatro.alnovan.ui.device;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityClockAddBinding;
import com.caldatro.alnovan.ui.device.data.ClockReminder;
import com.caldatro.alnovan.ui.device.data.ClockReminderHelperKt;
import com.caldatro.alnovan.ui.device.dialog.ClockReminderDialog;
import com.caldatro.alnovan.ui.device.dialog.CustomReminderDialog;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.alnovan.view.dialog.DeviceDialog;
import com.caldatro.lib_room.table.AlarmTable;

import app.core.main.R;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.TimeUtil;
import app.core.main.viewmodel.ActivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClockAddActivity extends
        BaseWeekActivity<ActivityClockAddBinding, ActivityViewModel> {
    /**
     * Address key written into every new row and used to look up the rows that already exist.
     */
    private final String ADDRESS = "12345";
    /**
     * Hour 0-23 and minute 0-59, seeded in initData and then overwritten by the wheel listeners;
     * onClickRight formats both into the stored time.
     */
    public int hour;
    public int min;
    /**
     * Row being edited, or null when adding; when non-null, this same object is updated and
     * written back.
     */
    public AlarmTable alarmEntity;
    /**
     * Taken from the control helper's isReady() and left false when there is no helper; it is
     * handed to the repeat dialog.
     */
    private boolean isSupportAlarmOnce;

    @Override
    public int getRepeate() {
        // The code is parsed from the label text each time, so whatever text a dialog puts in the
        // label decides the code that gets saved.
        return ClockReminderHelperKt.parseCustomReminder2Code(mBinding.tvRepeatContent.getText().toString());
    }

    // first clock id supported by the device that no stored alarm uses yet
    private int getAlarmTurn() {
        List<AlarmTable> list = AppDatabase.Companion.getInstance().getAlarmDao().getDataByMac(ADDRESS);
        if (list != null && list.size() > 0) {
            List<Integer> list_clock_turn = getDeviceSupportClockIdList();
            for (AlarmTable instance : list) {
                if (list_clock_turn.contains(instance.getTurn())) {
                    // Boxing makes List.remove drop the matching value rather than the element at
                    // that index; e.g. with a max of 5 and stored turns 1 and 3, the list becomes
                    // [2, 4, 5] and 2 is returned.
                    list_clock_turn.remove(Integer.valueOf(instance.getTurn()));
                }
            }
            if (list_clock_turn.size() > 0) {
                return list_clock_turn.get(0);
            }
            // Also returns 1 when every supported id is already taken.
            return 1;
        }
        return 1;
    }

    private long getClockTimestamp() {
        // A one-off alarm stores the current time in seconds, and every other choice stores 0;
        // initData relies on this, showing "once" when the repeat code is 0 and the timestamp is
        // positive.
        if (ClockReminderHelperKt.parseContent2ClockReminder(mBinding.tvRepeatContent.getText().toString()) == ClockReminder.ONCE) {
            return TimeUtil.currentTimeSeconds();
        }
        return 0;
    }

    private List<Integer> getDeviceSupportClockIdList() {
        // Ids run from 1 up to the max inclusive; a max of 0 or less gives an empty list, so
        // getAlarmTurn falls back to 1.
        int i = CommonUtil.getMaxClockCount();
        List<Integer> list = new ArrayList<>();
        for (int j = 1; j <= i; j++) {
            list.add(j);
        }
        return list;
    }

    @Override
    public void initData() {
        setHeadRight("", R.drawable.ic_submit);
        alarmEntity = (AlarmTable) getIntent().getSerializableExtra("alarmEntity");
        if (alarmEntity != null) {
            setTitle(R.string.edit_clock);
            if (!TextUtils.isEmpty(alarmEntity.getName())) {
                mBinding.tvRemarkContent.setText(alarmEntity.getName());
            }
            // The stored time is "HH:mm"; parseInt accepts the leading zero, so "07:05" gives 7
            // and 5.
            hour = Integer.parseInt(alarmEntity.getTime().split(":")[0]);
            min = Integer.parseInt(alarmEntity.getTime().split(":")[1]);

            // A positive code is shown as its decoded label; otherwise a positive timestamp means
            // "once"; otherwise the layout's default text stays.
            if (alarmEntity.getRepeate() > 0) {
                String repeate = ClockReminderHelperKt.parseReminderCode(alarmEntity.getRepeate());
                mBinding.tvRepeatContent.setText(repeate);
            } else {
                if (alarmEntity.getTimestamp() > 0) {
                    mBinding.tvRepeatContent.setText(R.string.clock_reminder_once);
                }
            }
        } else {
            setTitle(R.string.add_clock);
            // A new alarm starts at the current time, e.g. 08:05 gives hour 8 and min 5.
            String time = DateUtils.formatMillis(System.currentTimeMillis(), "HH:mm");
            hour = Integer.parseInt(time.split(":")[0]);
            min = Integer.parseInt(time.split(":")[1]);
        }


        // Must come after hour and min are set, because the wheels use them to pick their starting
        // positions.
        initWheelView();
        if (getControlHelper() != null) {
            isSupportAlarmOnce = getControlHelper().isReady();
        }
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // A repeat code of 0 without the one-off choice means nothing usable is selected, so
        // saving is refused with a hint.
        if (getRepeate() == 0 && ClockReminderHelperKt.parseContent2ClockReminder(mBinding.tvRepeatContent.getText().toString()) != ClockReminder.ONCE) {
            showToast(R.string.watch_add_clock_tip);
        } else {
            AlarmTable clock;
            // Only used for a new row; an edited row keeps its existing turn.
            final int clock_turn = getAlarmTurn();
            if (alarmEntity == null) {
                clock = new AlarmTable();
                clock.setAddress(ADDRESS);
                clock.setEnable(1);
                clock.setTurn(clock_turn);
                // The id joins the address and the turn, e.g. "12345_2" for turn 2.
                clock.setId(clock.getAddress() + "_" + clock.getTurn());
            } else {
                clock = alarmEntity;
            }
            // Locale.ENGLISH keeps ASCII digits, so hour 7 and min 5 give "07:05", the same shape
            // that initData splits.
            clock.setTime(String.format(Locale.ENGLISH, "%02d:%02d", hour, min));
            String content = mBinding.tvRemarkContent.getText().toString();
            // If the remark label still shows the default clock string, an empty name is saved,
            // and initData then leaves the default label untouched.
            clock.setName(content.equals(getStr(R.string.clock)) ? "" : content);
            clock.setRepeate(getRepeate());
            clock.setTimestamp(getClockTimestamp());

            // The same insert call is used for both new and edited rows.
            AppDatabase.Companion.getInstance().getAlarmDao().insert(clock);

            // RESULT_OK makes ClockListActivity reload its list and push the alarms to the watch.
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initWheelView() {
        List<String> list_h = new ArrayList<>();
        List<String> list_min = new ArrayList<>();
        // The fallbacks 12 and 30 are used only if hour or min is out of range; otherwise each
        // list position equals its value.
        int selectedItemHour = 12;
        for (int i = 0; i < 24; i++) {
            // Two-digit labels; the listeners parse the label back, so "05" becomes 5.
            list_h.add((i >= 10 ? "" : "0") + i);
            if (hour == i) {
                selectedItemHour = i;
            }
        }
        int selectedItemMin = 30;
        for (int i = 0; i < 60; i++) {
            list_min.add((i >= 10 ? "" : "0") + i);
            if (min == i) {
                selectedItemMin = i;
            }
        }

        mBinding.wheelHour.setData(list_h);
        mBinding.wheelHour.setSelectedPosition(selectedItemHour);
        mBinding.wheelHour.setOnSelectedListener((view, position) -> ClockAddActivity.this.hour = Integer.parseInt(list_h.get(position)));

        mBinding.wheelMin.setData(list_min);
        mBinding.wheelMin.setSelectedPosition(selectedItemMin);
        mBinding.wheelMin.setOnSelectedListener((view, position) -> ClockAddActivity.this.min = Integer.parseInt(list_min.get(position)));
    }


    /**
     * Picking CUSTOMS opens the weekday dialog instead of writing a label; any other choice writes
     * that option's name into the label.
     */
    private void showClockRepeatDialog() {
        ClockReminderDialog dialog = new ClockReminderDialog();
        dialog.setSupportReminderOnce(isSupportAlarmOnce);
        dialog.setSelectReminder(mBinding.tvRepeatContent.getText().toString());
        dialog.setOnReminderSelectListener(selectReminder -> {
            dialog.dismiss();
            LogWrapper.logDebug("ClockAddActivity", selectReminder.toString());
            if (selectReminder == ClockReminder.CUSTOMS) {
                showCustomReminderDialog();
            } else {
                String name = getString(selectReminder.getNameResId());
                mBinding.tvRepeatContent.setText(name);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void showCustomReminderDialog() {
        String reminderText = mBinding.tvRepeatContent.getText().toString();
        // The current label is turned back into a code so the dialog opens with those days
        // preselected.
        int reminderCode = ClockReminderHelperKt.parseCustomReminder2Code(reminderText);
        CustomReminderDialog dialog = new CustomReminderDialog();
        dialog.setReminderCode(reminderCode);
        dialog.setOnCustomReminderSelectListener(custom -> {
            String selectReminder = ClockReminderHelperKt.parseCustomReminder(custom);
            LogWrapper.logDebug("ClockAddActivity", selectReminder);
            // An empty result leaves the previous label as it was.
            if (!TextUtils.isEmpty(selectReminder))
                mBinding.tvRepeatContent.setText(selectReminder);
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onClickView(View v) {
        //提醒
        if (v.getId() == R.id.cl_repeat_time) {
            showClockRepeatDialog();
        } else if (v.getId() == R.id.cl_clock_remark) {
            showRemarkDialog();
        }
    }

    /**
     * The dialog is prefilled with the current remark; save writes the input straight to the
     * label, and close discards it.
     */
    private void showRemarkDialog() {
        final DeviceDialog deviceDialog = new DeviceDialog();
        deviceDialog.setOnDialogClickListener(new DeviceDialog.OnDialogClickListener() {

            @Override
            public void save(String input) {
                deviceDialog.dismiss();
                mBinding.tvRemarkContent.setText(input);
            }

            @Override
            public void close() {
                deviceDialog.dismiss();
            }
        });
        deviceDialog.setTitle(getStr(R.string.remark));
        deviceDialog.setDeviceName(mBinding.tvRemarkContent.getText().toString());
        deviceDialog.setInputType(1);
        deviceDialog.show(getSupportFragmentManager());
    }

    @Override
    public ActivityClockAddBinding getmBinding() {
        // Inflated with no parent and without attaching; the base class is expected to set the
        // root as the content.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_clock_add, null, false);
        return (ActivityClockAddBinding) mBinding;
    }

    @Override
    public ActivityViewModel getViewModel() {
        // This screen uses no view model.
        return null;
    }

    /**
     * Edit mode: the row is passed as a Serializable extra, using request code 0.
     */
    public static void startBy(BaseFunActivity activity, AlarmTable clock) {
        Intent intent = new Intent(activity, ClockAddActivity.class);
        intent.putExtra("alarmEntity", clock);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Add mode: no extra is set, so alarmEntity stays null in initData.
     */
    public static void startBy(BaseFunActivity activity) {
        Intent intent = new Intent(activity, ClockAddActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
