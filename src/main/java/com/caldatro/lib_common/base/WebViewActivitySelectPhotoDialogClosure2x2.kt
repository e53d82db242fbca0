/*
 * Wires the photo-source dialog's buttons. Camera and album each ask the activity for the matching
 * permission and then dismiss the dialog. Cancel only dismisses it.
 */
package com.caldatro.lib_common.base

import androidx.fragment.app.DialogFragment
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding

class WebViewActivitySelectPhotoDialogClosure2x2(
    private val activity: WebViewActivity
) : (CommonDialogSelectPhotoBinding, DialogFragment) -> Unit {

    override fun invoke(binding: CommonDialogSelectPhotoBinding, dialogFragment: DialogFragment) {
        binding.tvCamera.setOnClickListener {
            activity.requestPermission(activity.CAMERA)
            dialogFragment.dismiss()
        }
        binding.tvPhoto.setOnClickListener {
            activity.requestPermission(activity.ALBUM)
            dialogFragment.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dialogFragment.dismiss()
        }
    }
}
