/*
 * Offers a static method taking a migration callback and a database; its body does nothing.
 */
package app.migration;

import androidx.room.migration.AutoMigrationCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrations {
    public static void runAutoMigration(AutoMigrationCallback callback, SupportSQLiteDatabase supportSQLiteDatabase) {
    }
}
