/*
 * Turns a raw Int into a SportState by its state code; any unknown value, e.g. 5, also yields
 * STOP.
 */
@file:JvmName("SportStateKt")

package com.brarivia.protocol.data

fun getSportState(stateValue: Int): SportState {
    return when (stateValue) {
        17 -> SportState.START
        34 -> SportState.PAUSE
        51 -> SportState.CONTINUE
        68 -> SportState.UPDATE
        0 -> SportState.STOP
        else -> SportState.STOP
    }
}
