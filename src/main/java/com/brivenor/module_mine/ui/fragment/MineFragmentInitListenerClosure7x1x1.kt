/*
 * Opens the fragment's device action with argument 0 when invoked.
 */
package com.brivenor.module_mine.ui.fragment

class MineFragmentInitListenerClosure7x1x1(
    private val fragment: MineFragment
) : Function0<Unit> {
    override fun invoke() = fragment.openDeviceAction(0)
}
