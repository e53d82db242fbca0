/*
 * Shows a dialog with an edit field, prefilled with the stored user nickname, that accepts at most
 * 30 trimmed characters, with an optional title and one or two buttons. Instances come only from
 * the nested Builder, whose settings go to the private constructor and are applied in onCreate. A
 * TextWatcher keeps mNickName as the last accepted value and reports it to
 * OnEditTextChangeListener after every change. Both buttons hide the keyboard and dismiss before
 * calling their click listener.
 */
package com.brivenor.module_mine.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.example.module_mine.databinding.MineCommonEditDialogBinding
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.base.BaseDialog
import app.res.Layout
import app.res.Style

class MineEditDialog private constructor(
        context: Context,
        private val title: CharSequence? = null,
        private val positiveText: CharSequence? = null,
        private val negativeText: CharSequence? = null,
        private val positiveListener: View.OnClickListener? = null,
        private val negativeListener: View.OnClickListener? = null,
        private val onEditTextChangeListener: OnEditTextChangeListener? = null,
        private val titleGravity: Int,
        private val isSinglePositiveButton: Boolean,
        private val isCancelableOnTouchOutside: Boolean) : BaseDialog(context, Style.CommonDialog) {

    lateinit var binding: MineCommonEditDialogBinding

    /**
     * Last accepted, trimmed content of the field; the change listener receives it, and the field
     * falls back to it when input grows too long.
     */
    var mNickName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, Layout.mine_common_edit_dialog, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        // 设置宽度为屏幕的0.8
        val lp: WindowManager.LayoutParams? = this.window?.attributes
        if (lp != null) {
            lp.width = (window!!.windowManager.defaultDisplay.width * 0.8).toInt()
        }
        if (title == null) {
            binding.tvCommonTitle.visibility = View.GONE
        } else {
            binding.tvCommonTitle.visibility = View.VISIBLE
            binding.tvCommonTitle.text = title
            // The title is centered by default, and a nonzero titleGravity replaces that, so 0
            // keeps it centered.
            binding.tvCommonTitle.gravity = Gravity.CENTER
            if (titleGravity != 0) {
                binding.tvCommonTitle.gravity = titleGravity
            }
        }
        // With a single button, the cancel view is hidden and gets no click listener.
        if (isSinglePositiveButton) {
            binding.tvCommonCancel.visibility = View.GONE
        } else {
            binding.tvCommonCancel.visibility = View.VISIBLE
            negativeText?.run {
                binding.tvCommonCancel.text = this
            }
            binding.tvCommonCancel.setOnClickListener {
                KeyboardUtils.hideSoftInput(binding.etValue)
                dismiss()
                negativeListener?.onClick(it)
            }
        }
        positiveText?.run {
            binding.tvCommonConfirm.text = this
        }
        binding.tvCommonConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etValue)
            dismiss()
            positiveListener?.onClick(it)
        }
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Length is checked after trimming, so surrounding spaces do not count toward the
                // limit and are not kept in mNickName.
                var contentText = s?.toString()?.trim() ?: ""
                if (contentText.length > 30) {
                    // A 31st character puts back the previous value, and the cursor moves to its
                    // end. This setText fires afterTextChanged again, which accepts that value
                    // because it has at most 30 characters.
                    binding.etValue.setText(mNickName)
                    binding.etValue.setSelection(mNickName.length)
                } else {
                    mNickName = contentText
                }
                // This runs on both branches, so the listener gets mNickName whether the new text
                // was accepted or rejected.
                onEditTextChangeListener?.onTextChanged(binding.etValue, mNickName)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.etValue.setOnEditorActionListener { _, _, event ->
            return@setOnEditorActionListener event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        // The watcher is already attached, so the prefilled nickname goes through the same trim
        // and length check and also notifies the listener.
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        binding.etValue.setText(userInfo?.nickName ?: "")
        KeyboardUtils.showSoftInput(binding.etValue)
    }

    class Builder(val context: Context) {

        private var title: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveListener: View.OnClickListener? = null
        private var negativeListener: View.OnClickListener? = null
        private var editTextChangeListener: OnEditTextChangeListener? = null
        /**
         * titleGravity, cancelableOnTouchOutside and negativeListener have no setter in this
         * Builder, so build passes their defaults: 0 (centered title), true and null.
         */
        private var titleGravity: Int = 0
        private var singlePositiveButton: Boolean = false
        private var cancelableOnTouchOutside: Boolean = true

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun setNegativeText(negativeText: CharSequence): Builder {
            this.negativeText = negativeText
            return this
        }

        fun setPositiveText(positiveText: CharSequence): Builder {
            this.positiveText = positiveText
            return this
        }

        fun setPositiveListener(positiveListener: View.OnClickListener): Builder {
            this.positiveListener = positiveListener
            return this
        }

        fun setEditTextChangeListener(editTextChangeListener: OnEditTextChangeListener): Builder {
            this.editTextChangeListener = editTextChangeListener
            return this
        }

        fun setSinglePositiveButton(singlePositiveButton: Boolean): Builder {
            this.singlePositiveButton = singlePositiveButton
            return this
        }

        fun build(): MineEditDialog? {
            return MineEditDialog(context, title, positiveText, negativeText, positiveListener, negativeListener, editTextChangeListener, titleGravity, singlePositiveButton, cancelableOnTouchOutside)
        }

    }

    interface OnEditTextChangeListener {

        /**
         * Called after every edit with the field and the currently accepted nickname.
         */
        fun onTextChanged(editTextView: EditText, content: String)
    }
}
