/*
 * Skips the location step: it checks only Bluetooth permission, shows the background-location
 * search message, and passes AddDeviceOpenDeviceOn, so openDevice gets 1 instead of the chain's 0.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import app.resources.StringIds
import com.caldatro.lib_common.permission.PermissionHelper

class SportFragmentSportAddDeviceDialogClosure2x2(
    private val fragment: SportFragment,
) : () -> Unit {
    override fun invoke() {
        PermissionHelper.checkBlePermission(
            fragment.requireActivity(),
            AddDeviceOpenDeviceOn(fragment),
            msg = fragment.getString(StringIds.common_background_location_search_device_content),
        )
    }
}
