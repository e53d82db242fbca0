/*
 * Holds one device's descriptive fields plus runtime state, namely the OTA-in-progress flag and an
 * optional BluetoothDevice, and makes them Parcelable. Properties are written in constructor order
 * and read back in that same order by CREATOR, so adding or reordering a property means changing
 * both sides together.
 */
package com.caldatro.module_device.entity

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable

/**
 * 设备详细信息
 */
data class DeviceModelDetail(
    val deviceCode: String,
    val deviceName: String,
    val deviceType: String,
    val deviceModel: String,
    val eigenvalue: String, // 特征值
    val deviceImg1: String?,
    val deviceImg2: String?,
    val deviceShape: String,// 设备形态编码
    var isDfuIng: Boolean = false, // 是否正在进行OTA升级, true为升级中
    var bluetoothDevice: BluetoothDevice? = null
) : Parcelable {


    /**
     * Leaves out deviceShape, isDfuIng and bluetoothDevice, so logs show only the static
     * description.
     */
    override fun toString(): String {
        return "DeviceModelDetail(deviceCode='$deviceCode', deviceName='$deviceName', deviceType='$deviceType', " +
                "deviceModel='$deviceModel', eigenvalue='$eigenvalue', deviceImg1='$deviceImg1', deviceImg2='$deviceImg2')"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceCode)
        parcel.writeString(deviceName)
        parcel.writeString(deviceType)
        parcel.writeString(deviceModel)
        parcel.writeString(eigenvalue)
        parcel.writeString(deviceImg1)
        parcel.writeString(deviceImg2)
        parcel.writeString(deviceShape)
        // The Boolean is stored as int 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isDfuIng) 1 else 0)
        parcel.writeParcelable(bluetoothDevice, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceModelDetail> {
            // Each !! read throws if that string was written as null. Only deviceImg1 and
            // deviceImg2 may come back null, and the BluetoothDevice is restored using this
            // class's class loader.
            override fun createFromParcel(parcel: Parcel): DeviceModelDetail = DeviceModelDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable(DeviceModelDetail::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<DeviceModelDetail?> = arrayOfNulls(size)
        }
    }

}
