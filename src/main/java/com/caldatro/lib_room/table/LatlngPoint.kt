/*
 * Serializable latitude/longitude pair with an optional duration that defaults to 0; toString
 * leaves the duration out.
 */
package com.caldatro.lib_room.table

import java.io.Serializable

class LatlngPoint(var latitude: Double, var longitude: Double,  var duration: Long = 0) : Serializable {

    constructor(latitude: Double, longitude: Double) : this(latitude, longitude, 0)

    override fun toString(): String {
        return "LatlngPoint{latitude=$latitude, longitude=$longitude}"
    }
}
