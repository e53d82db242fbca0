/*
 * Holds the smartwatch settings shown in the UI in a mutable data class and passes them between
 * Android components as a Parcelable. writeToParcel writes each field in constructor order, and
 * createFromParcel reads them back in that same order into the constructor's positional arguments.
 * Any field that is added, removed or reordered must change both methods together. distanceUnit is
 * neither stored nor parceled.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntRange
import app.common.MmkvStore
import com.brarivia.protocol.config.WatchConfig

/**
 * 智能手表配置，界面展示数据
 */
data class WatchConfigData(
    /**
     * 时间制式：
     * 0表示24小时
     * 1表示12小时
     */
    @IntRange(from = 0, to = 2) //0.24小时；1.12小时;2.system
    internal var timeFormat: Int = 0,

    /**
     * 来电提醒 开关
     */
    var inCallReminderEnable: Boolean = false,

    /**
     * 距离单位：1.公制 2.英制
     * @see distanceUnit
     */
    var metricSystem: Int = 1,

    /**
     * 屏幕常亮-持续时间，包含5种类型：
     * 5、10、15、20、30 （单位秒）
     */
    var screenBrightDur: Int = 5,

    /**
     * 抬腕亮屏
     */
    var raiseWristScreenEnable: Boolean = true,

    /**
     * 久坐提醒
     */
    var longSitRemind: LongSitRemind = LongSitRemind(),

    /**
     * 勿扰模式
     */
    var noDisturb: NoDisturb = NoDisturb(false, "22:00", "07:00"),

    /**
     * 心率自动监测
     */
    var hrAutoMonitor: HrAutoMonitor = HrAutoMonitor(true, 0, 0),

    /**
     * 夜间血氧自动监测
     */
    var nightBOMonitor: NightBOMonitor = NightBOMonitor(false),

    var allDayPressureMonitor: AllDayPressureMonitor = AllDayPressureMonitor(false),

    /**
     * 电话提醒
     */
    var callReminder: Boolean = false,

    /**
     * 喝水提醒
     */
    var drinkReminder: Int = -1,

    /**
     * watch设备固件信息
     */
    var watchFwInfo: WatchFwInfo = WatchFwInfo(),

    /**
     * 手表电量
     */
    internal var batteryValue: Int = 0,

    var projectNo: String? = "",

    var watchConfig: WatchConfig = WatchConfig()
) : Parcelable {
    /**
     * Read from MmkvStore on every access and independent of metricSystem. It returns 1 only when
     * the stored value is exactly "unit_km"; any other value gives 2.
     */
    val distanceUnit: Int
        get() {
            val unitDistance = MmkvStore.getString("key_unit_distance")
            return if ("unit_km" == unitDistance) {
                1
            } else {
                2
            }

        }

    companion object CREATOR : Parcelable.Creator<WatchConfigData> {
        override fun createFromParcel(parcel: Parcel): WatchConfigData {
            return with(parcel) {
                // Arguments are positional, so each read must match the write at the same position
                // in writeToParcel. For example, the fourth int becomes screenBrightDur. Nested
                // settings are rebuilt through their own CREATORs. The last value is asserted
                // non-null with !!, so a null WatchConfig in the parcel throws.
                WatchConfigData(
                    readInt(),
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    LongSitRemind.CREATOR.createFromParcel(this),
                    NoDisturb.CREATOR.createFromParcel(this),
                    HrAutoMonitor.CREATOR.createFromParcel(this),
                    NightBOMonitor.CREATOR.createFromParcel(this),
                    AllDayPressureMonitor.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readInt(),
                    WatchFwInfo.CREATOR.createFromParcel(this),
                    readInt(),
                    readString(),
                    readParcelable<WatchConfig>(WatchConfigData::class.java.classLoader)!!
                )
            }
        }

        override fun newArray(size: Int): Array<WatchConfigData?> {
            return arrayOfNulls(size)
        }
    }



    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, and on reading any nonzero int counts as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeFormat)
        parcel.writeInt(if (inCallReminderEnable) 1 else 0)
        parcel.writeInt(metricSystem)
        parcel.writeInt(screenBrightDur)
        parcel.writeInt(if (raiseWristScreenEnable) 1 else 0)
        // Nested objects are written inline with no null marker, so createFromParcel must call
        // their CREATORs directly at the same positions.
        longSitRemind.writeToParcel(parcel, flags)
        noDisturb.writeToParcel(parcel, flags)
        hrAutoMonitor.writeToParcel(parcel, flags)
        nightBOMonitor.writeToParcel(parcel, flags)
        allDayPressureMonitor.writeToParcel(parcel, flags)
        parcel.writeInt(if (callReminder) 1 else 0)
        parcel.writeInt(drinkReminder)
        watchFwInfo.writeToParcel(parcel, flags)
        parcel.writeInt(batteryValue)
        // projectNo may be null; writeString accepts null and readString then returns null.
        parcel.writeString(projectNo)
        parcel.writeParcelable(watchConfig, flags)
    }
}
