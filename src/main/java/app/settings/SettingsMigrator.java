/*
 * Moves older settings from database tables and WatchPrefs keys into WatchConfigData. Each block
 * checks for a non-default legacy value, writes it into the config from WatchDataHelper, saves
 * through WatchInfoSaver and then removes the legacy source, so a later run finds nothing to
 * migrate. The time-format block is the exception: it copies its value but leaves its key in
 * place, so it is applied again on every run. Legacy values equal to their defaults are neither
 * copied nor removed.
 */
package app.settings;

import com.caldatro.AppDatabase;
import com.caldatro.lib_common.bean.HrAutoMonitor;
import com.caldatro.lib_common.bean.LongSitRemind;
import com.caldatro.lib_common.bean.NightBOMonitor;
import com.caldatro.lib_common.bean.NoDisturb;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.NoDisturbModeTable;
import com.caldatro.lib_room.table.StandReminderTable;

import app.prefs.watch.WatchPrefs;
import app.view.util.WatchInfoSaver;

import java.util.List;

public final class SettingsMigrator {

    public static void migrateLegacySettings() {
        List<NoDisturbModeTable> loadAll = AppDatabase.Companion.getInstance().getNoDisturbModeDao()
                .loadAll();
        // Only the first no-disturb row is read, with null times falling back to 12:00–14:00. All
        // rows are deleted afterwards.
        if (!loadAll.isEmpty()) {
            int enable = loadAll.get(0).getEnable();
            String startTime = loadAll.get(0).getStartTime();
            if (startTime == null) {
                startTime = "12:00";
            }

            String endTime = loadAll.get(0).getEndTime();
            if (endTime == null) {
                endTime = "14:00";
            }


            WatchConfigData watchData = WatchDataHelper.INSTANCE.getWatchData();
            watchData.setNoDisturb(new NoDisturb(enable == 1, startTime, endTime));
            // The config is saved before the rows are deleted, so an exception while saving leaves
            // the rows for the next run.
            WatchInfoSaver.save(watchData);

            AppDatabase.Companion.getInstance().getNoDisturbModeDao().deleteAllData();
        }

        // A default of 0 means the key is unset. A stored 1 enables the call reminder, and any
        // other non-zero value disables it.
        int callReminder = WatchPrefs.getInt("watch_call_reminder",0);
        if (callReminder != 0) {
            WatchConfigData watchData = WatchDataHelper.INSTANCE.getWatchData();
            watchData.setInCallReminderEnable(callReminder == 1);
            WatchInfoSaver.save(watchData);
            WatchPrefs.remove("watch_call_reminder");
        }

        int heartCheck = WatchPrefs.getInt("watch_heartrate_check",1);
        int hrHigh     = WatchPrefs.getInt("watch_warning_hr_high",0);
        int hrLow      = WatchPrefs.getInt("watch_warning_hr_low",0);
        // Migrates when any of the three differs from its default (check 1, thresholds 0). For
        // example, only hrLow = 50 set gives HrAutoMonitor(true, 0, 50).
        if (heartCheck != 1 || hrHigh != 0 || hrLow != 0) {
            WatchConfigData wd = WatchDataHelper.INSTANCE.getWatchData();
            wd.setHrAutoMonitor(new HrAutoMonitor(heartCheck == 1, hrHigh, hrLow));
            WatchInfoSaver.save(wd);
            WatchPrefs.remove("watch_heartrate_check");
            WatchPrefs.remove("watch_warning_hr_high");
            WatchPrefs.remove("watch_warning_hr_low");
        }

        // Only true is migrated; false equals the default, so that key is left untouched.
        boolean spo2Night = WatchPrefs.getBoolean("watch_warning_night_spo2",false);
        if (spo2Night) {
            WatchConfigData wd = WatchDataHelper.INSTANCE.getWatchData();
            wd.setNightBOMonitor(new NightBOMonitor(spo2Night));
            WatchInfoSaver.save(wd);
            WatchPrefs.remove("watch_warning_night_spo2");
        }

        int brightDur = WatchPrefs.getInt("watch_screen_bright_dur",5);
        // A stored value of 5 matches the default, so it is neither copied nor removed.
        if (brightDur != 5) {
            WatchConfigData wd = WatchDataHelper.INSTANCE.getWatchData();
            wd.setScreenBrightDur(brightDur);
            WatchInfoSaver.save(wd);
            WatchPrefs.remove("watch_screen_bright_dur");
        }

        int raiseWrist = WatchPrefs.getInt("watch_enable_screen_when_wristup",1);
        // This branch runs only when raiseWrist isn't 1, so the flag it saves is always false.
        if (raiseWrist != 1) {
            WatchConfigData wd = WatchDataHelper.INSTANCE.getWatchData();
            wd.setRaiseWristScreenEnable(raiseWrist == 1);
            WatchInfoSaver.save(wd);
            WatchPrefs.remove("watch_enable_screen_when_wristup");
        }

        // The value goes to WatchDataHelper directly rather than into WatchConfigData, and the
        // time_format key is not removed.
        int timeFormat = WatchPrefs.getInt("time_format",1);
        if (timeFormat != 1) {
            WatchDataHelper.INSTANCE.setTimeFormat(timeFormat);
        }

        // 久坐提醒 → WatchConfigData.longSitRemind
        StandReminderTable stand = AppDatabase.Companion.getInstance()
                .getStandReminderDao().getDataByMac("12345");
        // The row is deleted before the new value is set and saved, like the other blocks.
        if (stand != null) {
            AppDatabase.Companion.getInstance()
                    .getStandReminderDao().deleteByMac("12345");
            // Start and end times fall back to 09:00 and 21:00 when the row has none. Only the
            // row's not-disturb flag is carried into the nested NoDisturb.
            WatchConfigData wd = WatchDataHelper.INSTANCE.getWatchData();
            // 时长与午休免打扰时段取各类的默认值
            wd.setLongSitRemind(new LongSitRemind(
                    stand.getEnable() == 1,
                    stand.getStartTIme() != null ? stand.getStartTIme() : "09:00",
                    stand.getEndTime()   != null ? stand.getEndTime()   : "21:00",
                    60,
                    new NoDisturb(stand.getNotDisturbEnable() == 1, "12:00", "14:00")
            ));
            WatchInfoSaver.save(wd);
        }
    }
}
