package app.share

import com.brarivia.manager.OnShareResultListener

/** A share listener whose callbacks do nothing until overridden. */
open class ShareResultListenerAdapter : OnShareResultListener {
    override fun onSuccess() {}

    override fun onFailed(e: Exception) {}

    override fun onCancel() {}
}
