/*
 * Holds a watch icon and an integer shape code, and flattens both into a Parcel so the pair can be
 * passed between Android components.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class WatchInfoData(
    var watchIcon: WatchIcon = WatchIcon(),
    var watchShapeType: Int = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        watchIcon.writeToParcel(parcel, flags)
        parcel.writeInt(watchShapeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchInfoData> {
        override fun createFromParcel(parcel: Parcel): WatchInfoData {
            // Reads in the same order writeToParcel wrote, icon first and then the shape int;
            // changing the order on either side shifts every later read.
            return WatchInfoData(
                WatchIcon.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WatchInfoData?> {
            return arrayOfNulls(size)
        }

    }
}
