/*
 * Function object whose invoke takes no arguments and does nothing.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperGetDeviceSnClosure1x1 : () -> Unit {

    override fun invoke() {}
}
