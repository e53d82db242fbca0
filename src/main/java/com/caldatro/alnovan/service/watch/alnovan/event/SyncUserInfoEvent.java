/*
 * Builds a user-profile message from the current UserInfo, sends it to the watch and completes on
 * the first BLE data received. When no UserInfo exists, fixed defaults are used for id, age and
 * sex, and height and weight come from WatchPrefs instead.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.manager.UserInfoManager;

import app.prefs.watch.WatchPrefs;

import protocol.PbApi;

/**
 * 设置用户数据
 */
public class SyncUserInfoEvent extends AlnovanCmdEvent {
    public static final String TAG = "ys_ble" + SyncUserInfoEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        UserInfo userInfo = UserInfoManager.Companion.getInstance().getUserInfo();
        int usrId = userInfo != null ? userInfo.getUserId() : 36350304;
        int age = userInfo != null ? userInfo.getAge() : 20;
        int sex = userInfo != null ? userInfo.getSex() : 1;
        // Stature must be whole-number text: Integer.parseInt throws NumberFormatException for
        // "170.5" or for an empty string.
        int height = userInfo != null ? Integer.parseInt(userInfo.getStature()) : WatchPrefs.getStature();
        // Weight is parsed as a float and truncated by the cast, so "65.8" is sent as 65.
        int weight = userInfo != null ? (int) Float.parseFloat(userInfo.getWeight()) : WatchPrefs.getWeight();
        // Wear style is sent as 0 in every case; only the five user fields vary.
        PbApi.sync_user_info_t sync_user_info_t = PbApi.sync_user_info_t.newBuilder()
                .setMUsrid(usrId)
                .setMGender(sex)
                .setMAge(age)
                .setMHeight(height)
                .setMWeight(weight)
                .setMWearstyle(0)
                .build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_USER_INFO)
                .setSyncUserInfo(sync_user_info_t).build().toByteArray();
        send(data);
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        super.parseBleData(cmdId, data);
        notifyEventCompleted(cmdId);
    }
}
