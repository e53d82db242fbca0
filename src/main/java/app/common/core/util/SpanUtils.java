/*
 * Keeps one SpannableStringBuilder and a start offset for the newest piece. Each style setter
 * spans from start to the end, and create returns the builder itself rather than a copy.
 */
package app.common.core.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Builds styled text piece by piece: each style call applies to the piece last started by
 * {@link #with} or {@link #append}.
 */
public final class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * The constructor leaves this at 0, so styling right after with() covers the whole first text.
     * with("8").append("h").setProportion(0.5f) shrinks only offsets 1..2.
     */
    private int start;

    private SpanUtils(CharSequence text) {
        builder.append(text);
    }

    public static SpanUtils with(CharSequence text) {
        return new SpanUtils(text);
    }

    public SpanUtils setForegroundColor(int color) {
        // Calling a setter twice on the same piece adds a second span, and both stay.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setProportion(float proportion) {
        builder.setSpan(new RelativeSizeSpan(proportion), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
