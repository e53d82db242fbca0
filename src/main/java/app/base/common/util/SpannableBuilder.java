/*
 * Collects text pieces in one SpannableStringBuilder and styles only the newest piece, which is
 * tracked by its start offset. Calls chain, and build returns the builder itself rather than a
 * copy.
 */
package app.base.common.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/** Builds styled text piece by piece: each style call applies to the piece last added. */
public final class SpannableBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Marks where the newest piece begins. A style covers start up to the current end, so
     * of("12").append("kg").color(c) colours only offsets 2..4.
     */
    private int start;

    private SpannableBuilder(CharSequence text) {
        append(text);
    }

    public static SpannableBuilder of(CharSequence text) {
        return new SpannableBuilder(text);
    }

    public SpannableBuilder append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpannableBuilder color(int color) {
        // EXCLUSIVE_EXCLUSIVE keeps text that is appended later outside this span.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder relSize(float proportion) {
        builder.setSpan(new RelativeSizeSpan(proportion), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
