/*
 * Pairs a sport main-type code with an optional title.
 */
package com.caldatro.hayloufun.sport.bean

data class SportMainTypeBean(val type: Int, val title: String = "")
