package com.caldatro.hayloufun

/**
 * Supplies the fixed value 3 on every call and holds no state.
 */
object HomeActivityMMineClosure2 : () -> Int {
    override fun invoke(): Int = 3
}
