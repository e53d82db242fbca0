/*
 * Makes a device type and its list of DeviceModelDetail entries Parcelable. The list is written as
 * a count followed by each detail, and the reader uses that count to read the same number back.
 */
package com.caldatro.module_device.entity

import android.os.Parcel
import android.os.Parcelable

data class DeviceModel(
    val deviceType: String,
    val list: List<DeviceModelDetail>
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<DeviceModel> {
        /**
         * The reads follow writeToParcel's order: the type string first, then the count, then that
         * many detail records.
         */
        override fun createFromParcel(parcel: Parcel): DeviceModel {
            val deviceType = parcel.readString()
            val list = arrayListOf<DeviceModelDetail>()
            val size = parcel.readInt()
            for( i in 0 until size){
                val deviceModelDetail = DeviceModelDetail.CREATOR.createFromParcel(parcel)
                list.add(deviceModelDetail)
            }
            // The type is written from a non-null String, so !! only fails on a parcel written
            // some other way.
            return DeviceModel(deviceType!!, list)
        }

        override fun newArray(size: Int): Array<DeviceModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.deviceType)
        // The count goes first so the reader knows how many records follow. For example, 3 details
        // become int 3 and then three records, and an empty list writes 0 and reads back empty.
        dest.writeInt(this.list.size)
        for (deviceModelDetail in this.list) {
            deviceModelDetail.writeToParcel(dest, flags)
        }
    }
}
