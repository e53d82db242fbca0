package ble.protocol.holder

import java.io.Serializable

/**
 * Base of the request beans passed to the watch helpers.
 */
open class EmptyHolder : Serializable
