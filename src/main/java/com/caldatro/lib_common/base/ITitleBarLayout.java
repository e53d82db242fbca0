/*
 * Declares the three title slots that TitleBarLayout.setTitle chooses between.
 */
package com.caldatro.lib_common.base;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }
}
