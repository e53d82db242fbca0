/*
 * Lists the stored alarms for a fixed address and keeps the watch in step with the database.
 * initData loads the rows, adding default alarms once if the flag allows it, and then either asks
 * the watch for its alarms when the control helper is ready or pushes every stored alarm to it.
 * Toggling or deleting a row, or coming back from ClockAddActivity with RESULT_OK, writes to the
 * DAO and then pushes the whole table again; an AlarmChangeEvent reloads the list on the main
 * thread. datas mirrors what the adapter shows and is checked against the max alarm count.
 */
package com.caldatro.alnovan.ui.device;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityClockListBinding;
import com.caldatro.alnovan.event.AlarmChangeEvent;
import com.caldatro.alnovan.ui.device.adapter.AlarmListAdapter;
import com.caldatro.alnovan.ui.device.data.ClockReminderHelperKt;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.alnovan.view.RecyclerViewDefaultDecoration;
import com.caldatro.alnovan.view.dialog.ConfirmDialog;
import com.caldatro.lib_room.dao.AlarmDao;
import com.caldatro.lib_room.table.AlarmTable;

import app.core.main.R;
import app.ble.control.BleCommandHandler;
import app.watch.ble2.WatchCommands;
import app.data.repo.DatabaseManager;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;
import app.core.main.viewmodel.ActivityViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClockListActivity extends BaseActivity<ActivityClockListBinding, ActivityViewModel> {

    private static final String TAG = "ClockListActivity";
    /**
     * Set in showAlarmList; refreshAlarmList and updateAlarmData do nothing while it is null.
     */
    public AlarmDao alarmEntityDao;
    /**
     * Rows currently shown; onClickRight compares its size with the supported maximum.
     */
    public List<AlarmTable> datas = new ArrayList<>();
    private AlarmListAdapter mAlarmListAdapter;

    private final String ADDRESS = "12345";

    @Override
    public void initData() {
        setTitle(R.string.clock);
        setHeadRight("", R.drawable.icon_add_clock);
        queryClockSupportCount();
        // The adapter must exist before showAlarmList calls setList on it.
        initRecyclerView();
        showAlarmList();
        syncAlarmList();
    }

    @Override
    public boolean isRegistEventBus() {
        // Registers this activity so that eventPost receives AlarmChangeEvent.
        return true;
    }

    private void initRecyclerView() {
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDefaultDecoration());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAlarmListAdapter = new AlarmListAdapter();
        mBinding.recyclerView.setAdapter(mAlarmListAdapter);
        mAlarmListAdapter.setEmptyView(R.layout.empty_clock_layout);

        // Tapping a row opens the edit screen for that row.
        mAlarmListAdapter.setOnItemClickListener((adapter, view, position) -> ClockAddActivity.startBy(this, (AlarmTable) adapter.getItem(position)));

        mAlarmListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The child view is taken to be the row's checkbox; its state is stored as 1 or 0,
            // then the row is updated and pushed.
            CheckBox cb = (CheckBox) view;
            AlarmTable clock = (AlarmTable) adapter.getItem(position);
            clock.setEnable(cb.isChecked() ? 1 : 0);
            updateAlarmData(1, clock);
        });
        mAlarmListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            AlarmTable clock = (AlarmTable) adapter.getItem(position);
            // Deletion happens only after confirmation; the row is removed from the DAO, from
            // datas and from the adapter.
            ConfirmDialog.create().setMessageRes(R.string.delete_clock_tip).setOnSubmitListener(() -> {
                updateAlarmData(2, clock);
                datas.remove(clock);
                mAlarmListAdapter.setList(datas);
            }).show(getSupportFragmentManager());
            return true;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(AlarmChangeEvent event) {
        // Closes the loading dialog opened in syncAlarmList.
        dismissLoadingDialog();
        refreshAlarmList();
    }

    private void refreshAlarmList() {
        if(alarmEntityDao==null || DatabaseManager.getInstance().isDbReady()){
            return;
        }
        datas.clear();
        List<AlarmTable> result = alarmEntityDao.getDataByMacOrderTurnAsc(ADDRESS);
        // datas now points to the query's list, so later removals act on that list.
        datas = result;
        mAlarmListAdapter.setList(result);
    }

    private void queryClockSupportCount() {
        if (getControlHelper() != null) {
            getControlHelper().onCommandResult();
        }
    }

    private void syncAlarmList() {
        BleCommandHandler controlHelper = getControlHelper();
        if (controlHelper == null) {
            return;
        }
        // When ready, a WatchCommands helper shows loading and sends the request, and eventPost
        // closes the loading dialog; another helper type sends nothing. When not ready, the stored
        // alarms are pushed instead.
        if (controlHelper.isReady()) {
            if (controlHelper instanceof WatchCommands) {
                showLoadingDialog();
                ((WatchCommands) controlHelper).sendCmd131171();
            }
        } else {
            updateAlarmDataToWatch();
        }
    }

    private void showAlarmList() {
        datas.clear();
        alarmEntityDao = AppDatabase.Companion.getInstance().getAlarmDao();
        List<AlarmTable> result = alarmEntityDao.getDataByMacOrderTurnAsc(ADDRESS);
        datas.addAll(result);
        // Defaults are added only when there are no rows and the flag is set; the flag is cleared
        // each time this runs.
        if (datas.isEmpty() && WatchPrefs.isShowDefaultClock()) {
            List<AlarmTable> defaultList = ClockReminderHelperKt.getDefaultAlarmList(ADDRESS);
            if (!(alarmEntityDao == null || defaultList.isEmpty())) {
                alarmEntityDao.insert(defaultList);
            }
            datas.addAll(defaultList);
        }
        mAlarmListAdapter.setList(datas);
        WatchPrefs.setShowDefaultClock(false);
    }

    // type 1 updates the alarm, type 2 deletes it
    private void updateAlarmData(int type, AlarmTable alarm) {
        if(alarmEntityDao==null || DatabaseManager.getInstance().isDbReady()){
            return;
        }
        if (type == 1) {
            alarmEntityDao.update(alarm);
        } else if (type == 2) {
            alarmEntityDao.delete(alarm);
        }
        updateAlarmDataToWatch();
    }

    /**
     * Synchronized on the activity; it sends every row from loadAll, not only this address, and
     * relies on alarmEntityDao already being set.
     */
    private synchronized void updateAlarmDataToWatch() {
        if (getControlHelper() != null) {
            List<AlarmTable> clocks = alarmEntityDao.loadAll();
            LogWrapper.logDebug(TAG, "get alarm size:" + clocks.size());
            getControlHelper().onConnected(clocks);
        }
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a save, the list is reloaded and the full table is pushed to the watch.
        if (resultCode == RESULT_OK) {
            refreshAlarmList();
            updateAlarmDataToWatch();
        }
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        int max = CommonUtil.getMaxClockCount();
        // For example, with a max of 5 and 5 rows, the tip shows 5 and the add screen does not
        // open.
        if (datas.size() >= max) {
            showToast(String.format(getStr(R.string.clock_max_tips), max));
        } else {
            ClockAddActivity.startBy(this);
        }
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public ActivityClockListBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_clock_list,
                null, false);
        return (ActivityClockListBinding) mBinding;
    }

    @Override
    public ActivityViewModel getViewModel() {
        return null;
    }


    /**
     * The caller picks the request code that comes back in its onActivityResult.
     */
    public static void startBy(BaseFunActivity activity, int requestCode) {
        Intent intent = new Intent(activity, ClockListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
