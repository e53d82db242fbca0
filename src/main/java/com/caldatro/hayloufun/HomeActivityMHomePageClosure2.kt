package com.caldatro.hayloufun

/**
 * Supplies the fixed value 0 on every call and holds no state.
 */
object HomeActivityMHomePageClosure2 : () -> Int {
    override fun invoke(): Int = 0
}
