package com.caldatro.lib_common.base

import android.view.Gravity
import android.view.WindowManager

// Places the photo selection dialog at the bottom, full width
class WebViewActivitySelectPhotoDialogClosure2x1 : (WindowManager.LayoutParams) -> Unit {

    /**
     * Passed to the dialog to adjust its window layout; it has no state, so the one INSTANCE is
     * shared.
     */
    override fun invoke(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
    }

    companion object {
        @JvmField
        val INSTANCE = WebViewActivitySelectPhotoDialogClosure2x1()
    }
}
