/*
 * Holds one member's profile for the member list. As a Parcelable it can be written to and rebuilt
 * from an Android Parcel, and as a MultiItemEntity its itemType, taken from isMain, serves as the
 * view type for a multi-type list adapter.
 */
package com.caldatro.alnovan.ui.fatweight.data

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class WeightUserInfoEntity() : Parcelable, MultiItemEntity {
    var memberId: String? = null
    var avatar: String? = null
    var nickName: String? = null
    var sex = 0
    var birth: String? = null
    var age = 0
    var stature = 0f
    var isMain = 0

    var userId:String? = null

    var mainMemberId:String? = null

    /** The member's latest weight as shown on the member list, and the id of its unit (WeightUnitEnum). */
    var showWeight: String? = null

    var unit = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * means changing both, or later fields are read from the wrong slot.
     */
    constructor(parcel: Parcel) : this() {
        memberId = parcel.readString()
        avatar = parcel.readString()
        nickName = parcel.readString()
        sex = parcel.readInt()
        birth = parcel.readString()
        age = parcel.readInt()
        stature = parcel.readFloat()
        isMain = parcel.readInt()
        userId = parcel.readString()
        mainMemberId = parcel.readString()
        showWeight = parcel.readString()
        unit = parcel.readInt()
    }

    /**
     * isMain doubles as the view type, so its values must match the item types the adapter
     * registers.
     */
    override val itemType: Int
        get() = isMain

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeInt(sex)
        parcel.writeString(birth)
        parcel.writeInt(age)
        parcel.writeFloat(stature)
        parcel.writeInt(isMain)
        parcel.writeString(userId)
        parcel.writeString(mainMemberId)
        parcel.writeString(showWeight)
        parcel.writeInt(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WeightUserInfoEntity> {
        override fun createFromParcel(parcel: Parcel): WeightUserInfoEntity {
            return WeightUserInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<WeightUserInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
