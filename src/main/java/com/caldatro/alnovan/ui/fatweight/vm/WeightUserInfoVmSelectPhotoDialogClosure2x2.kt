/*
 * Wires the three buttons of the select-photo dialog. Each click sends a code to the view model's
 * dialogSelectListener and then dismisses the dialog: 0 for photo, 1 for album, 2 for cancel.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import androidx.fragment.app.DialogFragment
import com.caldatro.alnovan.databinding.DialogSelectPhotoBinding

class WeightUserInfoVmSelectPhotoDialogClosure2x2(
    private val vm: WeightUserInfoVm
) : (DialogSelectPhotoBinding, DialogFragment) -> Unit {
    override fun invoke(dialogBinding: DialogSelectPhotoBinding, dialogFragment: DialogFragment) {

        dialogBinding.photo.setOnClickListener {
            // The listener is nullable. If none is set, the click does nothing but dismiss the
            // dialog.
            vm.dialogSelectListener?.invoke(0)
            dialogFragment.dismiss()
        }
        dialogBinding.album.setOnClickListener {
            vm.dialogSelectListener?.invoke(1)
            dialogFragment.dismiss()
        }
        dialogBinding.cancel.setOnClickListener {
            vm.dialogSelectListener?.invoke(2)
            dialogFragment.dismiss()
        }

    }
}
