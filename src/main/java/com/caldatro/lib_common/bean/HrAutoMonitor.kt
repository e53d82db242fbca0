/*
 * Holds an enable flag plus high and low reminder values, and parcels them as three ints: the flag
 * as 1 or 0, then the high value, then the low value.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class HrAutoMonitor(
    var enable: Boolean,
    var hrHighReminder: Int,
    var hrLowReminder: Int
) : Parcelable {
    /**
     * Reads in write order; swapping the last two reads would swap the high and low values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(hrHighReminder)
        parcel.writeInt(hrLowReminder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HrAutoMonitor> {
        override fun createFromParcel(parcel: Parcel): HrAutoMonitor {
            return HrAutoMonitor(parcel)
        }

        override fun newArray(size: Int): Array<HrAutoMonitor?> {
            return arrayOfNulls(size)
        }
    }
}
