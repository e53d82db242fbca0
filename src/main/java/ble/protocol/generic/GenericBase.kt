package ble.protocol.generic

/**
 * Holds the outcome of one command: its result (a value, or the exception it failed with) and
 * the failure message, if any.
 */
open class GenericBase<T> {
    var result: Any? = null
        private set
    var failureMessage: String? = null
        private set

    open fun updateResult(value: Any?) {
        result = value
    }

    open fun updateFailureNotifyMessage(message: String?) {
        failureMessage = message
    }
}
