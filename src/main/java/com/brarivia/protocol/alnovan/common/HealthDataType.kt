package com.brarivia.protocol.alnovan.common

/**
 * Type codes are not contiguous: 3, 8 and 9 are unused.
 */
enum class HealthDataType(val dataType: Int) {
    STEP(0),
    SLEEP(1),
    HEART(2),
    SPO2(4),
    SPORT_DURATION(5),
    STRESS(6),
    ACTIVITY_COUNT(7),
    SPORT(10),
    ;
}
