/*
 * A shared no-argument function object; calling it has no effect.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperGetWomenHealthConfigClosure1x1 : () -> Unit {

    override fun invoke() {
    }

}
