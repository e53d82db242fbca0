/*
 * Defines an unchecked exception with no message or cause.
 */
package com.caldatro.module_device.dial.viewmodel

class EmptyDataException : RuntimeException()
