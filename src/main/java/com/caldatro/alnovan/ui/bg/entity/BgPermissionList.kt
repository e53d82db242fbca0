/*
 * Wraps a list of BgPermissionEntity so it can go through a Parcel as one value. writeToParcel
 * puts the count and then each entity inline, and CREATOR reads the count back and rebuilds that
 * many entities in turn.
 */
package com.caldatro.alnovan.ui.bg.entity

import android.os.Parcel
import android.os.Parcelable

data class BgPermissionList(
    val list: List<BgPermissionEntity>
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BgPermissionList) {
            return false
        } else if (list != other.list) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BgPermissionList> {
        override fun createFromParcel(parcel: Parcel): BgPermissionList {
            val size = parcel.readInt()
            val list = ArrayList<BgPermissionEntity>(size)
            for (i in 0 until size) {
                list.add(BgPermissionEntity.CREATOR.createFromParcel(parcel))
            }
            return BgPermissionList(list)
        }

        override fun newArray(size: Int): Array<BgPermissionList?> {
            return arrayOfNulls(size)
        }
    }
}
