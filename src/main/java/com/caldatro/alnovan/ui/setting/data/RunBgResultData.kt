/*
 * Models a network response whose optional payload holds a nullable list of keyed content items,
 * each optionally carrying thumbnail and original image pairs.
 */
package com.caldatro.alnovan.ui.setting.data

import app.network.json.base.BaseResponse

class RunBgResultData : BaseResponse() {
    val data: Data? = null

    data class Data (
        val items: List<Item>?
    )



    data class Item (
        val itemKey: String,
        val itemContent: String,
        val itemType: String,
        val itemImage: List<ItemImage>? = null
    )

    data class ItemImage (
        val thumbnailImage: String,
        val originalImage: String,
        val isThumbnail: Int
    )
}
