/*
 * Holds one background-run permission row, made of a display name, a done status and a key, and
 * carries it through a Parcel field by field. Equality and hashing use only the key, so a list can
 * match a row whose name or status has changed.
 */
package com.caldatro.alnovan.ui.bg.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 两个实体仅以 flag 判断是否相同
 */
data class BgPermissionEntity(
    var permissionName: String,
    var permissionStatus: Boolean,
    val flag: String,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BgPermissionEntity> =
            object : Parcelable.Creator<BgPermissionEntity> {
                override fun createFromParcel(parcel: Parcel): BgPermissionEntity {
                    // Reads the fields in the exact order writeToParcel writes them (name, status
                    // as int, flag), so a change to one side must be mirrored in the other.
                    return BgPermissionEntity(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<BgPermissionEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(permissionName)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (permissionStatus) 1 else 0)
        parcel.writeString(flag)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (javaClass != other?.javaClass) {
            return false
        }
        other as BgPermissionEntity
        if (flag != other.flag) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return flag.hashCode()
    }
}
