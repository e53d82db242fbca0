/*
 * A singleton callback with an empty invoke, returning Unit and nothing else.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperOnNoDisturbModelClosure1x1 : () -> Unit{
    override fun invoke() {

    }
}
