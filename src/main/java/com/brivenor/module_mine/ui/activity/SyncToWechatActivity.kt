/*
 * Shows a QR code for linking with WeChat and lets the user save it to the photo album. init
 * registers the observer before asking the view model for the code, so the result is handled when
 * it arrives. A success passes the returned ticket to transQrCode, which draws the code with the
 * app logo; a failure shows the returned message.
 */
package com.brivenor.module_mine.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ImageUtils
import com.example.module_mine.databinding.MineActivitySyncToWechatBinding
import com.brivenor.module_mine.viewmodel.ThirdServiceViewModel
import com.caldatro.alnovan.zxing.activity.CodeUtils
import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.lib_base.ui.BaseActivity
import app.res.DrawableIds
import app.res.Layout
import app.res.StringResources
import app.toast.ToastHelper

class SyncToWechatActivity : BaseActivity(Layout.mine_activity_sync_to_wechat) {
    private val mBinding: MineActivitySyncToWechatBinding by viewBinding(MineActivitySyncToWechatBinding::bind)
    private val mViewModel by viewModels<ThirdServiceViewModel>()
    private fun initObserver() {
        mViewModel.wechatQrCodeLiveData.observeState(this) {
            doOnSuccess {
                it?.run {
                    transQrCode(qrticket, DrawableIds.logo_alnovan)
                }
            }
            doOnFailed { _, msg -> ToastHelper.showToast(msg) }
        }
    }

    /**
     * Holds the last generated code for the save button; while it is null, tapping save does
     * nothing.
     */
    var bitmapQrCode: Bitmap? = null
    /**
     * The bitmap is sized to the image view's current width and height, and the logo drawable has
     * to be a BitmapDrawable or the cast throws.
     */
    private fun transQrCode(url: String, logoRid: Int) {
        val logoDrawable = resources.getDrawable(logoRid)
        val logoBitmap = (logoDrawable as BitmapDrawable).bitmap
        bitmapQrCode = CodeUtils.createQrCode(
            url, mBinding.qrcodeImage.width, mBinding.qrcodeImage.height, logoBitmap
        )
        bitmapQrCode?.apply { mBinding.qrcodeImage.setImageBitmap(this) }
    }

    override fun init() {
        initObserver()
        mBinding.titleBar.setTitle(getString(StringResources.mine_sync_wechat), ITitleBarLayout.POSITION.LEFT)

        mBinding.tvSave.setOnClickListener {
            bitmapQrCode?.apply {
                // The success toast appears only when save2Album returns a non-null result;
                // otherwise nothing is shown.
                if (ImageUtils.save2Album(this, Bitmap.CompressFormat.JPEG) != null) {
                    ToastHelper.showToast(getString(StringResources.save_succ))
                }
            }
        }



        mViewModel.getWechatQrCode()


    }
}
