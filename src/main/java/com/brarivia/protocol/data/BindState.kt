/*
 * Seven binding verification states, declared as plain enum constants without attached values.
 */
package com.brarivia.protocol.data

enum class BindState {
    VERIFY_CANCEL,
    VERIFY_START,
    VERIFY_WAIT,
    VERIFY_CONFIRM,
    VERIFY_TIMEOUT,
    VERIFY_SUCCEED,//No 6
    VERIFY_INVALID//No 7
}
