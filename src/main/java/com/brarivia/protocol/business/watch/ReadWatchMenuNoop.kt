/*
 * A callback with an empty body; calling it has no effect.
 */
package com.brarivia.protocol.business.watch

class ReadWatchMenuNoop : () -> Unit {
    override fun invoke() { }
}
