/*
 * A numeric EditText limited by a length filter to maxCount characters. A TextWatcher forwards
 * every change to the listener and also reports completion whenever the length equals maxCount. A
 * long press opens a PasteDialog whose paste action keeps only the digits of the first clipboard
 * item, cut to maxCount, and replaces the text with them.
 */
package com.caldatro.module_login.wight.separatededittext

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The verification-code input: up to [maxCount] digits; [TextChangedListener.textCompleted] fires
 * once all of them are entered. A long press offers to paste the code from the clipboard.
 */
class SeparatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface TextChangedListener {
        fun textChanged(text: CharSequence?)

        fun textCompleted(text: CharSequence?)
    }

    var maxCount = 6
        set(value) {
            field = value
            // Replaces the whole filter array, so any other filter set on the view is dropped.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    private var textChangedListener: TextChangedListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(maxCount))
        isLongClickable = true
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                textChangedListener?.textChanged(s)
                // This fires every time the length reaches maxCount, so deleting one digit and
                // typing it again reports completion again.
                if (s != null && s.length == maxCount) {
                    textChangedListener?.textCompleted(s)
                }
            }
        })
        setOnLongClickListener {
            PasteDialog(context, this).apply {
                onPasteClick = { pasteFromClipboard() }
            }.show()
            // Returning true consumes the long press, so the view's own long-press handling does
            // not run.
            true
        }
    }

    fun setTextChangedListener(listener: TextChangedListener?) {
        textChangedListener = listener
    }

    fun clearText() {
        // Goes through the TextWatcher, so the listener receives textChanged with empty text.
        setText("")
    }

    private fun pasteFromClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With no clip, or a clip without items, the text is left as it was.
        val clip = clipboard.primaryClip ?: return
        if (clip.itemCount == 0) return
        // A clip of "Code: 12-34 56" yields "123456".
        val digits = clip.getItemAt(0).coerceToText(context).filter { it.isDigit() }
        // setText runs the TextWatcher, so pasting a full-length code triggers textCompleted.
        setText(digits.take(maxCount))
    }
}
