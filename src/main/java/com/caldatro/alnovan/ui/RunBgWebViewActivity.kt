/*
 * Hosts a web page that guides the user to let the app keep running in the background, and blocks
 * leaving the page until the user has answered. mRunBgSettingState starts from the stored
 * "key_is_protect" flag. While it is false, both the title bar's left button and the back key open
 * a bottom dialog instead of closing the page. Either dialog button sets the in-memory state to
 * true, stores the user's answer and finishes the page, so the stored answer decides whether the
 * dialog appears on the next visit. toBgPermissonActivity opens a settings screen chosen by device
 * vendor.
 */
package com.caldatro.alnovan.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingBinding
import com.caldatro.lib_common.utils.LogUtil
import app.common.MmkvStore
import app.modules.common.LayoutIds
import app.device.util.UrlBuilder

class RunBgWebViewActivity : WebViewActivity() {


    /**
     * Read once when the activity is constructed; false means leaving must go through the dialog.
     */
    internal var mRunBgSettingState = MmkvStore.getBool("key_is_protect")

    private val mExitDialog: BaseDialogFragment<CommonDialogRunBgSettingBinding> by lazy {
        BaseDialogFragment(LayoutIds.common_dialog_run_bg_setting, true, dialogConfig = {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }, initListener = { dialog ->
            tvRunBgUnFinish.setOnClickListener {
                // Storing false here means the next launch starts with the state false and shows
                // the dialog again.
                mRunBgSettingState = true
                MmkvStore.put("key_is_protect", false)
                finish()
            }
            tvRunBgFinish.setOnClickListener {
                mRunBgSettingState = true
                MmkvStore.put("key_is_protect", true)
                dialog.dismiss()
                finish()
            }
        },
        )
    }

    /**
     *  弹出提示框
     */
    private fun showSettingDialog() {
        mExitDialog.showDialog(supportFragmentManager)
    }


    companion object {
        val title: String = "title"
        val url: String = "url"


        /**
         * 打开WEB页面
         *
         * @param activity
         * @param title    标题
         * @param url      地址
         */

        @JvmStatic
        fun start(activity: Activity, title: String, url: String) {
            // Common parameters are appended before the URL goes into the intent, so callers pass
            // the bare address.
            val weburl = UrlBuilder.appendCommonParams(url)
            val intent = Intent(activity, RunBgWebViewActivity::class.java)
            intent.putExtra(RunBgWebViewActivity.title, title)
            intent.putExtra(RunBgWebViewActivity.url, weburl)
            activity.startActivity(intent)
        }

    }

    override fun initTitle() {
        mBinding.titleBar.setOnLeftClickListener {
            if (!mRunBgSettingState) {
                showSettingDialog()
            } else {
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtil.log("ssss", "onKeyDown ======")
        // While the state is false, the back key is consumed and opens the dialog
        // instead of reaching the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mRunBgSettingState) {
            showSettingDialog()
            return true
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun toBgPermissonActivity() {
        // OnePlus and Oppo get this app's details page, identified by a package: URI; every other
        // ROM gets the top-level settings screen.
        if (RomUtils.isOneplus() || RomUtils.isOppo()) {
            val uri = Uri.parse("package:" + AppUtils.getAppPackageName())
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
        } else {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
