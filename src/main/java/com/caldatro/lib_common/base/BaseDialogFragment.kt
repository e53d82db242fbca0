/*
 * Shows a dialog built from a layout given to the constructor. onCreateView inflates the binding
 * and applies cancelable. onViewCreated hands the binding and this fragment to initListener.
 * onStart clears the window background and lets dialogConfig edit the window attributes. The class
 * name serves as the show tag, which showDialog checks so a second copy is not stacked.
 */
package com.caldatro.lib_common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 通用的 DataBinding 弹窗: layoutId 为弹窗布局, dialogConfig 设置窗口的位置与大小,
 * initListener 在视图创建后绑定点击等
 */
open class BaseDialogFragment<VB : ViewDataBinding>(
    private val layoutId: Int,
    private val cancelable: Boolean = true,
    private val dialogConfig: WindowManager.LayoutParams.() -> Unit = {},
    private val initListener: VB.(DialogFragment) -> Unit = {}
) : DialogFragment() {

    // Set in onCreateView; reading it before then throws.
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        isCancelable = cancelable
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initListener(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Runs in onStart because the dialog window exists by then; assigning the attributes
            // back is what applies the edits made by dialogConfig.
            window.attributes = window.attributes.apply(dialogConfig)
        }
    }

    /** Shows the dialog unless it is already added. */
    fun showDialog(manager: FragmentManager) {
        if (!isAdded && manager.findFragmentByTag(javaClass.name) == null) {
            show(manager, javaClass.name)
        }
    }
}
