/*
 * Draws a six-slot code entry over an AppCompatEditText. The constructor limits input to six
 * digits, hides the cursor and background, and attaches a watcher that passes each change to the
 * listener set by setTextChangedListener. onDraw replaces the normal text with one rounded box per
 * slot, a character centred in each filled box and a blue outline on the next empty one.
 */
package com.caldatro.customview.separatededittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 分格的验证码输入框: 6 个格子各显示一位; 每次输入变化回调 textChanged, 输满时回调 textCompleted
 */
public class CustomSeparatedEditText extends AppCompatEditText {

    /**
     * Both callbacks receive the live Editable. textCompleted follows textChanged within the same
     * change once six characters are present.
     */
    public interface TextChangedListener {
        void textChanged(CharSequence text);

        void textCompleted(CharSequence text);
    }

    private static final int MAX_LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private TextChangedListener textChangedListener;

    public CustomSeparatedEditText(Context context) {
        this(context, null);
    }

    public CustomSeparatedEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The length filter caps input at MAX_LENGTH, so textCompleted only ever sees exactly six
        // characters and onDraw never indexes past the last box.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        boxPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one pixel per density unit, for example 3 px at density 3.
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(0xFFCCCCCC);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedListener == null) {
                    return;
                }
                textChangedListener.textChanged(s);
                // This fires again on any later change that still leaves six characters, not only
                // the first time the field fills.
                if (s.length() == MAX_LENGTH) {
                    textChangedListener.textCompleted(s);
                }
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        textChangedListener = listener;
    }

    /**
     * super.onDraw is never called, so the EditText's own text is not painted; only the boxes and
     * characters below appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The box side is the smaller of the view height and an equal share of the width after the
        // gaps. For example, width 1080 px at density 3 gives gap 24 and (1080 - 5*24)/6 = 160, so
        // a 200 px tall view gets 160 px boxes.
        float size = Math.min(getHeight(), (getWidth() - gap * (MAX_LENGTH - 1)) / MAX_LENGTH);
        textPaint.setTextSize(size * 0.5f);
        textPaint.setColor(getCurrentTextColor());
        CharSequence text = getText() == null ? "" : getText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < MAX_LENGTH; i++) {
            float left = i * (size + gap);
            // Boxes start at x 0 and step by size+gap, so slot 2 sits at 2*184 = 368 in the
            // example; each box is centred vertically.
            box.set(left, (getHeight() - size) / 2, left + size, (getHeight() + size) / 2);
            // Only the slot whose index equals the text length is blue, which is the next slot to
            // fill; with six characters no slot matches.
            boxPaint.setColor(i == text.length() ? 0xFF4293DF : 0xFFCCCCCC);
            canvas.drawRoundRect(box, size / 8, size / 8, boxPaint);
            if (i < text.length()) {
                // Subtracting the mean of ascent and descent puts the glyph's vertical middle on
                // the box centre.
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
