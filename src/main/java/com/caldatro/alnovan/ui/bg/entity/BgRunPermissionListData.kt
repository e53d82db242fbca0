/*
 * Plain item with content, key and type strings; equality and hashing cover all three fields.
 */
package com.caldatro.alnovan.ui.bg.entity

data class BgRunPermissionListData(
    val itemContent: String,
    val itemKey: String,
    val itemType: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgRunPermissionListData) return false
        if (itemContent != other.itemContent) return false
        if (itemKey != other.itemKey) return false
        if (itemType != other.itemType) return false
        return true
    }

    override fun hashCode(): Int {
        // The three fields combine as (h(content) * 31 + h(key)) * 31 + h(type), which matches
        // equals field for field.
        var result = itemContent.hashCode()
        result = 31 * result + itemKey.hashCode()
        result = 31 * result + itemType.hashCode()
        return result
    }
}
