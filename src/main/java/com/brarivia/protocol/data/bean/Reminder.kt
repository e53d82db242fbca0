/*
 * Models a reminder as a Parcelable bean whose identity is its id alone. equals and hashCode look
 * only at id, so two reminders with the same id but a different time or remark collapse into one
 * entry in a set. getRecycleArray expands the recycle bit mask into seven flags. writeToParcel and
 * CREATOR carry the six fields through a Parcel in one fixed order.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable

open class Reminder(
    var id: Int,
    var enable: Int,
    var time: String,
    var recycle: Int,
    var remark: String? = null,
    var timestamp: Long = 0L,
): Parcelable {
    /**
     * hashCode is derived from id, so equal reminders hash the same in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return id==(other as? Reminder)?.id
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * Bit n of recycle (0x01 through 0x40) sets array[n] to 1, and bits above 0x40 are ignored.
     * The value 0xffff returns all zeros. Example: recycle = 0x05 gives [1,0,1,0,0,0,0].
     */
    fun getRecycleArray(): ByteArray {
        val array = ByteArray(7)
        if (recycle==0xffff) return array
        if (recycle and 0x01 > 0) {
            array[0] = 0x01
        }
        if (recycle and 0x02 > 0) {
            array[1] = 0x01
        }
        if (recycle and 0x04 > 0) {
            array[2] = 0x01
        }
        if (recycle and 0x08 > 0) {
            array[3] = 0x01
        }
        if (recycle and 0x10 > 0) {
            array[4] = 0x01
        }
        if(recycle and 0x20 > 0) {
            array[5] = 0x01
        }
        if (recycle and 0x40 > 0) {
            array[6] = 0x01
        }
        return array
    }

    override fun toString(): String {
        return "Reminder(id=$id, enable=$enable, time='$time', recycle=$recycle, remark=$remark, timestamp=$timestamp)"
    }

    /**
     * The write order here must match the read order in createFromParcel, or fields land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(enable)
        parcel.writeString(time)
        parcel.writeInt(recycle)
        parcel.writeString(remark)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reminder> {
        override fun createFromParcel(parcel: Parcel): Reminder {
            return Reminder(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Reminder?> {
            return arrayOfNulls(size)
        }
    }
}
