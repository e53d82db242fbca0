/*
 * Text view that applies one of two bundled fonts, medium or regular, chosen by the isMedium XML
 * attribute and defaulting to medium. The typeface is fetched through TypefaceCache by path during
 * construction; when that returns null, the inherited typeface stays.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.res2.StyleableRes;
import app.device.util.TypefaceCache;

public class NumberTextView extends AppCompatTextView {

    public NumberTextView(Context context) {
        this(context, null);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private String getFontPath(boolean isMedium) {
        String font = "fonts/HarmonyOS_Sans_Medium.ttf";
        String font2 = "fonts/HarmonyOS_Sans_Regular.ttf";
        return isMedium ? font : font2;
    }


    private void init(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(
                attrs,
                StyleableRes.NumberTextView);
        // With null attrs the default still applies, so views created in code also get the medium
        // font.
        boolean isMedium = ta.getBoolean(StyleableRes.NumberTextView_isMedium, true);
        String fontPath = getFontPath(isMedium);
        ta.recycle();
        Typeface currentFont = TypefaceCache.INSTANCE.loadTypeface(context, fontPath);
        // A null result leaves the current typeface untouched instead of resetting it.
        if (currentFont != null) {
            setTypeface(currentFont);
        }
    }
}
