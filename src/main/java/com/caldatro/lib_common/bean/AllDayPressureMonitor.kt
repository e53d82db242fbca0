/*
 * Carries a single on/off flag between Android components as a Parcelable, writing it as one int
 * and reading that int back through the CREATOR companion.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class AllDayPressureMonitor(var enable: Boolean) : Parcelable {
    /**
     * Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllDayPressureMonitor> {
        override fun createFromParcel(parcel: Parcel): AllDayPressureMonitor {
            return AllDayPressureMonitor(parcel)
        }

        override fun newArray(size: Int): Array<AllDayPressureMonitor?> {
            return arrayOfNulls(size)
        }
    }
}
