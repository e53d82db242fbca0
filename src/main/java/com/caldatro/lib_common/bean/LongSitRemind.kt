/*
 * Stores a reminder setting with an enable flag, start and end time strings, a duration and a
 * nested NoDisturb; by default it is enabled from 09:00 to 21:00 with a duration of 60, plus a
 * NoDisturb built from true, 12:00 and 14:00.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class LongSitRemind(
    var isEnable: Boolean = true,
    var startTime: String = "09:00",
    var endTime: String = "21:00",
    var duration: Int = 60,
    var noonNoDisturb: NoDisturb = NoDisturb(true, "12:00", "14:00")
) : Parcelable {

    /**
     * The nested NoDisturb is read last, straight from the same Parcel, because writeToParcel
     * appends its fields after the duration.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        NoDisturb.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEnable) 1 else 0)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(duration)
        noonNoDisturb.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LongSitRemind> {
        override fun createFromParcel(parcel: Parcel): LongSitRemind {
            return LongSitRemind(parcel)
        }

        override fun newArray(size: Int): Array<LongSitRemind?> {
            return arrayOfNulls(size)
        }
    }
}
