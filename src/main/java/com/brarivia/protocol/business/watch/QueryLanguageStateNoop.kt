/*
 * Does nothing; the language-state closure passes it to awaitClose.
 */
package com.brarivia.protocol.business.watch

object QueryLanguageStateNoop : () -> Unit {

    override fun invoke() {
    }
}
