/*
 * Keeps an EditText's text within a maximum number of UTF-8 bytes. It does this by trimming
 * just-inserted characters from the end of the insertion and then placing the cursor after the
 * kept part. Only onTextChanged does any work.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;

public class ByteLimitTextWatcher implements TextWatcher {
    public int maxBytes;
    public EditText editText;

    public ByteLimitTextWatcher(EditText editText, int maxByteLength) {
        this.editText = editText;
        // A negative limit is stored as 0, which onTextChanged treats as no limit.
        this.maxBytes = Math.max(maxByteLength, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.toString() != null) {
            String str = s.toString();

            if(count <= 0 || maxBytes <= 0){
                return;
            }

            int index = count;

            // drop inserted characters from the end until the text fits in maxBytes UTF-8 bytes
            while (true) {
                String sub_str = s.toString().substring(0, start + index) + s.toString().substring(start + count);
                if (sub_str.getBytes(StandardCharsets.UTF_8).length < maxBytes + 1) {
                    str = sub_str;
                    break;
                }

                if (index > 0) {
                    index--;
                    // Steps back over a whole surrogate pair, so a supplementary character is
                    // never cut in half.
                    if (index > 0 && Character.isHighSurrogate(s.charAt(start + index - 1))) {
                        index--;
                    }
                    continue;
                }
                // Reached when even dropping all inserted characters leaves too many bytes. The
                // text from before the insertion is kept, and index becomes -1, which the cursor
                // clamps to the insertion start.
                index--;
                str = sub_str;
                break;
            }

            // Example: with a limit of 4, typing "é" after "abc" gives 5 bytes, so it is dropped,
            // "abc" is set back and the cursor goes to 3. setText runs this watcher again, but the
            // text now fits and nothing changes.
            if (!str.equals(s.toString())) {
                editText.setText(str);
                editText.setSelection(start + Math.max(index, 0));
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
