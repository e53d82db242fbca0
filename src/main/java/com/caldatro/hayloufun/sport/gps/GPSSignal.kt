/*
 * Four GPS signal levels, ranked by declaration order from NONE up to STRONG.
 */
package com.caldatro.hayloufun.sport.gps

enum class GPSSignal {
    NONE, WEAK, MEDIUM, STRONG
}
