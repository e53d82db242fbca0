/*
 * Response holding an optional list of BgRunPermissionListData; equality and hash look only at
 * data, not at any fields from BaseResponse.
 */
package com.caldatro.alnovan.ui.bg.entity

import app.network.json.base.BaseResponse

data class BgRunPermissionListEntity(
    val data: List<BgRunPermissionListData>? = null
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgRunPermissionListEntity) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0.
        return data?.hashCode() ?: 0
    }
}
