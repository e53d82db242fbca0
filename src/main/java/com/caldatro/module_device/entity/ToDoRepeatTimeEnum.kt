/*
 * Maps an integer repeat code to a typed repeat option. Codes are not in declaration order:
 * EveryYear is 5 and Other is 4. getRepeatTime never returns Empty.
 */
package com.caldatro.module_device.entity

sealed class ToDoRepeatTimeEnum(val time: Int) {
    class OnlyOne : ToDoRepeatTimeEnum(0)

    class Everyday : ToDoRepeatTimeEnum(1)

    class EveryWeek :
        ToDoRepeatTimeEnum(2)

    class EveryMonth : ToDoRepeatTimeEnum(3)

    class EveryYear : ToDoRepeatTimeEnum(5)

    class Normal(repeatTime: Int) : ToDoRepeatTimeEnum(repeatTime)

    class Other : ToDoRepeatTimeEnum(4)

    class Empty : ToDoRepeatTimeEnum(-2)

    /**
     * Equality holds between instances of the same subclass carrying the same time, so
     * two fresh OnlyOne instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ToDoRepeatTimeEnum && other.javaClass == this.javaClass) {
            return other.time == this.time
        }
        /**
         * For any other type or subclass, this falls back to reference identity.
         */
        return super.equals(other)
    }

    /**
     * Equal instances share a time, so this stays consistent with equals. Normal(1) and Everyday
     * collide in hash but are not equal.
     */
    override fun hashCode(): Int = time

    companion object {
        /**
         * customRepeat is used only in the fallback. For example, (4, 9) gives Other, while (7, 9)
         * gives Normal with time 9.
         */
        fun getRepeatTime(repeatType: Int, customRepeat: Int): ToDoRepeatTimeEnum {
            return when {
                repeatType == OnlyOne().time -> OnlyOne()
                repeatType == Everyday().time -> Everyday()
                repeatType == EveryWeek().time -> EveryWeek()
                repeatType == EveryMonth().time -> EveryMonth()
                repeatType == EveryYear().time -> EveryYear()
                repeatType == Other().time -> Other()
                else -> Normal(customRepeat)
            }
        }
    }
}
