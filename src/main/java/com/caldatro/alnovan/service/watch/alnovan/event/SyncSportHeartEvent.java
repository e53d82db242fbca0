/*
 * Handles the watch's current-heart-rate reply. It caches the value in WatchPrefs and posts it on
 * the EventBus as a SportStatus with code 43. When the reply carries a sport status other than 68,
 * it also posts that status, preceded by a GoalRecord when the status is 0. The event completes
 * after every reply, whatever the reply contains.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.model.GoalRecord;
import app.model.SportStatus;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 获取运动模式心跳数据
 */
public class SyncSportHeartEvent extends AlnovanCmdEvent {
    public static final String TAG = "ys_ble" + SyncSportHeartEvent.class.getSimpleName();

    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds cmds) {
        super.onCmdResponse(cmdId, cmds);
        LogWrapper.logDebug(TAG, cmds.toString());
        int heartValue = cmds.getRGetCurrentHr().getMCurrentHr();
        LogWrapper.logDebug(TAG, "heartValue is " + heartValue);
        WatchPrefs.putInt("watch_recent_heartrate", heartValue);
        EventBus.getDefault().post(new SportStatus(43, heartValue));
        if (cmds.getRGetCurrentHr().hasMCurSportStatus()) {
            int sportStatus = cmds.getRGetCurrentHr().getMCurSportStatus();
            LogWrapper.logDebug("SyncSportHeartEvent", "sportStatus: " + sportStatus);
            if (sportStatus != 68) {
                // 如果是idle的状态，则往运动结束那边广播更新界面
                if (sportStatus == 0) {
                    EventBus.getDefault().post(new GoalRecord());
                }
                // The second constructor argument is 0 here, unlike the heart-rate post above,
                // which carries the reading.
                SportStatus sportStatusObject = new SportStatus(sportStatus, 0);
                EventBus.getDefault().post(sportStatusObject);
            }
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public String getEventName() {
        return TAG;
    }
}
