package com.caldatro.hayloufun

/**
 * Supplies the fixed value 2 on every call and holds no state.
 */
object HomeActivityMSportsClosure2 : () -> Int {
    override fun invoke(): Int = 2
}
