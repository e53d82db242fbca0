/*
 * Holds a watch's feature flags as plain mutable Booleans. It makes the object Parcelable by
 * writing the whole instance as a single Serializable value, so every parcel round trip goes
 * through Java serialization. Any subclass and the values in its fields must stay serializable, or
 * writing fails.
 */
package com.brarivia.protocol.config

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * What the bound watch supports and which settings menus it hides, decoded from its function
 * config by the model's subclass (AlnovanWatchConfig, UteWatchConfig). Every flag starts false.
 */
open class WatchConfig : Serializable, Parcelable {
    /**
     * The isHidden flags read inversely: true means the watch hides that menu. The isSupport flags
     * below mean true when the feature exists.
     */
    var isHiddenBrightMenu: Boolean = false
    var isHiddenNoDisturbMenu: Boolean = false
    var isHiddenRaiseUpMenu: Boolean = false
    var isHiddenTimeFormatMenu: Boolean = false
    var isSupportActiveByHour: Boolean = false
    var isSupportAliPay: Boolean = false
    var isSupportDailySport: Boolean = false
    var isSupportDevicePowerSave: Boolean = false
    var isSupportDiyDial: Boolean = false
    var isSupportDrinkReminder: Boolean = false
    var isSupportGlobalClockReminder: Boolean = false
    var isSupportGps: Boolean = false
    var isSupportGpsDataUpdate: Boolean = false
    var isSupportHeartWarning: Boolean = false
    var isSupportLanguagePackageUpdate: Boolean = false
    var isSupportMedicineReminder: Boolean = false
    var isSupportMultiLanguage: Boolean = false
    var isSupportMultiLanguageShow: Boolean = false
    var isSupportNfc: Boolean = false
    var isSupportOnceAlarm: Boolean = false
    var isSupportOnlinePlate: Boolean = false
    var isSupportOppoDiyDial: Boolean = false
    var isSupportPressureCheck: Boolean = false
    var isSupportQueryWatchLanguage: Boolean = false
    var isSupportRemoteCamera: Boolean = false
    var isSupportSpo2: Boolean = false
    var isSupportSpo2Warning: Boolean = false
    var isSupportSport: Boolean = false
    var isSupportSportTargetSetting: Boolean = false
    var isSupportSyncAlarmInfo: Boolean = false
    var isSupportTemperatureCheck: Boolean = false
    var isSupportTodoListSetting: Boolean = false
    var isSupportWatchLanguageSetting: Boolean = false
    var isSupportWatchMenuSetting: Boolean = false
    var isSupportWatchUpdateLanguageInLocal: Boolean = false
    var isSupportWeChat: Boolean = false
    var isSupportWomenHealth: Boolean = false

    /**
     * 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** Parcelled through its serialised form, so a model's subclass comes back as itself. */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchConfig> {
            // Reads back the single value writeToParcel wrote. If the parcel held another
            // serializable type, the cast throws ClassCastException.
            override fun createFromParcel(source: Parcel): WatchConfig = source.readSerializable() as WatchConfig
            // Returns slots that start as null, for the caller to fill.
            override fun newArray(size: Int): Array<WatchConfig?> = arrayOfNulls(size)
        }
    }
}
