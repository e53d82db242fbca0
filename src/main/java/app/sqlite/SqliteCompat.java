/*
 * Static helpers for SupportSQLiteDatabase: isReadOnly returns false for any database, and execSql
 * throws UnsupportedOperationException on every call.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteCompat {
    public static boolean isReadOnly(SupportSQLiteDatabase supportSQLiteDatabase) {
        return false;
    }

    public static void execSql(SupportSQLiteDatabase supportSQLiteDatabase, String str, Object[] objects) {
        throw new UnsupportedOperationException();
    }
}
