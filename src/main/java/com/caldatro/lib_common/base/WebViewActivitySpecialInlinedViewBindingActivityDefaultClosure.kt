/*
 * Creates the WebView activity's binding by binding BaseActivityWebViewBinding to the activity's
 * root view. The layout must already be set as the content view.
 */
package com.caldatro.lib_common.base

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.lib_common.databinding.BaseActivityWebViewBinding

class WebViewActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {

    override fun invoke(activity: ComponentActivity): ViewBinding =
        BaseActivityWebViewBinding.bind(findRootView(activity))
}
