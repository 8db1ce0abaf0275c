/*
 * An InputFilter that caps the edited text at maxLength chars, trims an insertion to fit and never
 * splits a surrogate pair.
 */
package app.ui.util;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class MaxLengthFilter implements InputFilter {
    public int maxLength = Integer.MAX_VALUE;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int currentLength = dest != null ? dest.length() : 0;
        int newLength = currentLength - (dend - dstart);
        // Example: maxLength 5, dest "abc", replacing one char leaves 2, so 3 more fit, and
        // inserting "wxyz" keeps "wxy".
        int allowed = maxLength - newLength;
        if (allowed <= 0) {
            return "";
        }
        if (allowed >= end - start) {
            return null; // keep original
        }
        int adjustedEnd = start + allowed;
        Character lastChar = source != null && adjustedEnd - 1 >= 0 && adjustedEnd - 1 <= StringsKt.getLastIndex(source)
                ? Character.valueOf(source.charAt(adjustedEnd - 1))
                : null;
        // A cut right after a high surrogate moves back one char; if that leaves nothing, the
        // insertion is dropped.
        if (lastChar != null && Character.isHighSurrogate(lastChar) && --adjustedEnd == start) {
            return "";
        }
        return source != null ? source.subSequence(start, adjustedEnd) : null;
    }
}
