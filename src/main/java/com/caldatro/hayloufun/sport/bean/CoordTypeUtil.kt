/*
 * Looks up a CoordType by id, returning CoordType.DEFAULT when none matches.
 */
@file:JvmName("CoordTypeUtil")

package com.caldatro.hayloufun.sport.bean

import com.caldatro.alnovan.bean.CoordType

fun withId(id: Int): CoordType {
    CoordType.values().forEach {
        if (it.id == id) return it
    }
    return CoordType.DEFAULT
}

fun main() {
    CoordType.GPS.ordinal
}
