/*
 * Defines to-do type constants, a match check for child entries, and a Parcelable group that holds
 * a (name, int) pair and its child list. Parceling writes the pair as a Serializable, then the
 * list size, then each child, and the parcel constructor reads them back in that same order.
 */
package com.caldatro.module_device.entity

import android.os.Parcel
import android.os.Parcelable

const val TODO_TYPE_OUTDATE = 0
const val TODO_TYPE_TODAY = 1
const val TODO_TYPE_FUTURE = 2
const val TODO_TYPE_COMPLETE = 3

/**
 * True only when the creation timestamp and every field from year down to minute match.
 */
fun ToDoChildBean.isSame(
    other: ToDoChildBean
): Boolean =
    other.createTimeStamps == this.createTimeStamps && other.year == this.year && other.month == this.month && other.day == this.day && this.hour == other.hour && this.minute == other.minute


data class ToDoBean(
    val typeName: Pair<String, Int>,
    val list: MutableList<ToDoChildBean>
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Pair<String, Int>,
        // list is stored as its size followed by each child parcelable
        parcel.readInt().let { size ->
            ArrayList<ToDoChildBean?>(size).apply {
                repeat(size) { add(parcel.readParcelable(ToDoBean::class.java.classLoader)) }
            }
        } as MutableList<ToDoChildBean>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay first, because the constructor reads the Serializable pair before the size.
        parcel.writeSerializable(typeName)
        parcel.writeInt(list.size)
        for (child in list) {
            parcel.writeParcelable(child, flags)
        }
    }


    /**
     * Android uses this to rebuild instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ToDoBean> {
        override fun createFromParcel(parcel: Parcel): ToDoBean {
            return ToDoBean(parcel)
        }

        override fun newArray(size: Int): Array<ToDoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
