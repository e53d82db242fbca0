/*
 * Window layout hook for the photo selection dialog, anchoring it to the screen bottom and
 * stretching it to full width.
 */
package com.brivenor.module_mine.ui.activity

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

object PersonalInfoActivitySelectPhotoDialogClosure2x1 : (WindowManager.LayoutParams) -> Unit {
    override fun invoke(layoutParams: WindowManager.LayoutParams) {
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
