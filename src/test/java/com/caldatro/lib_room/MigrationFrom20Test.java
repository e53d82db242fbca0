/*
 * Builds a current-schema database file, then rolls it back by hand to look like version 20: it
 * drops the tables and the column added later and inserts one alarm row. It then opens the file
 * again through AppDatabase. The inserted row must still be there, and the reminder table must
 * exist again and answer a query.
 */
package com.caldatro.lib_room;

import static org.junit.Assert.*;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import org.robolectric.RuntimeEnvironment;
import com.caldatro.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A database file at version 20 goes through MIGRATION_20_21 .. MIGRATION_23_24: the rows of the
 * kept tables stay, and the tables added since then can be queried.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class MigrationFrom20Test {
    @Test
    public void upgradeFrom20KeepsRowsAndAddsTables() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.Companion.createDatabase(ctx, "m");
        // The query makes Room create the file and all its tables before it is closed and edited
        // raw.
        db.getAlarmDao().loadAll();
        db.close();
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(ctx.getDatabasePath("acme_db_m").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("DROP TABLE REMINDER_ENTITY");
        raw.execSQL("DROP TABLE RecentDialPlateTable");
        raw.execSQL("DROP TABLE PHYSIOLOGY_TABLE");
        raw.execSQL("ALTER TABLE SPORT_ENTITY DROP COLUMN DATA_SOURCE");
        raw.execSQL("INSERT INTO ALARM_ENTITY (ID, TURN, ENABLE, REPEATE, TIMESTAMP) VALUES ('keep', 1, 1, 0, 0)");
        // Setting the file's version to 20 is what makes the next open run the migrations; with
        // the current version left in place they would be skipped.
        raw.setVersion(20);
        raw.close();
        AppDatabase again = AppDatabase.Companion.createDatabase(ctx, "m");
        assertEquals(1, again.getAlarmDao().loadAll().size());
        assertTrue(again.getReminderDao().loadAllByType("t", "a").isEmpty());
        again.close();
    }
}
