/*
 * Room access interface for USER_INFO. The three reads run the same unfiltered query, once as a
 * plain list and twice as observable streams, Flow and LiveData, which emit again after each table
 * change.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.UserInfoTable

import kotlinx.coroutines.flow.Flow

@Dao
interface UserInfoDao {

    @Query("SELECT * FROM USER_INFO")
    fun getAllUserInfo(): List<UserInfoTable>?

    @Query("SELECT * FROM USER_INFO")
    fun getAllUserInfoFlow(): Flow<List<UserInfoTable>?>?


    @Query("SELECT * FROM USER_INFO")
    fun getAllUserInfoLiveDate(): LiveData<List<UserInfoTable>?>



    /**
     * REPLACE overwrites an existing user row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UserInfoTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item:List<UserInfoTable>)

    @Delete
    fun delete(item: UserInfoTable)


    @Query("DELETE FROM USER_INFO")
    fun deleteAllData()
}
