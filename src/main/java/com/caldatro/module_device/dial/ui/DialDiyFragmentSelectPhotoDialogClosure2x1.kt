/*
 * Positions the dialog window at the bottom of the screen and stretches it to full width.
 */
package com.caldatro.module_device.dial.ui

import android.view.Gravity
import android.view.WindowManager

object DialDiyFragmentSelectPhotoDialogClosure2x1: (WindowManager.LayoutParams) -> Unit {
    override fun invoke(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
    }
}
