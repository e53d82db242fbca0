// Stand-in for zxing-lite 1.x (com.github.jenly1314:zxing-lite), which Maven Central does not serve.
// A plain fragment: it shows getLayoutId() and passes decoded text (CaptureHelper.onResult) to
// onResultCallback; no camera preview or decoding runs on a JVM.
package com.king.zxing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

open class CaptureFragment : Fragment(), OnCaptureCallback {
    private var captureHelper: CaptureHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = getLayoutId()
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else FrameLayout(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    open fun initUI() {
        initCaptureHelper()
    }

    open fun initCaptureHelper() {
        captureHelper = CaptureHelper(this, this)
    }

    open fun getLayoutId(): Int = 0

    open fun getViewfinderViewId(): Int = 0

    open fun getIvTorchId(): Int = 0

    fun getCaptureHelper(): CaptureHelper = captureHelper ?: CaptureHelper(this, this).also { captureHelper = it }

    override fun onResultCallback(result: String): Boolean = false
}
