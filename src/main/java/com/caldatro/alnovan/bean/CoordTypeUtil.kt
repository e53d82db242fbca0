/*
 * Looks up a CoordType by numeric id, returning CoordType.DEFAULT when none matches.
 */
@file:JvmName("CoordTypeUtil")

package com.caldatro.alnovan.bean

fun main() {
    CoordType.GPS.ordinal
}

fun withId(id: Int): CoordType {
    for (type in CoordType.values()) {
        if (type.id == id) {
            return type
        }
    }
    return CoordType.DEFAULT
}
