/*
 * A no-op callback object; invoking it changes nothing and returns.
 */
package com.caldatro.lib_common.permission

object PermissionHelperRequestGpsPermissionClosure : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
