/*
 * Holds one alarm entry and makes it Parcelable. writeToParcel and createFromParcel use the same
 * fixed field order, with booleans stored as 1 or 0. Any change to the fields must update both in
 * step.
 */
package com.caldatro.module_device.entity

import android.os.Parcel
import android.os.Parcelable

data class Alarm(
    var id: Int,
    var time: String,
    var recycle: Int,
    var mark: String?,
    var state: Boolean,
    var timestamp: Long,
    var isSupportOnceAlarm: Boolean = false,
) :Parcelable {
    companion object CREATOR : Parcelable.Creator<Alarm> {
        /**
         * The reads must mirror writeToParcel's order exactly: int, string, int, nullable string,
         * boolean-as-int, long, boolean-as-int.
         */
        override fun createFromParcel(parcel: Parcel): Alarm {
            return Alarm(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() !=0,
                parcel.readLong(),
                parcel.readInt() !=0
            )
        }

        override fun newArray(size: Int): Array<Alarm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(time)
        dest.writeInt(recycle)
        dest.writeString(mark)
        // Booleans are encoded as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (state) 1 else 0)
        dest.writeLong(timestamp)
        dest.writeInt(if (isSupportOnceAlarm) 1 else 0)
    }
}
