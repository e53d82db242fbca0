/*
 * Holds version and package fields; each defaults to an empty string or list, so none is ever
 * null.
 */
package com.caldatro.module_login.bean

data class OTAVersionBean(
    val functionCode: List<Any> = listOf(),
    val isForce: String = "",
    val packageFile: String = "",
    val packageMd5: String = "",
    val projectNo: String = "",
    val versionNo: String = ""
)
