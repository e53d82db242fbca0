/*
 * Groups sport record responses under one date string.
 */
package com.caldatro.hayloufun.sport.bean

import com.caldatro.lib_service.bean.SportRecordResponse

data class SportRecordInfo(
    var date: String = "",
    var sportChildDatas: ArrayList<SportRecordResponse> = arrayListOf()
)
