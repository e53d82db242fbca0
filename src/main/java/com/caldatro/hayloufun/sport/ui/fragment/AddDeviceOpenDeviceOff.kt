/*
 * Callback that calls fragment.openDevice with 0 after the Bluetooth permission check.
 */
package com.caldatro.hayloufun.sport.ui.fragment

class AddDeviceOpenDeviceOff(
    private val fragment: SportFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openDevice(0)
    }
}
