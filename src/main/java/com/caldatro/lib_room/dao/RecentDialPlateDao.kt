/*
 * Keeps a per-projectNo history of recently used dial plates in RecentDialPlateTable, with Flow
 * and list queries sorted by updateTime. Type 1 rows also own image files, a background path in
 * otherConfig and a preview icon path. The wrapper methods insertRecentDialPlate and delete keep
 * those files in step with the rows. Insertion normalises ids to lowercase and deletes the images
 * of the rows it replaces, except paths the new rows still use. Deletion removes the rows first
 * and then their images.
 */
package com.caldatro.lib_room.dao

import androidx.annotation.IntRange
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.RecentDialPlate

import java.io.File

import kotlinx.coroutines.flow.Flow

@Dao
abstract class RecentDialPlateDao {

    /**
     * Room-generated insert that returns one rowid per plate. This is the overload that actually
     * writes the rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecentDialPlate(vararg recentDialPlates: RecentDialPlate): List<Long>

    /**
     * Wrapper that cleans up images before inserting. Every lookup uses the first plate's
     * projectNo, so plates passed in together are treated as one project.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentDialPlate(
        vararg recentDialPlates: RecentDialPlate,
        @IntRange(from = 10) maxRecent: Int = 50,
        @IntRange(from = 2) diyMaxRecent: Int = 10
    ): List<Long> {
        // With nothing to insert, it returns early and skips both queries.
        if (recentDialPlates.isEmpty()) {
            return emptyList()
        }
        // 插入前统一将表盘id转为小写
        recentDialPlates.forEach {
            // Changes the caller's objects in place, so they keep the lowercase id after the call.
            it.dialPlateId = it.dialPlateId.lowercase()
        }
        // Rows for other projectNo values in the same call are never matched against existing
        // records.
        val projectNo = recentDialPlates.first().projectNo
        //先把要插入的表盘数据，在原来的表盘记录中查询出来
        val dialPlateList =
            getRecentDialPlate(projectNo, recentDialPlates.map { it.dialPlateId.lowercase() })
        // For type 1 rows this deletes the stored pictures, except paths the new rows still use.
        val keepPaths = recentDialPlates.flatMap { listOf(it.otherConfig?.dialPlateBg, it.dialPrewIcon) }.toSet()
        // The IN query compares ids case-sensitively. This pass finds only stored rows whose ids
        // are already lowercase.
        if (dialPlateList.isNotEmpty()) {
            dialPlateList.onEach {
                // 删除图片缓存
                deleteDiyDialPic(it, keepPaths)
            }
        }
        // 再查询表盘id为大写的原有记录
        val dialPlateUpcaseList = getRecentDialPlate(
            projectNo,
            recentDialPlates.map { it.dialPlateId.uppercase() })
        // The second pass catches stored rows whose ids are fully uppercase. A mixed-case stored
        // id such as AbC matches neither pass.
        if (dialPlateUpcaseList.isNotEmpty()) {
            dialPlateUpcaseList.onEach {
                //删除图片缓存
                deleteDiyDialPic(it, keepPaths)
            }
        }
        // Kotlin prefers the overload that needs no default arguments, so this call goes to the
        // abstract insert and does not recurse.
        return insertRecentDialPlate(*recentDialPlates)
    }


    /**
     * Deletes the rows and then the image files of every type 1 plate passed in. No paths are
     * kept, even if another row still references them.
     */
    fun delete(vararg recentDialPlates: RecentDialPlate) {
        // The rows are removed first, so a failure while deleting files leaves no dangling rows.
        deleteDialPlate(*recentDialPlates)
        // 同时删除自定义表盘的图片
        recentDialPlates.forEach {
            deleteDiyDialPic(it)
        }
    }

    /**
     * Room matches each entity by its primary key.
     */
    @Delete
    abstract fun deleteDialPlate(
        vararg recentDialPlates: RecentDialPlate
    )

    /**
     * Clears the table without touching any image files.
     */
    @Query("DELETE FROM RecentDialPlateTable")
    abstract fun deleteAll()


    /**
     * Only type 1 rows own image files. Missing files and paths in keepPaths are skipped and the
     * result of File.delete is ignored.
     */
    private fun deleteDiyDialPic(recentDialPlate: RecentDialPlate, keepPaths: Set<String?> = emptySet()) {
        // Non-type-1 plates return without touching the disk.
        if (recentDialPlate.type == 1) {
            val dialPlateBg =
                File(recentDialPlate.otherConfig?.dialPlateBg ?: "")
            // If a new plate also has a null background, null is in keepPaths and this branch is
            // skipped.
            if (recentDialPlate.otherConfig?.dialPlateBg !in keepPaths && dialPlateBg.exists()) {
                dialPlateBg.delete()
            }
            // 删除预览图片
            val dialPrewIcon =
                File(recentDialPlate.dialPrewIcon)
            if (recentDialPlate.dialPrewIcon !in keepPaths && dialPrewIcon.exists()) {
                dialPrewIcon.delete()
            }
        }
    }

    /**
     * Returns the least recently updated rows first. With limit 3, it gives the three oldest rows
     * for the project.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo ORDER BY updateTime ASC LIMIT :limit")
    abstract fun getOldDialPlate(
        projectNo: String,
        @IntRange(from = 1) limit: Int = 1
    ): List<RecentDialPlate>


    /**
     * Same as getOldDialPlate, but only for type 1 plates.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime ASC LIMIT :limit")
    abstract fun getOldDiyDialPlate(
        projectNo: String,
        @IntRange(from = 1) limit: Int = 1
    ): List<RecentDialPlate>


    /**
     * COLLATE NOCASE makes this single-id lookup case-insensitive, unlike the list overload below
     * it.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo AND dialPlateId = :dialId COLLATE NOCASE")
    abstract fun getRecentDialPlate(projectNo: String, dialId: String): RecentDialPlate?


    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo AND dialPlateId IN (:dialIdList)")
    abstract fun getRecentDialPlate(
        projectNo: String,
        dialIdList: List<String>
    ): List<RecentDialPlate>


    /**
     * Newest first, and the flow re-emits whenever the table changes.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo ORDER BY updateTime DESC")
    abstract fun getAllRecentDialPlate(projectNo: String): Flow<List<RecentDialPlate>>


    /**
     * Newest first, only type 1 rows, and re-emitted on each table change.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime DESC")
    abstract fun getAllRecentCustomDialPlateFlow(projectNo: String): Flow<List<RecentDialPlate>>

    /**
     * Returns the most recently updated type 1 plate, or null when the project has none.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime DESC  LIMIT 1")
    abstract fun getNewCustomDialPlate(projectNo: String): RecentDialPlate?

    @Query("SELECT COUNT(projectNo) FROM RecentDialPlateTable  WHERE projectNo = :projectNo")
    abstract fun getRecentDialPlateCount(projectNo: String): Int

    /**
     * Room returns an empty list rather than null when nothing matches.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime DESC ")
    abstract fun getRecentDiyDialPlate(projectNo: String): List<RecentDialPlate>?

    @Query("SELECT COUNT(projectNo) FROM RecentDialPlateTable  WHERE projectNo = :projectNo AND type = 1 ")
    abstract fun getRecentDiyCount(projectNo: String): Int

}
