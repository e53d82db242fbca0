/*
 * Callback for handing back a chosen photo's bitmap and URI, either of which may be null.
 */
package com.brivenor.module_mine.helper

import android.graphics.Bitmap
import android.net.Uri

interface OnPhotoListener {
     fun updatePhotoInfo(bitmap: Bitmap?, imgUri: Uri?)
}
