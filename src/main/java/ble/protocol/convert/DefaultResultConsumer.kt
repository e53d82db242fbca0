/*
 * Passes any non-null value through as T with an unchecked cast, so a wrong type fails only where
 * the caller uses it; null gives null.
 */
package ble.protocol.convert

class DefaultResultConsumer<T> : ValueConverter<T>() {
    override fun convert(value: Any?): T? {
        if (value != null) {
            return value as T
        }
        try {
            throw NullPointerException("null cannot be cast to non-null type T of com.brarivia.protocol.business.parser.DefaultDataParser")
        } catch (e: Exception) {
        }
        return null
    }
}
