/*
 * Holds two tests. The first opens the database for id "u1" directly, writes one row through each
 * of several DAOs, and closes and reopens it so list, array and nested-item columns are read back
 * through their converters. It then updates and deletes rows and opens "u2" to show that database
 * starts empty. The second goes through DatabaseManager.switchDatabase and the app's own writers,
 * so the shared AppDatabase instance must follow whichever user was last switched to.
 */
package com.caldatro.lib_room;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.caldatro.AppDatabase;
import com.caldatro.lib_room.table.*;
import java.util.*;
import app.data.repo.DatabaseManager;
import app.prefs.watch.WatchPrefs;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.module_device.entity.Alarm;
import com.caldatro.module_device.setting.viewmodel.AlarmViewModelUpdateAlarmClosure;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The per-user Room database on Robolectric's SQLite: rows written for one user are there after the
 * database is opened again, and another user's database does not hold them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PerUserDatabaseTest {
    @Test
    public void perUserDataSurvivesReopenAndIsSeparate() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.Companion.createDatabase(ctx, "u1");
        // One fixed instant is used both for the inserts and for the by-date lookups, so
        // day.getTime() finds the same rows.
        Date day = new Date(1700000000000L);
        db.getHeartRateDataDao().insert(new HeartRateDataTable(day, "AA:BB", 120, 60, 80, new int[]{60, 70, 80}));
        db.getAlarmDao().insert(new AlarmTable("a1", "AA:BB", 1, "wake", "07:00", 1, 127, 5L));
        BoundedDeviceTable dev = new BoundedDeviceTable("AA:BB", "Watch", 2, 7);
        dev.setLocations(Arrays.asList("1,2", "3"));
        db.getBoundedDeviceDao().insert(dev);
        // The two items must come back in the order given, since the check below reads get(0) and
        // expects the first item's duration of 30.
        db.getSleepDataDao().insert(new SleepDataTable(day, "AA:BB", "22:00", "06:00", 480, 200, 200, 80, 2,
                Arrays.asList(new SleepRecordItem(22, 0, 1, 1, 30), new SleepRecordItem(22, 30, 3, 2, 5))));
        MsgNotifyTable msg = new MsgNotifyTable("AA:BB", "en", 1, Arrays.asList(new MsgNotifyAppItem(3, "com.x", "X", 0, 1)), Arrays.asList("com.y"));
        db.getMsgNotifyDao().insert(msg);
        db.getReminderDao().insertOrReplace(new ArrayList<>(Arrays.asList(new ReminderTable("r1", "AA:BB", 1, "drink", "10:00", 1, 0, 1L, "drink"))));
        db.getStandReminderDao().insert(new StandReminderTable("12345", "09:00", "18:00", 60, 1, 0, 31));
        db.getNoDisturbModeDao().insert(new NoDisturbModeTable("AA:BB", "22:00", "07:00", 1, 0));
        db.getGpsFileDao().insertGpsFile(Arrays.asList(new GpsFile("m1", "u", "n", "v", 1, 2, 3L)));
        db.getStepDataDao().insert(new StepDataTable(day, "AA:BB", 1000, 10, 1.5f, 50f, -1, new int[]{1, 2}, 5, new float[]{1.5f}, null, 0));
        db.close();

        // Reopening with the same id "u1" must find the file written above; everything read below
        // comes from disk, not from the objects built earlier.
        AppDatabase again = AppDatabase.Companion.createDatabase(ctx, "u1");
        HeartRateDataTable hr = again.getHeartRateDataDao().getHeartDataByDate(day.getTime());
        assertNotNull(hr);
        assertArrayEquals(new int[]{60, 70, 80}, hr.getItems());
        assertEquals(1, again.getAlarmDao().getDataByMac("AA:BB").size());
        // The enabled flag is passed as the string "1"; the count is 1 here and falls to 0 once
        // the update below sets enable to 0.
        assertEquals(1, again.getAlarmDao().getDataByMacEnableCount("AA:BB", "1"));
        assertEquals(Arrays.asList("1,2", "3"), again.getBoundedDeviceDao().getFirstBoundDeviceByMac("AA:BB").getLocations());
        SleepDataTable sleep = again.getSleepDataDao().getSleepDataByDate(day.getTime());
        assertEquals(2, sleep.getItems().size());
        assertEquals(30, sleep.getItems().get(0).getDur());
        MsgNotifyTable m = again.getMsgNotifyDao().getDataByMac("AA:BB");
        assertEquals("com.x", m.getItems().get(0).getPackageName());
        assertEquals(Arrays.asList("com.y"), m.getOthersOpen());
        assertEquals(1, again.getReminderDao().loadAllByType("drink", "AA:BB").size());
        assertEquals(60, again.getStandReminderDao().getDataByMac("12345").getSitDurtion());
        assertEquals(1, again.getNoDisturbModeDao().loadAll().size());
        assertEquals(1, again.getGpsFileDao().loadAllGpsFile().size());
        StepDataTable st = again.getStepDataDao().getStepDataByDate(day.getTime());
        assertEquals(1000, st.getTotalSteps());
        AlarmTable a = again.getAlarmDao().loadAll().get(0);
        a.setEnable(0);
        again.getAlarmDao().update(a);
        assertEquals(0, again.getAlarmDao().getDataByMacEnableCount("AA:BB", "1"));
        again.getAlarmDao().delete(a);
        assertTrue(again.getAlarmDao().loadAll().isEmpty());
        // The delete takes the same millisecond value the row was stored under, so the lookup
        // after it returns null.
        again.getHeartRateDataDao().deleteForGeRecordData(day.getTime());
        assertNull(again.getHeartRateDataDao().getHeartDataByDate(day.getTime()));
        again.close();

        // A different id opens a different database, so none of u1's rows, not even the bound
        // device or the alarm, may appear.
        AppDatabase other = AppDatabase.Companion.createDatabase(ctx, "u2");
        assertNull(other.getBoundedDeviceDao().getFirstBoundDeviceByMac("AA:BB"));
        assertTrue(other.getHeartRateDataDao().getAll().isEmpty());
        assertTrue(other.getAlarmDao().loadAll().isEmpty());
        other.close();
    }

    /**
     * Through the app's own switch (as log-in and HyApplication.onCreate run it) and the jobs' own
     * writers: user A's heart-rate day, alarm and bound watch are back when the app starts as A
     * again, and user B does not see them.
     */
    @Test
    @Config(application = HyApplication.class)
    public void jobDataFollowsTheLoggedInUserAcrossStarts() throws Exception {
        // logIn stores the id and switches the database, so the three writes below land in user
        // 2001's database.
        logIn("2001");
        Date day = app.log.DateUtils.parseDayDate("2023-11-14"); // a day's row, keyed as the sync keys it
        // CommonUtil writes to whichever database is switched in at the time; the test holds no
        // handle of its own.
        CommonUtil.insertHeartRate(new HeartRateDataTable(day, "AA:BB", 120, 60, 80, new int[]{60, 70, 80}));
        // The alarm closure runs inside runBlocking, so its write has finished before the switch
        // to the next user.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new AlarmViewModelUpdateAlarmClosure(false, new Alarm(1, "07:00", 127, "wake", true, 5L, false)));
        CommonUtil.insertBoundedDevice(new BoundedDeviceTable("AA:BB", "Watch", 2, 7));

        logIn("2002");
        // User 2002's database is new, so the heart-rate lookup by day string, the alarm list and
        // the bound-device list are all empty.
        assertNull(CommonUtil.getHeartRateByKey("2023-11-14"));
        assertTrue(AppDatabase.Companion.getInstance().getAlarmDao().loadAll().isEmpty());
        assertTrue(AppDatabase.Companion.getInstance().getBoundedDeviceDao().getBoundDeviceByType(2).isEmpty());

        // The app starts again for A: the database closes with the process, onCreate switches.
        WatchPrefs.putString("login_user_id_str", "2001");
        // Closing drops the shared instance; the switch then reopens from the id read back from
        // WatchPrefs, falling back to "0" if none is stored.
        AppDatabase.Companion.closeDatabase();
        DatabaseManager.getInstance().switchDatabase(WatchPrefs.getString("login_user_id_str", "0"));
        // 80 is the fifth constructor argument of the row inserted as user 2001.
        assertEquals(80, CommonUtil.getHeartRateByKey("2023-11-14").getAverageHeartRate());
        // The alarm written through the closure is found under the key "12345", not under the
        // "AA:BB" address the other writers used.
        assertEquals("07:00", AppDatabase.Companion.getInstance().getAlarmDao().getDataByMac("12345").get(0).getTime());
        assertEquals("AA:BB", AppDatabase.Companion.getInstance().getBoundedDeviceDao().getBoundDeviceByType(2).get(0).getAddress());
    }

    /**
     * Records the id as the logged-in user, then opens that user's database; the restart step
     * above reads the stored id back to reopen the same one.
     */
    private static void logIn(String userId) {
        WatchPrefs.putString("login_user_id_str", userId);
        DatabaseManager.getInstance().switchDatabase(userId);
    }
}
