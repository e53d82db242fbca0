/*
 * Callback that calls fragment.openDevice(0) at the end of the home popup's
 * location-then-Bluetooth chain.
 */
package com.caldatro.hayloufun.sport.ui.fragment

class HomePopOpenDeviceOff(
    private val fragment: SportFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openDevice(0)
    }
}
