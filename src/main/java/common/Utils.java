package common;

import android.text.Spanned;
import android.text.SpannedString;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Small helpers of the transaction detail screens (equality, phone text). */
public final class Utils {
    private Utils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Keeps only the digits of a phone number, so "0917-123 4567" becomes "09171234567". */
    public static String normalizePhone(String phone) {
        if (phone == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** The text passed through the formatter (when there is one), as styled-text-free Spanned. */
    public static Spanned toSpanned(String text, Object start, Object end, Function1 formatter, int mask) {
        Object formatted = formatter == null ? text : formatter.invoke(text);
        return new SpannedString(String.valueOf(formatted));
    }
}
