/*
 * A centered modal dialog with an optional title, a message and one or two buttons. It can only be
 * made through the nested Builder, which collects the settings and passes them all to the private
 * constructor in build(). When the dialog is created, onCreate inflates the layout and sets the
 * window to 80% of the display width. It then picks one of three layouts depending on which of
 * title and message are empty, and wires the buttons. The back key and outside touches are gated
 * by flags fixed at build time.
 */
package com.caldatro.lib_common.base

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.res2.LayoutIds
import app.res2.StyleIds
import com.caldatro.lib_common.databinding.CommonDialogLay1Binding

class CommonDialog private constructor(
    context: Context,
    private val title: CharSequence? = null,
    private val message: CharSequence? = null,
    private val positiveText: CharSequence? = null,
    private val negativeText :CharSequence? = null,
    private val positiveListener: View.OnClickListener? = null,
    private val negativeListener: View.OnClickListener? = null,
    private val titleGravity: Int,
    private val messageGravity: Int,
    private val isSinglePositiveButton: Boolean,
    private val isCancelableOnTouchOutside: Boolean,
    private val isCancelableOnBackPressed: Boolean,
    // 是否自动消失
    private val isDismissOnClickConfirm: Boolean
) : BaseDialog(context, StyleIds.CommonDialog) {

    /**
     * Set only in onCreate, so reading it before the dialog has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CommonDialogLay1Binding

    override fun onBackPressed() {
        // When the flag is false, super is skipped, so the back key neither cancels nor dismisses
        // the dialog.
        if (isCancelableOnBackPressed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.common_dialog_lay1, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(isCancelableOnTouchOutside)

        window?.attributes?.apply {
            // Overwrites only the width in the window's attributes object; for example, a 1080 px
            // wide display gives 864 px.
            width = (window!!.windowManager.defaultDisplay.width * 0.8).toInt()
        }
        when {
            // Message only: the title view is hidden, and the content's top margin is copied from
            // its bottom margin so the text is spaced evenly. A gravity of 0 keeps the layout's
            // gravity.
            TextUtils.isEmpty(title) && !TextUtils.isEmpty(message) -> {
                binding.tvCommonTitle.visibility = View.GONE
                binding.tvCommonContent.text = message
                val params = binding.tvCommonContent.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = params.bottomMargin
                if (messageGravity != 0)
                    binding.tvCommonContent.gravity = messageGravity
            }
            // Both present: both views are centered first, then any nonzero gravity from the
            // Builder overrides that.
            !TextUtils.isEmpty(title) && !TextUtils.isEmpty(message) -> {
                binding.tvCommonTitle.visibility = View.VISIBLE
                binding.tvCommonTitle.text = title
                // Link taps work only when the message is a SpannableString instance; other
                // CharSequence types get no movement method.
                if (message is SpannableString) binding.tvCommonContent.movementMethod = LinkMovementMethod.getInstance()
                binding.tvCommonContent.text = message
                binding.tvCommonTitle.gravity = Gravity.CENTER
                binding.tvCommonContent.gravity = Gravity.CENTER
                if (messageGravity != 0)
                    binding.tvCommonContent.gravity = messageGravity
                if (titleGravity != 0)
                    binding.tvCommonTitle.gravity = titleGravity
            }
            // Title only: the title text is moved into the content view at 16sp and the title view
            // is hidden. The text is centered only when titleGravity is 0.
            !TextUtils.isEmpty(title) && TextUtils.isEmpty(message) -> {
                binding.tvCommonTitle.visibility = View.GONE
                binding.tvCommonContent.text = title
                if (titleGravity == 0)
                    binding.tvCommonContent.gravity = Gravity.CENTER
                binding.tvCommonContent.textSize = 16f
            }
            else -> throw IllegalArgumentException("title and message were null!!!")
        }

        if (isSinglePositiveButton) {
            binding.ivLine.visibility = View.GONE
            binding.tvCommonCancel.visibility = View.GONE
        } else {
            binding.tvCommonCancel.visibility = View.VISIBLE
            if (negativeText != null) {
                // Labels longer than 12 characters drop to 15sp, so a 13-character label gets 15sp
                // and a 12-character one 17sp. A null text keeps the layout's default label and
                // size.
                if(negativeText.length > 12){
                    binding.tvCommonCancel.textSize = 15F
                }else{
                    binding.tvCommonCancel.textSize = 17F
                }
                binding.tvCommonCancel.text = negativeText
            }
            binding.tvCommonCancel.setOnClickListener {
                // Cancel always dismisses before calling the listener, which may be null.
                dismiss()
                negativeListener?.onClick(it)
            }
        }

        if (positiveText != null) {

            if(positiveText.length > 12){
                binding.tvCommonConfirm.textSize = 15F
            }else{
                binding.tvCommonConfirm.textSize = 17F
            }

            binding.tvCommonConfirm.text = positiveText
        }

        // With isDismissOnClickConfirm false, the dialog stays open and the positive listener must
        // dismiss it itself.
        binding.tvCommonConfirm.setOnClickListener {
            if (isDismissOnClickConfirm) dismiss()
            positiveListener?.onClick(it)
        }
    }

    /**
     * Dialog的Builder
     */
    class Builder(
        private val context: Context
    ) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveListener: View.OnClickListener? = null
        private var negativeListener: View.OnClickListener? = null
        /**
         * 0 means "leave the default gravity". No setter in this Builder changes titleGravity, so
         * it is always passed as 0.
         */
        private var titleGravity: Int = 0
        private var messageGravity: Int = 0
        private var isSinglePositiveButton = false
        private var isCancelableOnTouchOutside = true
        private var isCancelableOnBackPressed = true
        private var isDismissOnClickConfirm = true
        private var widthRatio = -1f

        /**
         * Resource overloads resolve the string at call time, using the Builder's context.
         */
        private fun getString(@StringRes res: Int) = context.getString(res)

        fun setTitle(@StringRes res: Int) = setTitle(getString(res))
        fun setTitle(text: CharSequence) = apply {
            title = text
        }

        fun setMessage(@StringRes res: Int) = setMessage(getString(res))
        fun setMessage(text: CharSequence) = apply {
            message = text
        }
        fun setMessageGravity(gravity: Int) = apply {
            messageGravity = gravity
        }

        fun setPositiveText(@StringRes res: Int) = setPositiveText(getString(res))
        fun setPositiveText(text: CharSequence) = apply {
            positiveText = text
        }

        fun setPositiveListener(listener: View.OnClickListener) = apply {
            positiveListener = listener
        }

        fun setNegativeText(@StringRes res: Int) = setNegativeText(getString(res))
        fun setNegativeText(text: CharSequence) = apply {
            negativeText = text
        }

        fun setNegativeListener(listener: View.OnClickListener) = apply {
            negativeListener = listener
        }

        fun setSinglePositiveButton(value: Boolean) = apply {
            isSinglePositiveButton = value
        }

        fun setCancelableOnTouchOutside(value: Boolean) = apply {
            isCancelableOnTouchOutside = value
        }

        fun setCancelableOnBackPressed(value: Boolean) = apply {
            isCancelableOnBackPressed = value
        }

        fun setDismissOnClickConfirm(value: Boolean) = apply {
            isDismissOnClickConfirm = value
        }

        /**
         * No checks are done here; a dialog with no title and no message builds fine but throws
         * when shown.
         */
        fun build(): CommonDialog {

            return CommonDialog(
                context, title, message,
                positiveText, negativeText,
                positiveListener, negativeListener,
                titleGravity,
                messageGravity,
                isSinglePositiveButton,
                isCancelableOnTouchOutside,
                isCancelableOnBackPressed,
                isDismissOnClickConfirm,
            )
        }
    }

}
