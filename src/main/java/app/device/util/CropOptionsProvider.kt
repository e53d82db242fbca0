package app.device.util

import com.yalantis.ucrop.UCrop

/** The crop screen's settings for a profile photo: a square crop. */
object CropOptionsProvider {
    fun create(): UCrop.Options = UCrop.Options().apply {
        withAspectRatio(1f, 1f)
    }
}
