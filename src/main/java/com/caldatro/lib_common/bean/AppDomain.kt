/*
 * Holds an app id, a list of country codes, a domain and an id, and flattens them to a Parcel as
 * four entries in a fixed order that the Parcel constructor reads back in the same order.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class AppDomain(
    val appId: String = "",
    val countryCode: List<String> = listOf(),
    val domain: String = "",
    val id: String = ""
):Parcelable {
    /**
     * The read order must match writeToParcel, and each !! throws if that entry comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeStringList(countryCode)
        parcel.writeString(domain)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppDomain> {
        override fun createFromParcel(parcel: Parcel): AppDomain {
            return AppDomain(parcel)
        }

        override fun newArray(size: Int): Array<AppDomain?> {
            return arrayOfNulls(size)
        }
    }
}
