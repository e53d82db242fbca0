/*
 * Holds a user's profile and targets, with defaults for a new user, and passes them between
 * Android components as a Parcelable. writeToParcel and createFromParcel work by position, so both
 * must keep the same field order and types.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Weight, height and step target are kept as strings, unlike the other numeric targets.
 */
data class UserInfoBean(
    /*用户年龄*/
    var age: Int = 18,
    /*用户头像*/
    var avatar: String = "",
    /*生日*/
    var birth: String = "",
    /*当前体重*/
    var currentWeight: String = "50",
    /*目标热量*/
    var kcalTarget: Int = 300,
    /*昵称*/
    var nickName: String = "",
    /*用户性别*/
    var sex: Int = 0,
    /*目标运动时长*/
    var sportTimeTarget: Int = 30,
    /*身高*/
    var stature: String = "170",
    /*目标步数*/
    var stepTarget: String = "8000",
    /*用户id*/
    var userId: String = "",
    var bindId: Int = 0,
    var countryCode: String = "CN",
    var countryName: String = "",
    /*创建时间*/
    var createTime: Long = 0L,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all 15 fields in constructor order. A new field must be added at the same position
     * here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age)
        parcel.writeString(avatar)
        parcel.writeString(birth)
        parcel.writeString(currentWeight)
        parcel.writeInt(kcalTarget)
        parcel.writeString(nickName)
        parcel.writeInt(sex)
        parcel.writeInt(sportTimeTarget)
        parcel.writeString(stature)
        parcel.writeString(stepTarget)
        parcel.writeString(userId)
        parcel.writeInt(bindId)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeLong(createTime)

    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            // Reads values back by position only. A changed order shifts every later value into
            // the wrong field.
            return UserInfoBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls<UserInfoBean>(size)
        }
    }
}
