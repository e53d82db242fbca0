/*
 * Dial listing query whose defaults select page 0 with six entries per page.
 */
package com.caldatro.module_device.entity

data class ListDialReq(
    val projectNo: String = "",
    val plateType: String = "",
    val pageSize: Int = 6,
    val pageNo: Int = 0
)
