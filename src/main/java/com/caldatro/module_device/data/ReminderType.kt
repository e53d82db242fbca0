/*
 * Pairs the drink and medicine reminder kinds with their integer type codes.
 */
package com.caldatro.module_device.data

enum class ReminderType(val type: Int) {
    DRINK(0x10),
    MEDICINE(0x11)
}
