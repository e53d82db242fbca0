/*
 * Clickable help-link span for the device error text: tapping it opens the pairing-failed help URL
 * in WebViewActivity, and it is drawn in a fixed color without an underline.
 */
package com.caldatro.lib_common.device

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.res2.ColorRes
import app.url.UrlConfig
import com.caldatro.lib_common.base.WebViewActivity

internal class HelpLinkSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.start(context, "", UrlConfig.pairingFailedHelp)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the default link styling first, and the two lines after it
        // override the color and the underline.
        super.updateDrawState(ds)
        ds.color = context.resources.getColor(ColorRes.color_b21947)
        ds.isUnderlineText = false
    }
}
