/*
 * Carries an optional list of DeviceModel objects across Android Parcels. writeToParcel and
 * CREATOR must agree on the same layout: a presence flag, then a count, then each element written
 * by DeviceModel itself.
 */
package com.caldatro.module_device.entity

import android.os.Parcel
import android.os.Parcelable

data class DeviceModelCache(
    val deviceModelList: List<DeviceModel>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list so the reader can tell it apart from an empty list, which
        // is written as 1 followed by a count of 0.
        if (deviceModelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deviceModelList.size)
            deviceModelList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceModelCache> {
            override fun createFromParcel(parcel: Parcel): DeviceModelCache {
                val list = if (parcel.readInt() == 0) null else mutableListOf<DeviceModel>().apply {
                    repeat(parcel.readInt()) { add(DeviceModel.CREATOR.createFromParcel(parcel)) }
                }
                return DeviceModelCache(list)
            }

            override fun newArray(size: Int): Array<DeviceModelCache?> = arrayOfNulls(size)
        }
    }
}
