/*
 * As a data class, two instances are equal when their code and message match; the exception
 * message is errorMsg alone.
 */
package com.brarivia.protocol.exception

data class ResultFailureException(val errorCode: Int, val errorMsg: String) :
    RuntimeException(errorMsg)
