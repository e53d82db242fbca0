/*
 * Holds one page of weight users with overall counts and paging position.
 */
package com.caldatro.alnovan.ui.fatweight.data

data class WeightUserListEntity(
    val total: Int,
    val totalPage: Int,
    val pageNo: Int,
    val pageSize: Int,
    val list: List<WeightUserInfoEntity>
)
