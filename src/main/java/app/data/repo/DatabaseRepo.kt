/*
 * Reads and clears the wearable's stored health, device and user tables through the AppDatabase
 * singleton and its DAOs, and holds one shared weight chart LiveData. Single-day lookups turn any
 * instant into a day key with DateUtils.startOfDayOf and pass it in milliseconds. Range lookups
 * take a start time in seconds and end at the start of today. The three clear methods differ in
 * scope: clearAll wipes data but keeps bindings, clearAllIncludingDevices also wipes bindings, and
 * clearDeviceData removes one address's binding and data.
 */
package app.data.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.ui.fatweight.data.WeightChartEntity
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.UserInfoTable
import app.log.DateUtils
import java.util.Date

object DatabaseRepo {
    /*** 体脂数据*/
    private val weightChartLiveData = MutableLiveData<WeightChartEntity>()

    /**
     * Returns the MutableLiveData itself rather than a read-only view, so any caller can both
     * observe and post weight chart values, and all of them share this one instance.
     */
    fun getWeightChartLiveData(): MutableLiveData<WeightChartEntity> {
        return weightChartLiveData
    }

    /**
     * 清空所有数据
     */
    fun clearAll() {
        // Apart from this flag being false and the bound device table being kept, these steps
        // match clearAllIncludingDevices step for step.
        CommonUtil.resetLocalData(false)

        // Like clearAllIncludingDevices, this clears physiology data, but it leaves bound
        // devices in place.
        AppDatabase.getInstance().alarmDao.deleteAllData()
        AppDatabase.getInstance().heartRateDataDao.deleteAllData()
        AppDatabase.getInstance().msgNotifyDao.deleteAllData()
        AppDatabase.getInstance().noDisturbModeDao.deleteAllData()
        AppDatabase.getInstance().sleepDataDao.deleteAllData()
        AppDatabase.getInstance().sportDao.deleteAllData()
        AppDatabase.getInstance().standReminderDao.deleteAllData()
        AppDatabase.getInstance().stepDataDao.deleteAllData()

        AppDatabase.getInstance().spo2Dao.deleteAllData()
        AppDatabase.getInstance().physiologyDao.deleteAllData()

        AppDatabase.getInstance().recentDialPlateDao.deleteAll()
    }

    /**
     * 清空所有的绑定设备id绑定的数据
     */
    fun clearDeviceData(bindDeviceId: String?) {
        // A null id skips every step, so no binding and no data are removed.
        if (bindDeviceId != null) {
            AppDatabase.getInstance().boundedDeviceDao.deleteByMac(bindDeviceId)

            // Alarms, SpO2, physiology rows and recent dial plates are emptied for every device
            // here, while heart rate, notifications, do-not-disturb, sleep, sport, stand
            // reminders, steps and reminders are filtered by the given address.
            AppDatabase.getInstance().alarmDao.deleteAllData()
            AppDatabase.getInstance().heartRateDataDao.deleteByMac(bindDeviceId)
            AppDatabase.getInstance().msgNotifyDao.deleteByMac(bindDeviceId)
            AppDatabase.getInstance().noDisturbModeDao.deleteByMac(bindDeviceId)
            AppDatabase.getInstance().sleepDataDao.deleteByMac(bindDeviceId)
            AppDatabase.getInstance().sportDao.deleteByMac(bindDeviceId)
            AppDatabase.getInstance().standReminderDao.deleteByMac(bindDeviceId)
            AppDatabase.getInstance().stepDataDao.deleteByMac(bindDeviceId)
            AppDatabase.getInstance().spo2Dao.deleteAllData()
            AppDatabase.getInstance().physiologyDao.deleteAllData()
            AppDatabase.getInstance().reminderDao.deleteAll(bindDeviceId)
            AppDatabase.getInstance().recentDialPlateDao.deleteAll()
        }
    }

    /**
     * 根据Bluetooth设备地址删除已绑定的设备
     *
     * @param address 要删除的设备地址
     */
    fun deleteBoundedDevice(address: String) {
        // Only the binding row is removed; heart rate, sleep, step and other rows stored under
        // that address stay, unlike clearDeviceData.
        AppDatabase.getInstance().boundedDeviceDao.deleteByMac(address)
    }

    /**
     * Clear all data including device binding.
     */
    fun clearAllIncludingDevices() {
        CommonUtil.resetLocalData(true)

        AppDatabase.getInstance().boundedDeviceDao.deleteAllData()

        // physiologyDao is cleared here too, as in clearAll.
        AppDatabase.getInstance().alarmDao.deleteAllData()
        AppDatabase.getInstance().heartRateDataDao.deleteAllData()
        AppDatabase.getInstance().msgNotifyDao.deleteAllData()
        AppDatabase.getInstance().noDisturbModeDao.deleteAllData()
        AppDatabase.getInstance().sleepDataDao.deleteAllData()
        AppDatabase.getInstance().sportDao.deleteAllData()
        AppDatabase.getInstance().standReminderDao.deleteAllData()
        AppDatabase.getInstance().stepDataDao.deleteAllData()
        AppDatabase.getInstance().spo2Dao.deleteAllData()
        AppDatabase.getInstance().physiologyDao.deleteAllData()
        AppDatabase.getInstance().recentDialPlateDao.deleteAll()
    }

    /**
     * 获取用户信息的LiveData封装
     */
    fun getUserInfoLive(): LiveData<List<UserInfoTable>?> {
        return AppDatabase.getInstance().userInfoDao.getAllUserInfoLiveDate()
    }

    /**
     * 获取所有BoundedDeviceTable实体类列表.
     *
     * @return 返回BoundedDeviceTable实体类列表
     */
    fun getBoundedDevices(): List<BoundedDeviceTable?> {
        return AppDatabase.getInstance().boundedDeviceDao.getAll()
    }

    /**
     * 获取已绑定设备列表的LiveData对象。
     */
    fun getBoundedDevicesLive(): LiveData<MutableList<BoundedDeviceTable>> {
        return AppDatabase.getInstance().boundedDeviceDao.getBoundedDevLiveDataByDate()
    }

    /**
     * 根据指定的日期获取对应的心率表实体对象。
     */
    fun getHeartRateOn(day: Date): HeartRateDataTable? {
        // startOfDayOf maps every instant within a day to the same key, so a Date at 08:00 or
        // 23:59 finds the same row; the !! throws if startOfDayOf returns null.
        val date = DateUtils.startOfDayOf(day.time)
        return AppDatabase.getInstance().heartRateDataDao.getHeartDataByDate(date!!.time)
    }

    /**
     * 根据传入的日期字符串获取当天的心率数据.
     *
     * @param day 日期字符串
     * @return 返回HeartRateDataTable对象，包含当天的心率数据，如果不存在则返回null
     */
    fun getHeartRateOnDay(day: String): HeartRateDataTable? {
        // If the string cannot be parsed, the query falls back to key 0L instead of throwing, so a
        // bad string gets whatever row, if any, is stored under 0.
        val date = DateUtils.parseDayDate(day)
        return AppDatabase.getInstance().heartRateDataDao.getHeartDataByDate(date?.time?: 0L)
    }

    /**
     * 获取当天心率数据的LiveData。
     */
    fun getHeartRateLive(): LiveData<HeartRateDataTable?> {
        // The day key is computed once, when this is called, so the returned LiveData keeps
        // following that day even after midnight; callers must call again to follow a new day.
        val date = DateUtils.startOfDayOf(Date().time)
        return AppDatabase.getInstance().heartRateDataDao.getHeartRateLiveDataByDate(date!!.time)
    }

    /**
     * 获取从指定时间到今天的心率数据列表.
     *
     * @param dayDate 起始时间，单位为秒.
     * @return 包含指定日期范围内各项心率数据的列表.
     */
    fun getHeartRatesSince(dayDate: Long): List<HeartRateDataTable?> {
        // dayDate is in seconds and is scaled to milliseconds, e.g. 86_400 becomes 86_400_000; the
        // range ends at the start of today rather than now, so whether today's row is included
        // depends on the DAO query's bounds.
        val date = TimeUtils.millis2Date(dayDate * 1000)
        val date2 = DateUtils.startOfDayOf(System.currentTimeMillis())
        return AppDatabase.getInstance().heartRateDataDao.getAllStartTime2EndTime(
            date.time,
            date2!!.time
        )
    }

    /**
     * 获取指定日期的睡眠数据，并返回睡眠数据表对象。
     *
     * @param day 需要获取睡眠数据的日期。
     * @return 获取到的睡眠数据表对象。
     */
    fun getSleepOn(day: Date): SleepDataTable? {
        val date = DateUtils.startOfDayOf(day.time)
        return AppDatabase.getInstance().sleepDataDao.getSleepDataByDate(date!!.time)
    }

    /**
     * 获取从指定时间到今天的睡眠数据.
     *
     * @param dayDate 起始时间，单位为秒
     * @return 睡眠数据列表
     */
    fun getSleepsSince(dayDate: Long): List<SleepDataTable?> {
        // Same seconds-to-milliseconds range as getHeartRatesSince, applied to sleep rows.
        val date = TimeUtils.millis2Date(dayDate * 1000)
        val date2 = DateUtils.startOfDayOf(System.currentTimeMillis())
        return AppDatabase.getInstance().sleepDataDao.getAllStartTime2EndTime(
            date.time,
            date2!!.time
        )
    }

    /**
     * 获取当天睡眠数据的LiveData。
     *
     * @return 返回一个LiveData，其中包含SleepDataTable类型的数据。
     */
    fun getSleepLive(): LiveData<SleepDataTable?> {
        // Like getHeartRateLive, the LiveData stays fixed to the day on which this was called.
        val date = DateUtils.startOfDayOf(Date().time)

        return AppDatabase.getInstance().sleepDataDao.getSleepLiveDataByDate(date!!.time)
    }

    /**
     * 根据给定的日期获取Spo2数据的数据表.
     *
     * @param day 要获取数据的日期
     * @return Spo2数据的数据表
     */
    fun getSpo2On(day: Date): Spo2Table? {
        val date = DateUtils.startOfDayOf(day.time)

        return AppDatabase.getInstance().spo2Dao.getSpo2DataByDate(date!!.time)
    }

    /**
     * Builds its range like getHeartRatesSince, but unlike the other since-queries its list
     * elements are typed as non-null.
     */
    fun getSpo2Since(dayDate: Long): List<Spo2Table> {
        val date = TimeUtils.millis2Date(dayDate * 1000)
        val date2 = DateUtils.startOfDayOf(System.currentTimeMillis())
        return AppDatabase.getInstance().spo2Dao.getAllStartTime2EndTime(
            date.time,
            date2!!.time
        )
    }

    /**
     * 获取最新Spo2数据的LiveData
     *
     * @return 返回LiveData对象，其中包含Spo2Table类型的数据.
     */
    fun getSpo2Live(): LiveData<Spo2Table?> {
        // Not tied to a day, unlike getHeartRateLive and getSleepLive; which row counts as latest
        // is decided by the DAO query.
        return AppDatabase.getInstance().spo2Dao.getSpo2LatestLiveData()
    }

    /**
     * 获取最新的SPO2数据记录.
     *
     * @return 最新的SPO2数据记录，如果数据库为空则返回null.
     */
    fun getLatestSpo2(): Spo2Table? {
        // Returns the first row of getAll, so it is the latest only if that query orders newest
        // first; a null or empty list gives null.
        val all = AppDatabase.getInstance().spo2Dao.getAll()
        if (!all.isNullOrEmpty()) {
            return all[0]
        }
        return null
    }

    // 最近几天的运动数据
    fun getSportsLastDays(): List<SportTable?>? {
        // Subtracting 5 days and then normalizing both ends gives a window from the start of the
        // day five days back to the start of today; e.g. called at any hour of day 10, it spans
        // day 5 at 00:00 to day 10 at 00:00.
        val cal: Date = DateUtils.subtractDays(Date(), 5)
        val date = cal.time
        val date2 = Date().time

        val date3 = DateUtils.startOfDayOf(date)
        val date4 = DateUtils.startOfDayOf(date2)

        return AppDatabase.getInstance().sportDao.getSportDataByDate(date3!!.time, date4!!.time)
    }

    /**
     * 获取最新运动数据列表的LiveData对象。
     *
     * @return 运动数据列表的LiveData对象
     */
    fun getSportLive(): LiveData<List<SportTable?>?> {
        return AppDatabase.getInstance().sportDao.getSportLiveDataByLatest()
    }

    /**
     * 根据指定日期获取该日期的步数数据.
     *
     * @param day 需要获取步数的日期
     * @return 指定日期的步数数据
     */
    fun getStepsOn(day: Date): StepDataTable? {
        val date = DateUtils.startOfDayOf(day.time)
        return AppDatabase.getInstance().stepDataDao.getStepDataByDate(date!!.time)
    }

    /**
     * 根据日期获取步数数据表中对应日期的步数数据。
     *
     * @param day 日期字符串
     * @return 步数数据表中对应日期的步数数据
     */
    fun getStepsOnDay(day: String): StepDataTable? {
        // Same fallback to key 0L as getHeartRateOnDay when the string cannot be parsed.
        val date = DateUtils.parseDayDate(day)
        return AppDatabase.getInstance().stepDataDao.getStepDataByDate(date?.time?: 0L)
    }

    /**
     * 根据给定的时间查询步数数据表，返回此时间之后的步数数据列表.
     *
     * @param dayDate 起始时间，单位为秒
     * @return 根据给定的时间查询的步数数据列表
     */
    fun getStepsSince(dayDate: Long): List<StepDataTable?> {
        val date = TimeUtils.millis2Date(dayDate * 1000)
        val date2 = DateUtils.startOfDayOf(System.currentTimeMillis())
        return AppDatabase.getInstance().stepDataDao.getAllStartTime2EndTime(
            date.time,
            date2!!.time
        )
    }

    /**
     * 返回最新的StepDataTable的LiveData对象。
     *
     * @return 包含最新StepDataTable的LiveData对象
     */
    fun getStepLatestLive(): LiveData<StepDataTable?> {
        // Picks the latest row by the DAO's own ordering, whatever its date, whereas getStepLive
        // below is fixed to the start of the current day.
        return AppDatabase.getInstance().stepDataDao.getStepLatestLiveData()
    }

    /**
     * 获取当天步数数据的LiveData对象。
     */
    fun getStepLive(): LiveData<StepDataTable?> {
        val date = DateUtils.startOfDayOf(Date().time)
        return AppDatabase.getInstance().stepDataDao.getStepLiveDataByDate(date!!.time)
    }

    /**
     * 获取用户信息的表对象。
     *
     * @return 用户信息的表对象，如果查询不到则返回null
     */
    fun getUserInfo(): UserInfoTable? {
        // Only the first user row is used; any further rows are ignored, and a null or empty list
        // yields null.
        val allUserInfo = AppDatabase.getInstance().userInfoDao.getAllUserInfo()
        return if (!allUserInfo.isNullOrEmpty()) {
            allUserInfo[0]
        } else null
    }
}
