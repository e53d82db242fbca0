/*
 * Wires the three buttons of the photo-source dialog. Camera and gallery each ask the owning
 * DialDiyFragment to launch that source and then dismiss the dialog, while cancel only dismisses
 * it.
 */
package com.caldatro.module_device.dial.ui

import androidx.fragment.app.DialogFragment
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding

class DialDiyFragmentSelectPhotoDialogClosure2x2(private val fragment: DialDiyFragment) :
    (CommonDialogSelectPhotoBinding, DialogFragment) -> Unit {

    /**
     * Invoking the object just delegates to bindDialogButtons, so it can be passed wherever a
     * binding-and-dialog callback is expected.
     */
    override fun invoke(
        binding: CommonDialogSelectPhotoBinding,
        dialogFragment: DialogFragment
    ) = bindDialogButtons(binding, dialogFragment)

    fun bindDialogButtons(
        binding: CommonDialogSelectPhotoBinding,
        dialogFragment: DialogFragment
    ) {
        binding.tvCamera.setOnClickListener {
            fragment.launchCamera()
            dialogFragment.dismiss()
        }

        binding.tvPhoto.setOnClickListener {
            fragment.launchGallery()
            dialogFragment.dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dialogFragment.dismiss()
        }
    }
}
