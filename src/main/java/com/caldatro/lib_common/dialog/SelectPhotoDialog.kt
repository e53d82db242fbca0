/*
 * Bottom dialog offering camera, gallery or cancel. Each photo option launches PictureSelector for
 * images with photoCallback as the result receiver and then closes the dialog straight away, so
 * the picker outlives it. The layout block sets the full width, a height of 215 dp and bottom
 * gravity.
 */
package com.caldatro.lib_common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.res2.LayoutIds
import app.common.core.util.GlideEngine
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.utils.dp
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

/**
 * 选择照片的 dialog
 */
open class SelectPhotoDialog : BaseDialogFragment<CommonDialogSelectPhotoBinding>(
    LayoutIds.common_dialog_select_photo, true, {
        /**
         * -1 is ViewGroup.LayoutParams.MATCH_PARENT.
         */
        width = -1
        height = dp(215).toInt()
        gravity = Gravity.BOTTOM
    }
) {
    // 选择相册的 callback
    val photoCallback = PhotoResultListener()

    fun bindClickListeners() {
        binding.tvCamera.setOnClickListener {
            takePhoto()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvPhoto.setOnClickListener {
            pickFromGallery()
            dismiss()
        }
    }

    /**
     * 相册照片选择
     */
    fun pickFromGallery() {
        // Gallery selection is limited to one image and loaded through the Glide engine.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)//选择数
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(photoCallback)
    }

    /**
     * 相机拍照
     */
    fun takePhoto() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(
                GlideEngine.createGlideEngine()
            )
            .forResult(photoCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are bound here, once the binding's views exist, and initData runs after
        // them.
        bindClickListeners()
        initData()
    }

    fun initData() {}

    interface IPicPickListener {
        fun onCancel()

        fun onSuccess(photoList: List<String>)
    }
}
