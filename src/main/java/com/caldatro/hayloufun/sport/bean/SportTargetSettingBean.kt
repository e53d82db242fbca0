/*
 * Carries a sport target's type and value through a Parcel; both strings are written and read in
 * the same order, and a null read back becomes an empty string.
 */
package com.caldatro.hayloufun.sport.bean

import android.os.Parcel
import android.os.Parcelable

class SportTargetSettingBean(var type: String, var value: String) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SportTargetSettingBean> {
        override fun createFromParcel(parcel: Parcel): SportTargetSettingBean {
            return SportTargetSettingBean(parcel)
        }

        override fun newArray(size: Int): Array<SportTargetSettingBean?> {
            return arrayOfNulls(size)
        }
    }
}
