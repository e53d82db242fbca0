/*
 * Callback that calls fragment.openDevice with 1, passed on by
 * SportFragmentSportAddDeviceDialogClosure2x2.
 */
package com.caldatro.hayloufun.sport.ui.fragment

class AddDeviceOpenDeviceOn(
    private val fragment: SportFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openDevice(1)
    }
}
