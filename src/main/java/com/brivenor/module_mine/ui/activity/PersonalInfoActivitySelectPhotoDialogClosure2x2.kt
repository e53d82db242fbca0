/*
 * Wires the three buttons of the photo selection dialog. Camera and album each ask the activity
 * for the matching permission, while cancel only closes. Every button dismisses the dialog, so one
 * tap ends it whichever option is chosen.
 */
package com.brivenor.module_mine.ui.activity

import android.view.View

import androidx.fragment.app.DialogFragment

import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding

class PersonalInfoActivitySelectPhotoDialogClosure2x2(
    private val activity: PersonalInfoActivity
) : (CommonDialogSelectPhotoBinding, DialogFragment) -> Unit {
    override fun invoke(binding: CommonDialogSelectPhotoBinding, dialog: DialogFragment) =
        bindDialogButtons(binding, dialog)

    fun bindDialogButtons(
        binding: CommonDialogSelectPhotoBinding,
        dialog: DialogFragment
    ) {
        binding.tvCamera.setOnClickListener { onCameraClick(activity, dialog, it) }
        binding.tvPhoto.setOnClickListener { onAlbumClick(activity, dialog, it) }
        binding.tvCancel.setOnClickListener { onCancelClick(dialog, it) }
    }

    fun onCameraClick(
        activity: PersonalInfoActivity,
        dialog: DialogFragment,
        view: View
    ) {
        // The permission request is issued first and the dialog is dismissed afterwards;
        // onAlbumClick keeps the same order, passing ALBUM instead.
        activity.requestPermission(activity.CAMERA)
        dialog.dismiss()
    }

    fun onAlbumClick(
        activity: PersonalInfoActivity,
        dialog: DialogFragment,
        view: View
    ) {
        activity.requestPermission(activity.ALBUM)
        dialog.dismiss()
    }

    fun onCancelClick(
        dialog: DialogFragment,
        view: View
    ) {
        dialog.dismiss()
    }
}
