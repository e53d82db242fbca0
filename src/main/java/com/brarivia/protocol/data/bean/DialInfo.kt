/*
 * Holds a dial's id, with a type and name defaulting to 0 and empty.
 */
package com.brarivia.protocol.data.bean

data class DialInfo(
    val dialId: String,
    val type: Int = 0,
    val name:String=""
)
