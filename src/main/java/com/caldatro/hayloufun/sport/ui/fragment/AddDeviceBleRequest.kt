/*
 * Runs the Bluetooth permission check for the add-device flow, passing AddDeviceOpenDeviceOff as
 * the callback and the background-location search text as the message.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import app.resources.StringIds
import com.caldatro.lib_common.permission.PermissionHelper

class AddDeviceBleRequest(
    private val fragment: SportFragment,
) : () -> Unit {
    override fun invoke() {
        PermissionHelper.checkBlePermission(
            fragment.requireActivity(),
            AddDeviceOpenDeviceOff(fragment),
            msg = fragment.getString(StringIds.common_background_location_search_device_content),
        )
    }
}
