/*
 * Describes the watch firmware (version strings, feature version numbers, serial) and makes it
 * Parcelable by hand. writeToParcel and createFromParcel must handle the fields in the same order.
 * The two lookup methods read the firmware version from the config cached by WatchDataHelper, not
 * from this instance, and return an empty string on any exception.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_service.IDeviceProvider

data class WatchFwInfo(
    var fwVersion: String = "",//固件版本号
    var versionNo: String = "",
    var proNo: String = "" ,
    var fontVersion: Int = 0,
    var uiVersion: Int = 0,
    var langVersion: Int = 0,// 是否支持多语言
    var hasMatchLanguage: Int = 0,
    var deviceNoDisturbState: Int = 0,
    var sn: String = "" ,
    var mSdVersion: Int = 0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fwVersion)
        parcel.writeString(versionNo)
        parcel.writeString(proNo)
        parcel.writeInt(fontVersion)
        parcel.writeInt(uiVersion)
        parcel.writeInt(langVersion)
        parcel.writeInt(hasMatchLanguage)
        parcel.writeInt(deviceNoDisturbState)
        parcel.writeString(sn)
        parcel.writeInt(mSdVersion)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WatchFwInfo> {
        /**
         * Reads in exactly the order writeToParcel writes; a null string becomes an empty one.
         */
        override fun createFromParcel(parcel: Parcel): WatchFwInfo = WatchFwInfo(
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readString() ?: "", parcel.readInt()
        )

        override fun newArray(size: Int): Array<WatchFwInfo?> = arrayOfNulls(size)
    }

    /**
     * Declared outside the constructor, so it is not parceled, copied, or compared by equals, and
     * it is back to empty after a parcel round trip.
     */
    var deviceCode = ""

    /**
     * 绑定的设备编码
     */
    fun getBoundedDeviceCode(): String {
        return try {
            // An empty stored firmware version means no bound watch, so the device provider is
            // never asked.
            if (TextUtils.isEmpty(WatchDataHelper.getWatchData().watchFwInfo.fwVersion)) {
                return ""
            }
            ARouter.getInstance().navigation(IDeviceProvider::class.java).getBoundedDeviceCode()
        } catch (e: Exception) {
            ""
        }
    }

    fun getBoundedProjectNo(): String {
        try {
            val fwVersion = WatchDataHelper.getWatchData().watchFwInfo.fwVersion
            if (TextUtils.isEmpty(fwVersion)) {
                return ""
            }
            val boundedDeviceModel =
                ARouter.getInstance().navigation(IDeviceProvider::class.java).getBoundedDeviceModel()
            if (boundedDeviceModel.isNullOrEmpty()) {
                return ""
            } else {
                // A dotted version takes its third part, e.g. "1.2.3" gives model + "3"; otherwise
                // it takes the text before the last "V", e.g. "ABCV12" gives model + "ABC". A
                // version with fewer than three dotted parts, or with no dot and no "V", throws
                // and yields "".
                return boundedDeviceModel + if (fwVersion.contains(".")) {
                    fwVersion.split(".")[2];
                } else {
                    fwVersion.substring(
                        0,
                        fwVersion.lastIndexOf("V")
                    )
                }
            }
        } catch (e: Exception) {
            return ""
        }
    }
}
