/*
 * Lays out the select-photo dialog window: it sits at the bottom of the screen, spans the full
 * width and is 215 dp tall.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import android.view.Gravity
import android.view.WindowManager
import com.caldatro.lib_common.utils.dpToPx

object WeightUserInfoVmSelectPhotoDialogClosure2x1 : (WindowManager.LayoutParams) -> Unit {
    override fun invoke(lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // The dp value is converted to pixels, and toInt drops any fractional part.
        lp.height = dpToPx(215).toInt()
    }
}
