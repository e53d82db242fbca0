package ble.protocol.convert

/**
 * Turns a task's raw result into the value the caller asked for.
 */
abstract class ValueConverter<T> {
    abstract fun convert(value: Any?): T?
}
