/*
 * Runs the fragment's openDeviceAction(0); the filter popup passes it as the confirm step after
 * its Bluetooth check.
 */
package com.brivenor.module_mine.ui.fragment

class RequestDeviceActionZero(
    private val fragment: MineFragment
) : Function0<Unit> {
    override fun invoke() = fragment.openDeviceAction(0)
}
