/*
 * Volume levels that Android can pass between components as a Parcelable, rebuilt by the CREATOR
 * companion.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable

data class VolumeInfo(
    val lastVolume: Int,
    val currentVolume: Int,
    val maxVolume: Int,
    val minVolume: Int = 0,
) : Parcelable {

    /**
     * Writes the four ints in constructor order. createFromParcel reads them back in that same
     * order, so reordering either side silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lastVolume)
        parcel.writeInt(currentVolume)
        parcel.writeInt(maxVolume)
        parcel.writeInt(minVolume)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * lastVolume is left out of this text.
     */
    override fun toString(): String {
        return "VolumeInfo(currentVolume=$currentVolume, maxVolume=$maxVolume, minVolume=$minVolume)"
    }

    /**
     * The companion must be named CREATOR, because Android looks up that field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<VolumeInfo> {
        override fun createFromParcel(parcel: Parcel): VolumeInfo {
            return VolumeInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VolumeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
