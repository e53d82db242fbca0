/*
 * Describes an OTA update package and makes it Parcelable: project, package file and MD5, an
 * optional total package and its MD5, version, force flag and note. writeToParcel and CREATOR walk
 * the eight properties in the same order, so they must be changed together.
 */
package com.caldatro.module_device.entity

import android.os.Parcel
import android.os.Parcelable

data class DeviceOtaInfo(
    val projectNo: String,
    val packageFile: String,
    val packageMd5: String,
    val totalPackageFile: String?,
    val totalPackageMd5: String?,
    val versionNo: String,                   // 版本号
    val isForce: String,                       // 是否强制
    val otaNote: String?                      // 提示语
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectNo)
        parcel.writeString(packageFile)
        parcel.writeString(packageMd5)
        parcel.writeString(totalPackageFile)
        parcel.writeString(totalPackageMd5)
        parcel.writeString(versionNo)
        // isForce is a String rather than a Boolean and is passed through unchanged.
        parcel.writeString(isForce)
        parcel.writeString(otaNote)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "DeviceOtaInfo(projectNo='$projectNo', packageFile='$packageFile', packageMd5='$packageMd5', " +
                "totalPackageFile=$totalPackageFile, totalPackageMd5=$totalPackageMd5, versionNo='$versionNo', " +
                "isForce='$isForce', otaNote='$otaNote')"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceOtaInfo> {
            // projectNo, packageFile, packageMd5, versionNo and isForce are read with !!, so a
            // null read for any of them throws NullPointerException. The two total-package fields
            // and otaNote may stay null.
            override fun createFromParcel(parcel: Parcel): DeviceOtaInfo = DeviceOtaInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<DeviceOtaInfo?> = arrayOfNulls(size)
        }
    }
}
