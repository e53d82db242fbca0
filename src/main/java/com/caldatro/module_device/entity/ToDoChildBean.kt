/*
 * A to-do entry that Android can pass between components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order through
 * the primary constructor. Adding, removing or reordering a field means changing both methods
 * together.
 */
package com.caldatro.module_device.entity

import android.os.Parcel
import android.os.Parcelable

open class ToDoChildBean(
    var title: String = "",
    var remark: String = "",
    var timestamps: Long = 0L,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = -1,
    var minute: Int = -1,
    var type: Int = 0,
    var repeatType: Int = 0,
    var repeatWeekDayMulti: Int = 0,
    var repeatWeekDaySingle: Int = 0,
    var checkboxState: Boolean = false,
    var createTimeStamps: Long = 0L
) : Parcelable {

    /**
     * Field order here is the wire format, and createFromParcel must mirror it exactly, because a
     * Parcel is read positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(remark)
        parcel.writeLong(timestamps)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(type)
        parcel.writeInt(repeatType)
        parcel.writeInt(repeatWeekDayMulti)
        parcel.writeInt(repeatWeekDaySingle)
        // A Boolean is written as 1 or 0 and is restored with != 0, so any non-zero value reads
        // back as true.
        parcel.writeInt(if (checkboxState) 1 else 0)
        parcel.writeLong(createTimeStamps)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the class exposes the static CREATOR field that
     * Android looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ToDoChildBean> {
        override fun createFromParcel(parcel: Parcel): ToDoChildBean {
            // Arguments are passed positionally in write order. The !! assertions rely on title
            // and remark being non-null Strings when they were written.
            return ToDoChildBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ToDoChildBean?> {
            return arrayOfNulls(size)
        }
    }
}
