/*
 * Unchecked exception with no message, thrown when a flow does not complete before its timeout.
 */
package com.brarivia.lib_base.ext

class FlowTimeOutException : RuntimeException()
