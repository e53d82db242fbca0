/*
 * Callback that only calls fragment.startSport when invoked.
 */
package com.caldatro.hayloufun.sport.ui.fragment

class SportFragmentInitClosure2x1(
    private val fragment: SportFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.startSport()
    }
}
