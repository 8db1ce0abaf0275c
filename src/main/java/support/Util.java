package support;

import android.text.Spanned;

import common.Utils;

import kotlin.jvm.functions.Function1;

/** Text helpers of the merged callbacks. */
public final class Util {
    private Util() {
    }

    /** The text as Spanned, passed through the formatter first when there is one (mask 3 = defaults). */
    public static Spanned parseHtml(String text, Object start, Object end, Function1 formatter, int mask) {
        return Utils.toSpanned(text, start, end, formatter, mask);
    }
}
