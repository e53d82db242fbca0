/*
 * Lets the user pick an avatar and a nickname, then uploads the image and sends the profile update
 * through PersonalViewModel. Tapping the photo opens a bottom sheet. The sheet's choice asks for
 * runtime permissions, and only when they are granted does PictureSelector open the gallery or
 * camera with a square crop. The shared result listener resolves a file path and starts the
 * multipart upload. If the screen is started with a serialized UserInfo extra, init copies its
 * nickname and avatar into the user held by UserInfoManager, shows them and posts
 * UserInfoUpdateEvent.
 */
package com.caldatro.module_login.view.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.alnovan.bean.UserInfo
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.net.HttpUrl
import com.caldatro.alnovan.view.dialog.PermissionRequestDialog
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.module_login.databinding.LogActivityPersonalInfoPhotoBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tbruyelle.rxpermissions3.RxPermissions
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.launchAndCollect
import app.common.core.util.GlideEngine
import app.image.ImageLoader2
import app.log.LogWrapper
import app.device.util.CropOptionsProvider
import app.resources4.LayoutIds
import app.resources4.StringIds
import app.toast.ToastHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

@Route(path = "/login/PersonalInfoPhotoActivity")
class PersonalInfoPhotoActivity : BaseActivity(LayoutIds.log_activity_personal_info_photo){

    companion object {
        /**
         * Intent extra key under which init reads a Serializable UserInfo; a missing extra leaves
         * the screen empty and skips the copy step.
         */
        const val USERINFO: String = "user_info"
    }

    private val mBinding by viewBinding(LogActivityPersonalInfoPhotoBinding::bind)
    /**
     * Last chosen image path, written only by the picker listener; it becomes "" when the first
     * media item is null.
     */
    var filepath: String? = null
    internal val mViewModel: PersonalViewModel by viewModels()
    var otherUserInfo: UserInfo? = null

    // Uploads the first picked or captured image
    private val onResultCallbackListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            if (result.isNotEmpty()) {
                // Only the first item is read; the gallery is limited to one image by
                // maxSelectNum(1).
                val media: LocalMedia? = result[0]
                filepath = media?.let {
                    // A cropped image supplies its crop path; otherwise the original path is used. An empty
                    // result is reported to the user as a network error and nothing is uploaded.
                    if (it.isCut) {
                        it.cutPath.toString()
                    } else {
                        it.path.toString()
                    }
                } ?: ""
                // Covers both a null media item and a blank path, so uploadPhoto is only reached
                // with a non-empty string.
                if (filepath.isNullOrEmpty()) {
                    ToastHelper.showToast(getString(StringIds.common_network_error))
                } else {
                    uploadPhoto(filepath!!)
                }
            }

        }

        // Cancelling the picker leaves the current avatar and filepath unchanged.
        override fun onCancel() {}
    }

    /**
     * Assigned in the Continue click handler before updateUserInfo runs, which is why
     * updateUserInfo can read it with !!.
     */
    var nickName: String? = null

    /**
     * Built lazily on the first photo tap, then reused. It is anchored to the bottom at full
     * width. Each option dismisses the sheet right after starting its permission request.
     */
    private val selectPhotoDialog: BaseDialogFragment<CommonDialogSelectPhotoBinding> by lazy {
        BaseDialogFragment(
            LayoutIds.common_dialog_select_photo,
            true,
            {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
            },
            { dialog ->
                tvCamera.setOnClickListener {
                    requestPermission(CAMERA)
                    dialog.dismiss()
                }
                tvPhoto.setOnClickListener {
                    requestPermission(ALBUM)
                    dialog.dismiss()
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Request codes shared by requestPermission and showNoPermissionDialog. Any value other than
     * CAMERA is treated as the album when permissions are chosen.
     */
    private val CAMERA = 1
    private val ALBUM = 2

    /**
     * The camera needs only CAMERA, while the album needs read and write storage. RxPermissions
     * emits a single combined result, so one denied storage permission counts as a denial and
     * shows the explanation dialog. Errors in the stream are only logged.
     */
    private fun requestPermission(type: Int) {
        val permissions: Array<String> = if (type == CAMERA) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(*permissions)
            .subscribe({ granted ->
                if (granted) {
                    if (type == CAMERA) {
                        openCamera()
                    } else if (type == ALBUM) {
                        openAlbum()
                    }
                } else {
                    showNoPermissionDialog(type)
                }
            }, { t -> LogWrapper.logWarning(getLogTag(), t.message) })
    }

    /**
     * Opens the gallery for a single image with 1:1 cropping forced, so the listener sees isCut
     * and uses cutPath.
     */
    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .basicUCropConfig(CropOptionsProvider.create())
            .forResult(onResultCallbackListener)
    }

    /**
     * Photos are written under cacheDir/pic and then cropped 1:1 before reaching the same listener
     * as the gallery.
     */
    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setOutputCameraPath(File(cacheDir, "pic").absolutePath)
            .withAspectRatio(1, 1)
            .basicUCropConfig(CropOptionsProvider.create())
            .isEnableCrop(true)
            .forResult(onResultCallbackListener)
    }

    /**
     * The message differs by request type. Confirming opens this app's system details page, built
     * from the package URI, where the user can grant the permission by hand. Cancelling does
     * nothing.
     */
    private fun showNoPermissionDialog(type: Int) {
        val title = StringIds.common_get_permission
        val content: Int =
            if (type == CAMERA) StringIds.common_image_permission_content_1 else StringIds.common_image_permission_content_2
        PermissionRequestDialog.Builder()
            .setTitleRes(title)
            .setMessageRes(content)
            .setListener(object :PermissionRequestDialog.OnPermissionClickListener{
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                override fun onSubmit() {
                    val intent =
                        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", packageName, null))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

                override fun onCancel() {

                }

            })
            .build().show(supportFragmentManager)
    }

    override fun init() {
        otherUserInfo = intent.getSerializableExtra(USERINFO) as UserInfo?
        if (otherUserInfo != null) {
            // When no user is stored, only the views are filled and the stored profile is not
            // touched.
            val userInfo = UserInfoManager.getInstance().getUserInfo()
            if (userInfo != null) {
                userInfo.nickName = otherUserInfo?.nickName
                // A relative avatar path is prefixed with FILE_BASE_URL, a value starting with
                // "http" is kept as is, and a null or empty one becomes "". The image view below
                // loads the avatar with the same prefix.
                userInfo.avatar =
                    if (otherUserInfo?.avatar.isNullOrEmpty()) "" else if (otherUserInfo?.avatar!!.startsWith(
                            "http"
                        )
                    ) otherUserInfo?.avatar else HttpUrl.FILE_BASE_URL + otherUserInfo?.avatar
            }
            val avatar = otherUserInfo?.avatar
            // Uses the same prefix rule as the stored avatar. For example, "img/a.jpg" loads
            // FILE_BASE_URL + "img/a.jpg", while a null or empty value is passed on unchanged.
            ImageLoader2.loadRounded(
                mBinding.ivPhoto,
                if (avatar.isNullOrEmpty() || avatar.startsWith("http")) avatar else HttpUrl.FILE_BASE_URL + avatar
            )
            mBinding.edtNick.setText(otherUserInfo?.nickName)
            // Posted whenever the extra is present, even if no stored user was updated.
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }
        mBinding.ivPhoto.setOnClickListener {
            selectPhotoDialog.showDialog(supportFragmentManager)
        }
        mBinding.tvContinue.setOnClickListener {
            // Trimming turns an all-space entry into "", which then falls back to the app name.
            nickName = mBinding.edtNick.text.toString().trim()
            if (nickName.isNullOrEmpty()) {
                nickName = getString(StringIds.app_name)
            }
            updateUserInfo()
        }
    }

    private fun updateUserInfo() {
        // The profile request and its result handling go through launchAndCollect. Success
        // handling is the separate closure object that receives this activity.
        launchAndCollect(true, {
            mViewModel.updateProfile(nickName = nickName!!)
        }) {
            onSuccess = PersonalInfoPhotoActivityUpdateUserInfoClosure2x1(this@PersonalInfoPhotoActivity)
        }
    }

    private fun uploadPhoto(mediaPath: String) {
        // The preview is shown from the local path before the request starts, so it stays visible
        // even if the upload fails.
        ImageLoader2.loadRounded(mBinding.ivPhoto, mediaPath)
        val file = File(mediaPath)
        // The whole file becomes the body of a multipart part under the form field "file", with
        // the file's own name as filename.
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        launchAndCollect(true, {
            mViewModel.uploadPic(part)
        }) {
            // The success closure receives both the collector scope and this activity.
            onSuccess = PersonalInfoPhotoActivityUploadPhotoClosure2x1(this, this@PersonalInfoPhotoActivity)
        }
    }

}
