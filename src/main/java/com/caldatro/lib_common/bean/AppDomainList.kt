/*
 * Wraps a list of AppDomain entries for parceling by writing a count followed by each entry's own
 * fields, so no per-item type header is written.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class AppDomainList(val list:List<AppDomain> = listOf()): Parcelable{
    /**
     * Reads the count first and then calls AppDomain.createFromParcel that many times; a count of
     * 0 gives an empty list.
     */
    constructor(parcel: Parcel): this(parcel.readInt().let { count ->
        ArrayList<AppDomain>(count).apply {
            for(i in 0 until count){
                this.add(AppDomain.createFromParcel(parcel))
            }
        }
    })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            list.apply {
                writeInt(this.size)
                // Each entry writes its four fields in turn, which is the layout
                // AppDomain.createFromParcel expects to read back.
                this.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AppDomainList> {
        override fun createFromParcel(parcel: Parcel): AppDomainList {
            return AppDomainList(parcel)
        }

        override fun newArray(size: Int): Array<AppDomainList?> {
            return arrayOfNulls(size)
        }
    }
}
