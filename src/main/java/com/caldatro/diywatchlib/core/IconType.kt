/*
 * Icon categories, declared in the same order that all returns them.
 */
package com.caldatro.diywatchlib.core

enum class IconType {
    ICON_BACKGROUND,
    ICON_WIDGET,
    ICON_STRING,
    ICON_CLOCK_POINTER,
    ICON_NUM,
    ICON_MASK,
    ICON_RECT;

    companion object {
        /**
         * Builds a fresh array on every access, so callers may change it.
         */
        val all
            get() = arrayOf(
                ICON_BACKGROUND, ICON_WIDGET, ICON_STRING,
                ICON_CLOCK_POINTER, ICON_NUM, ICON_MASK, ICON_RECT
            )
    }
}
