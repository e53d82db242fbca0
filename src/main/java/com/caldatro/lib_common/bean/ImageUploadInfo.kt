/*
 * Plain holder for three string values; it is not Parcelable.
 */
package com.caldatro.lib_common.bean

data class ImageUploadInfo(
    val maxUploadCount: String, val successCallback: String, val failCallback: String
)
