/*
 * Sport type code and label, with a mutable selection flag.
 */
package com.caldatro.hayloufun.sport.bean

data class SportType(var type: Int, var value: String, var isSelect: Boolean)
