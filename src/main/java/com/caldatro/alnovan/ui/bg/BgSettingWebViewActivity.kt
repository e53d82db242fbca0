/*
 * Shows a guide page for one background permission in a WebView and lets the user jump to the
 * device's own setting for it. The caller builds the launch Intent with start, and init reads the
 * same extras back to set the title, load the page with common parameters appended and wire the
 * buttons. finishWith then returns the row index from that Intent as the result. The settings
 * button goes through BgPermissionFactory, chosen by normalized brand, with the device model and
 * the flag mapped by changePermission.
 */
package com.caldatro.alnovan.ui.bg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.device.util.DeviceInfo
import app.device.util.UrlBuilder
import app.resources2.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.caldatro.alnovan.databinding.AcBgSettingWebBinding
import com.caldatro.alnovan.ui.bg.setting.BgPermissionFactory
import com.caldatro.alnovan.ui.bg.setting.changePermission
import com.caldatro.lib_common.base.ITitleBarLayout
import me.jessyan.autosize.internal.CancelAdapt

/**
 * The guide page of one background-run permission: the button opens the phone's own settings
 * screen for it, and "finished" hands the row's position back to [BgSettingListActivity] with the
 * permission marked as set.
 */
class BgSettingWebViewActivity : BaseActivity(LayoutIds.ac_bg_setting_web), CancelAdapt {

    private val mBinding by viewBinding(AcBgSettingWebBinding::bind)

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"
        private const val KEY_FLAG = "flag"
        private const val KEY_INDEX = "index"

        // Only builds the Intent; the caller launches it, and these four keys are the ones init
        // and finishWith read back.
        @JvmStatic
        fun start(context: Context, title: String, url: String, flag: String, position: Int): Intent {
            return Intent(context, BgSettingWebViewActivity::class.java)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_FLAG, flag)
                .putExtra(KEY_INDEX, position)
        }
    }

    override fun init() {
        val flag = intent.getStringExtra(KEY_FLAG) ?: ""
        mBinding.titleBar.setTitle(intent.getStringExtra(KEY_TITLE) ?: "", ITitleBarLayout.POSITION.LEFT)
        mBinding.titleBar.setOnLeftClickListener { finish() }
        mBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to another app.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar stays visible while loading and is hidden once progress reaches 100.
                mBinding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                mBinding.progressBar.progress = newProgress
            }
        }
        mBinding.webView.loadUrl(UrlBuilder.appendCommonParams(intent.getStringExtra(KEY_URL) ?: ""))
        mBinding.settingButton.setOnClickListener {
            BgPermissionFactory(DeviceInfo.getNormalizedBrand()).settingBgPermission()
                .settingActivity(DeviceInfo.getModel(), flag.changePermission())
        }
        mBinding.finishText.setOnClickListener { finishWith(true) }
    }

    /** The list updates the row at "index" to "action" only for RESULT_OK; leaving by back keeps it. */
    private fun finishWith(action: Boolean) {
        // The index is echoed from the launching Intent, or -1 when it was not given.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(KEY_INDEX, intent.getIntExtra(KEY_INDEX, -1)).putExtra("action", action)
        )
        finish()
    }
}
