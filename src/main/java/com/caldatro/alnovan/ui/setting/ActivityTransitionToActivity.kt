/*
 * Image preview screen from the preview library that shows the app's own preview layout.
 */
package com.caldatro.alnovan.ui.setting

import app.resources2.LayoutIds
import com.previewlibrary.GPreviewActivity

class ActivityTransitionToActivity: GPreviewActivity() {
    override fun setContentLayout(): Int {
        return LayoutIds.activity_img_preview
    }

}
