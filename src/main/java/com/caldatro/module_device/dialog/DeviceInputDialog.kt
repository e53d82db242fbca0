/*
 * Shows a centered popup with a title and one text field, and passes the typed text to
 * confirmListener when the confirm button is tapped. If maxInputLength is positive, a TextWatcher
 * cuts characters from the end of each insertion until the text fits in that many UTF-8 bytes.
 * Both buttons close the popup.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import com.caldatro.module_device.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import java.nio.charset.StandardCharsets

// 通用的输入对话框
class DeviceInputDialog(
    context: Context,
    @StringRes val titleId: Int,
    val maxInputLength: Int = 0,
    private val confirmListener: (txt: String) -> Unit
) : CenterPopupView(context) {

    /**
     * Hands this view to an XPopup builder so it takes the builder's popup settings; nothing is
     * shown here, so callers still call show().
     */
    init {
        XPopup.Builder(context).asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.device_input_dialog
    }

    override fun onCreate() {
        super.onCreate()

        val title = findViewById<TextView>(R.id.tvTitle)
        val etContent = findViewById<EditText>(R.id.etContent)
        val confirm = findViewById<TextView>(R.id.confirm)
        val cancel = findViewById<TextView>(R.id.cancel)

        title.setText(titleId)
        if (maxInputLength > 0) {
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 在onTextChanged方法中，根据字节长度移除新输入内容尾部的字符，直到字符串的字节长度小于或等于maxInputLength
                    if (s != null && count > 0 && maxInputLength > 0) {
                        var truncatedLength = count
                        var result: String

                        // Keeps count, then count-1 and so on of the inserted characters. For
                        // example, with maxInputLength 6, typing two 3-byte CJK characters after
                        // "ab" gives start 2, count 2 and 8 bytes. Keeping one gives 5 bytes, so
                        // the loop stops with truncatedLength 1 and the cursor goes to 3.
                        do {
                            result = s.toString().substring(0, start + truncatedLength) + s.toString().substring(start + count)
                            if (result.toByteArray(StandardCharsets.UTF_8).size < maxInputLength + 1) {
                                break
                            }
                        } while (truncatedLength-- > 0)

                        // Skips setText when nothing was cut, because setText runs this watcher
                        // again on the new text.
                        if (result != s.toString()) {
                            // 替换文本为被截断后的结果，并设置新的光标位置
                            etContent.setText(result)
                            etContent.setSelection(start + truncatedLength)
                        }
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        confirm.setOnClickListener{
            // Blank or whitespace-only input closes the popup without calling the listener.
            // Otherwise the text is passed untrimmed.
            if (etContent.text.toString().isNotBlank()) {
                confirmListener.invoke(etContent.text.toString())
            }
            dismiss()
        }
        cancel.setOnClickListener {
            dismiss()
        }
    }
}
