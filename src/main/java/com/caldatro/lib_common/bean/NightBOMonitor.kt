/*
 * Parcels a single enable flag as one int, 1 for true and 0 for false, and rebuilds it through the
 * CREATOR companion.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class NightBOMonitor(var enable: Boolean) : Parcelable {
    /**
     * Any nonzero int is read as enabled.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NightBOMonitor> {
        override fun createFromParcel(parcel: Parcel): NightBOMonitor {
            return NightBOMonitor(parcel)
        }

        override fun newArray(size: Int): Array<NightBOMonitor?> {
            return arrayOfNulls(size)
        }
    }
}
