/*
 * An unchecked exception that keeps the code and the text; its message reads like errorCode:3,
 * msg:text.
 */
package com.brarivia.protocol.exception

class FuncNotSupportException(val errorCode: Int, val msg: String) : RuntimeException("errorCode:$errorCode, msg:$msg")
