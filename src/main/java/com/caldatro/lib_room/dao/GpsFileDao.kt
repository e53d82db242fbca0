/*
 * An abstract Room DAO, subclassed by Room, that bulk-inserts, reads and clears GPS_FILE rows.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.GpsFile

@Dao
abstract class GpsFileDao {

    /**
     * Returns one rowid per inserted element, in input order. REPLACE overwrites conflicting rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGpsFile(cardList: List<GpsFile>): List<Long>

    @Query("SELECT * from GPS_FILE")
    abstract fun loadAllGpsFile(): MutableList<GpsFile>

    @Query("DELETE FROM GPS_FILE")
    abstract fun deleteAllData()

}
