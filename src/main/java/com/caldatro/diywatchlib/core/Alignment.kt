/*
 * Text alignment codes; every non-zero value is a distinct single bit, from 0x0001 to 0x0020.
 */
package com.caldatro.diywatchlib.core

enum class Alignment(val value: Short) {
    GUI_TA_NO(0x0000),
    GUI_TA_LEFT(0x0001),
    GUI_TA_RIGHT(0x0002),
    GUI_TA_CENTER(0x0004),
    GUI_TA_TOP(0x0008),
    GUI_TA_BUTTOM(0x0010),
    GUI_TA_VERTICAL(0x0020);

    companion object {
        /**
         * Builds a new array on every access.
         */
        val all
            get() = arrayOf(GUI_TA_NO, GUI_TA_LEFT,GUI_TA_RIGHT,GUI_TA_CENTER,GUI_TA_TOP,GUI_TA_BUTTOM,GUI_TA_VERTICAL)
    }
}
