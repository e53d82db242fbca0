package com.caldatro.alnovan.db;

import org.greenrobot.greendao.database.Database;

/**
 * Callbacks to create or drop every table on a greenDAO Database, each with an existence flag.
 */
public interface MigrationHelper$ReCreateAllTableListener {
    void onCreateAllTables(Database db, boolean ifNotExists);
    void onDropAllTables(Database db, boolean ifExists);
}
