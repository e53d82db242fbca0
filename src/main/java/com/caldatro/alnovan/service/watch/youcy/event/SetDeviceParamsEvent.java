/*
 * Builds a 19-byte command, starting with 5, from the user profile and watch settings. When a user
 * profile exists, height, weight, step target, age and gender come from it. Without one, they come
 * from stored preferences or fixed defaults. Each watch-data read has its own try, so a failure
 * keeps only that value's default. It completes on write success.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.lib_common.bean.WatchDataHelper;

/**
 * @ClassName SetDeviceParamsEvent
 */
public class SetDeviceParamsEvent extends YoucyCmdEvent {

    @Override
    public String getEventName() {
        return SetDeviceParamsEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        sendDeviceParams();
    }

    public final void sendDeviceParams() {
        UserInfo user = UserInfoManager.Companion.getInstance().getUserInfo();
        // With a user present, stature and weight are parsed from strings without a guard, so
        // non-numeric text throws out of doEvent before anything is sent. Weight is truncated, so
        // "65.8" becomes 65.
        int height = user != null ? Integer.parseInt(user.getStature()) : WatchPrefs.getStature();
        int weight = user != null ? (int) Float.parseFloat(user.getWeight()) : WatchPrefs.getWeight();
        // 5 stays in place if getScreenBrightDur throws.
        int brightTime = 5;
        try {
            brightTime = WatchDataHelper.INSTANCE.getWatchData().getScreenBrightDur();
        } catch (Exception e) {
        }
        int step = user != null ? Integer.parseInt(user.getStepTarget()) : 8000;
        int mainPage = 1;
        try {
            // 1 when raise-wrist is enabled, 0 when it is disabled, and 1 when the read throws.
            mainPage = WatchDataHelper.INSTANCE.getWatchData().getRaiseWristScreenEnable() ? 1 : 0;
        } catch (Exception e) {
        }
        int age = user != null ? user.getAge() : 20;
        int gender = user != null ? user.getSex() : 1;
        int lostOff = WatchPrefs.getInt("watch_device_lost_warning", 0);
        int language = WatchPrefs.getInt("watch_language", 1);
        LogWrapper.logDebug("SetDeviceParamsEvent", "languageCode: " + language);
        // Like the reads above, this one is guarded, so an exception here leaves the fallback: 2,
        // what getDistanceUnit gives when no unit is stored.
        int distance = 2;
        try {
            distance = WatchDataHelper.INSTANCE.getWatchData().getDistanceUnit();
        } catch (Exception e) {
        }
        byte[] cmdData = new byte[19];
        cmdData[0] = 5;
        // Height and weight each take two bytes, high byte first. For example, a height of 175
        // becomes 0x00, 0xAF.
        cmdData[1] = (byte) ((height >> 8) & 0xff);
        cmdData[2] = (byte) (height & 0xff);
        cmdData[3] = (byte) ((weight >> 8) & 0xff);
        cmdData[4] = (byte) (weight & 0xff);
        cmdData[5] = (byte) brightTime;
        // The step target takes four bytes, high byte first. The default 8000 (0x1F40) becomes 0,
        // 0, 0x1F, 0x40.
        cmdData[6] = (byte) ((step >> 24) & 0xff);
        cmdData[7] = (byte) ((step >> 16) & 0xff);
        cmdData[8] = (byte) ((step >> 8) & 0xff);
        cmdData[9] = (byte) (step & 0xff);
        cmdData[10] = (byte) mainPage;
        // Bytes 11, 12 and 18 are constants and do not depend on any input.
        cmdData[11] = (byte) 0xa0;
        cmdData[12] = 0;
        cmdData[13] = (byte) age;
        cmdData[14] = (byte) gender;
        // Lost warning and language come straight from stored ints and are cut to one byte each.
        cmdData[15] = (byte) lostOff;
        cmdData[16] = (byte) language;
        cmdData[17] = (byte) distance;
        cmdData[18] = 40;
        sendCmd(cmdData);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }
}
