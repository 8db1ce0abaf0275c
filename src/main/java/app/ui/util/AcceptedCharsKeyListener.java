/*
 * A DialerKeyListener whose accepted characters come from a string given at construction; a null
 * or empty string falls back to the dialer's own set.
 */
package app.ui.util;

import android.text.method.DialerKeyListener;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptedCharsKeyListener extends DialerKeyListener {
    public static AcceptedCharsKeyListener cachedInstance;

    public final char[] acceptedChars;

    public static int cachedKey = -1;

    @Override
    public char[] getAcceptedChars() {
        char[] acceptedCharsValue = this.acceptedChars;
        // Example: built with "0123", only those four characters are accepted. Built with null,
        // the array is empty and the superclass's list is returned instead.
        char[] actives = acceptedCharsValue.length != 0 ? this.acceptedChars : null;
        if (actives == null) {
            char[] acceptedCharsDefault = super.getAcceptedChars();
            Intrinsics.checkNotNullExpressionValue(acceptedCharsDefault, "super.getAcceptedChars()");
            return acceptedCharsDefault;
        }
        return actives;
    }

    public AcceptedCharsKeyListener(String acceptedCharsStr) {
        char[] charArray;
        if (acceptedCharsStr != null) {
            charArray = acceptedCharsStr.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        } else {
            charArray = new char[0];
        }
        this.acceptedChars = charArray;
    }
}
