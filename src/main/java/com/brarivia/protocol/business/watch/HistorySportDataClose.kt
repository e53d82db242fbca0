package com.brarivia.protocol.business.watch

/**
 * Close handler for the Ute history sport data producer; it has no cleanup to run.
 */
internal class HistorySportDataClose : () -> Unit {
    override fun invoke() {

    }
}
