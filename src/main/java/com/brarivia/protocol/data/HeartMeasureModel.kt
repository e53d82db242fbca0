/*
 * Two heart measurement modes, AUTO and MANUAL, carrying Int values 1 and 2.
 */
package com.brarivia.protocol.data

enum class HeartMeasureModel(val value: Int) {

    AUTO(1),
    MANUAL(2);
}
