/*
 * Sealed hierarchy wrapping an integer repeat value, with named subclasses for fixed values,
 * Normal for any other value, and a factory.
 */
package com.caldatro.module_device.entity

/**
 * The time value is a day bitmask, and equality compares only this value, so Normal(62) equals
 * MondaysToFridays.
 */
sealed class RepeatTime(val time: Int) {
    class OnlyOne : RepeatTime(0)
    class MondaysToFridays : RepeatTime(62)
    class Everyday : RepeatTime(127)
    /**
     * Evaluates to 65, the Everyday value minus the MondaysToFridays value.
     */
    class Weekend : RepeatTime(127 - 62)
    class Normal(repeatTime: Int) : RepeatTime(repeatTime)
    class Other : RepeatTime(-1)
    class Empty : RepeatTime(-2)

    override fun equals(other: Any?): Boolean {
        return if (other is RepeatTime)
            other.time == this.time
        else super.equals(other)
    }

    companion object {
        /**
         * Only 0, 62 and 127 get named subclasses, so 65, -1 and -2 become Normal, which still
         * equals Weekend, Other or Empty because equality compares time.
         */
        fun getRepeatTime(repeatTime: Int): RepeatTime {
            return when (repeatTime) {
                OnlyOne().time -> OnlyOne()
                MondaysToFridays().time -> MondaysToFridays()
                Everyday().time -> Everyday()
                else -> Normal(repeatTime)

            }
        }
    }
}
