/*
 * Starts the add-device chain with a location permission check, whose callback AddDeviceBleRequest
 * then checks Bluetooth before openDevice(0).
 */
package com.caldatro.hayloufun.sport.ui.fragment

import com.caldatro.lib_common.permission.PermissionHelper

class SportFragmentSportAddDeviceDialogClosure2x1(
    private val fragment: SportFragment,
) : () -> Unit {
    override fun invoke() {
        PermissionHelper.checkLocationPermission(
            fragment.requireActivity(),
            AddDeviceBleRequest(fragment),
        )
    }
}
