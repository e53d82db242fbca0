/*
 * Holds a small and a large icon URL and makes them Parcelable by hand, writing both strings and
 * reading them back in the same order, with null reads becoming empty strings.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class WatchIcon(
    var smallIconUrl: String = "",
    var largeIconUrl: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smallIconUrl)
        parcel.writeString(largeIconUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WatchIcon> {
        override fun createFromParcel(parcel: Parcel): WatchIcon =
            WatchIcon(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<WatchIcon?> = arrayOfNulls(size)
    }
}
