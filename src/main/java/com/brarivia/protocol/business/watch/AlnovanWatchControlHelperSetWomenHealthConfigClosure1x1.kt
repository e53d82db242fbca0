/*
 * Implements a no-argument callback whose invoke does nothing.
 */
package com.brarivia.protocol.business.watch

/**
 * 空操作回调
 */
class AlnovanWatchControlHelperSetWomenHealthConfigClosure1x1 : () -> Unit {

    override fun invoke() {
    }
}
