/*
 * A callback object with no state whose invoke does nothing.
 */
package com.caldatro.lib_common.permission

object PermissionHelperRequestBluetoothPermissionClosure : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
