/*
 * Encodes one switch command as bytes: a per-type index 0 to 6, then a payload from enable; every
 * branch assigns data, so the result is never null.
 */
@file:JvmName("SwitcherTypeKt")

package com.brarivia.protocol.data

fun getSwitchByteArray(switcherType: SwitcherType, enable: Int): ByteArray? {
    var data: ByteArray? = null
    when (switcherType) {
        SwitcherType.APP_NOTIFY_MSG -> data = byteArrayOf(0, 255.toByte(), 255.toByte(), 255.toByte(), 255.toByte())
        SwitcherType.NO_DISTURB -> {
            run {
                val disturb = if (enable == 1) 1 else 0
                data = byteArrayOf(1, disturb.toByte())
            }
        }
        SwitcherType.LONG_SIT_REMINDER -> data = byteArrayOf(2, enable.toByte())
        SwitcherType.DRINK_REMINDER -> {
            var drink = 2
            // Bit 1 is always set and enable == 1 adds bit 0: 3 when on, 2 otherwise; HEART_CHECK
            // and STRESS repeat this.
            drink = if (enable == 1) drink or 1 else drink
            data = byteArrayOf(3, drink.toByte())
        }
        SwitcherType.WEAR_CHECK -> {
            var wear = enable
            // Here enable is used raw: 1 gives 3, 0 gives 1.
            wear = wear shl 1 or 1
            data = byteArrayOf(4, wear.toByte())
        }
        SwitcherType.HEART_CHECK -> {
            var wear = 2
            wear = if (enable == 1) wear or 1 else wear
            data = byteArrayOf(5, wear.toByte())
        }
        SwitcherType.STRESS -> {
            var wear = 2
            wear = if (enable == 1) wear or 1 else wear
            data = byteArrayOf(6, wear.toByte())
        }
    }
    return data
}
