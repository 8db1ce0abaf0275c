package spans;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Shared helpers the shrinker outlined: a colour span, and text appended under one span.
 */
public final class Spans {
    private Spans() {
    }

    public static ForegroundColorSpan colorSpan(SpannableStringBuilder builder, int color) {
        return new ForegroundColorSpan(color);
    }

    public static SpannableStringBuilder appendText(SpannableStringBuilder builder, CharSequence text, Object span) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
