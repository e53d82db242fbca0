/*
 * Holds an on/off flag plus start and end time strings, and writes them into a Parcel so CREATOR
 * can rebuild them in the same order.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class NoDisturb(
        var isEnable: Boolean = false,
        var startTime: String = "12:00",
        var endTime: String = "14:00"
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isEnable) 1 else 0)
        out.writeString(startTime)
        out.writeString(endTime)
    }

    companion object CREATOR : Parcelable.Creator<NoDisturb> {
        override fun createFromParcel(parcel: Parcel): NoDisturb {
            // Reads the fields in the order writeToParcel wrote them; a null time string throws,
            // and any nonzero int counts as enabled.
            return NoDisturb(parcel.readInt()!=0, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NoDisturb?> {
            return arrayOfNulls(size)
        }
    }
}
