/*
 * Checks the server for a newer app release and, when one exists, offers it in a dialog.
 * checkAppVersion sends the running version and a region branch through the repository inside
 * launchWithLoading, publishes the comparison result to updateAvailable, then either hands the raw
 * data to a caller-supplied callback or falls through to showUpdateDialog. isVersionNewer compares
 * dotted numeric versions part by part and runs both for the LiveData value and again before the
 * dialog is built. updateDialogShown stays true from just before a dialog is shown until it is
 * dismissed.
 */
package com.caldatro.lib_common.update

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import app.res2.StringRes
import app.device.util.AppConfig
import app.toast.ToastHelper
import com.blankj.utilcode.util.AppUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.AppUpdateData
import com.caldatro.lib_common.net.CommonRepository
import com.brarivia.lib_base.base.BaseViewModel

open class UpdateViewModel(application: Application) : BaseViewModel(application) {
    val repository: CommonRepository by lazy { CommonRepository() }
    val updateAvailable = MutableLiveData<Boolean>()

    var updateDialogShown = false

    fun checkAppVersion(
        isManual: Boolean = false,
        context: Context,
        function: ((data: AppUpdateData?) -> Unit)? = null,
    ) {
        launchWithLoading(isManual, {
            val params = mutableMapOf<String, String>().apply {
                put("versionBranch", if (AppConfig.enabled) "ANDROID_HK" else "ANDROID_CN")
                // Only the text before the first underscore is sent, e.g. "2.3.1_x" becomes
                // "2.3.1".
                put("versionNo", AppUtils.getAppVersionName().substringBefore("_"))
            }
            repository.checkAppVersion(params)
        }, success = {
            updateAvailable.value = if (it.isSuccess) {
                // A failed response or missing data counts as no update, so the success handler
                // always assigns true or false.
                it.data?.let { updateInfo ->
                    isVersionNewer(updateInfo.versionNo, AppUtils.getAppVersionName())
                } ?: false
            } else false


            function?.invoke(it.data) ?: run {
                // Only manual checks report "already latest"; an automatic check with no update
                // falls through to showUpdateDialog, whose own version check then shows nothing.
                if (isManual && updateAvailable.value == false) {
                    ToastHelper.showToast(getStringRes(StringRes.common_app_version_latest))
                    return@launchWithLoading
                }
                showUpdateDialog(context, it.data)
            }
        })
    }

    fun isVersionNewer(newVersion: String?, currentVersion: String): Boolean {
        try {
            if (newVersion.isNullOrEmpty()) return false
            // A "v" prefix in either case and any underscore suffix are dropped before splitting,
            // e.g. "V2.3.1_x" gives ["2", "3", "1"].
            val newParts = newVersion.replace("v", "", true).substringBefore("_").split(".")
            val currentParts = currentVersion.replace("v", "", true).substringBefore("_").split(".")

            // When the new version has more parts and every shared part is equal, it counts as
            // newer, e.g. "1.2.1" against "1.2" returns true at i = 1.
            if (newParts.size > currentParts.size) {
                for (i in 0 until currentParts.size) {
                    if (newParts[i].toInt() > currentParts[i].toInt()) {
                        return true
                    } else if (newParts[i].toInt() < currentParts[i].toInt()) {
                        return false
                    }

                    if (i == currentParts.size - 1) {
                        return true
                    }
                }
            } else if (newParts.size <= currentParts.size) {
                for (i in 0..newParts.size) {
                    if (newParts[i].toInt() > currentParts[i].toInt()) {
                        return true
                    } else if (newParts[i].toInt() < currentParts[i].toInt()) {
                        return false
                    }

                    if (i == newParts.size) {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            // A part that is not an integer, such as "2a", makes toInt throw, and the version is
            // then treated as not newer.
            return false
        }
        return false
    }

    fun showUpdateDialog(context: Context, appUpdateInfo: AppUpdateData?) {
        appUpdateInfo?.let {
            if (isVersionNewer(it.versionNo, AppUtils.getAppVersionName().substringBefore("_"))) {
                updateDialogShown = true
                val dialog = CommonDialog.Builder(context)
                    .setTitle(context.getString(StringRes.common_app_new_version))
                    .setMessage(it.otaNote ?: "").setMessageGravity(Gravity.LEFT)
                    .setNegativeText(context.getString(StringRes.common_cancel))
                    .setPositiveText(context.getString(StringRes.common_app_update_now))
                    .setCancelableOnBackPressed(it.isForce != "1")
                    .setCancelableOnTouchOutside(it.isForce != "1")
                    .setDismissOnClickConfirm(it.isForce != "1")
                    .setSinglePositiveButton(it.isForce == "1")
                    .setPositiveListener { _ ->
                        val intent = Intent()
                        intent.data = Uri.parse(it.packageUrl)//Url 就是你要打开的网址
                        intent.action = Intent.ACTION_VIEW
                        intent.addCategory(
                            Intent.CATEGORY_BROWSABLE
                        )
                        // Opens packageUrl with ACTION_VIEW so the system picks an app that can
                        // view the link.
                        context.startActivity(intent)
                    }.build()
                // The flag is reset on every kind of dismissal, whether cancel, confirm or back.
                dialog.setOnDismissListener {
                    updateDialogShown = false
                }
                dialog.show()
            }
        }
    }
}
