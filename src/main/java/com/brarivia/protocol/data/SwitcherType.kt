/*
 * Seven switchable features, each handled by its own branch in getSwitchByteArray.
 */
package com.brarivia.protocol.data

enum class SwitcherType{
    APP_NOTIFY_MSG,
    NO_DISTURB,
    LONG_SIT_REMINDER,
    DRINK_REMINDER,
    WEAR_CHECK,
    HEART_CHECK,
    STRESS
}
