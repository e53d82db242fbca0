/*
 * Serializable contact record with an id, name, number and RGB colour parts that default to zero.
 */
package com.brarivia.protocol.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ContactInfo(
        val id: String,
        val name: String,
        val number: String,
        val colorR:Int = 0,
        val colorG:Int = 0,
        val colorB:Int = 0
) : Serializable
