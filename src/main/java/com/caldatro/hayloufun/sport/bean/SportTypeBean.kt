/*
 * Sport type code, optional title and icon resource id.
 */
package com.caldatro.hayloufun.sport.bean

data class SportTypeBean(val type: Int, val title: String = "", val iconRes: Int)
