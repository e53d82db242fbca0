/*
 * Limits text to maxBytes in UTF-8. When an edit inserts characters, it drops the newest inserted
 * characters one by one until the text fits. It then reports the shorter text and a cursor
 * position through onTextTrimmed, which subclasses override to apply the change. The watcher never
 * edits the text itself.
 */
package app.text.limit

import android.text.Editable
import android.text.TextWatcher
import java.nio.charset.StandardCharsets

// 最大字节数输入限制 TextWatcher。
open class MaxBytesTextWatcher(val maxBytes:Int):TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.run {
            // Deletions (count 0) and a maxBytes of 0 or less are never trimmed.
            if(count>0&&maxBytes>0){
                var trimCount=count
                var finalStr=""
                // 逐个去掉新输入的字符，直到 UTF-8 字节数不超过上限
                while (true){
                    // Never cuts between the two halves of a surrogate pair.
                    if (trimCount in 1 until count && Character.isHighSurrogate(this[start + trimCount - 1])){
                        trimCount--
                    }
                    // Example with maxBytes 4: inserting "中文" after "ab" tries "ab中文" (8 bytes),
                    // then "ab中" (5 bytes), then "ab" (2 bytes), and reports "ab" with the cursor
                    // at 2.
                    finalStr = s.toString().substring(0,start + trimCount) +
                            s.toString().substring(start + count)
                    if (finalStr.toByteArray(StandardCharsets.UTF_8).size < maxBytes+1){
                        break
                    }
                    if (trimCount<=0){
                        break
                    }
                    trimCount--
                }
                // The hook is called only when at least one character was cut.
                if (finalStr != s.toString()){
                    onTextTrimmed(finalStr,start + trimCount)
                }

            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    open fun onTextTrimmed(newText: String, newCursorPosition: Int) {

    }
}
