/*
 * An unchecked exception whose message defaults to an empty string.
 */
package com.brarivia.protocol.exception

class DeviceDisconnectedException(message: String="") : RuntimeException(message)
