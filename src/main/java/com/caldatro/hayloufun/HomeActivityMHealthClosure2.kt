package com.caldatro.hayloufun

/**
 * Supplies the fixed value 1 on every call and holds no state.
 */
object HomeActivityMHealthClosure2 : () -> Int {
    override fun invoke(): Int = 1
}
