/*
 * A SpannableString that records whether SpanUtils attached a click handler, which callers can
 * check through isClickable.
 */
package app.image3;

import android.text.SpannableString;

public final class LinkSpannableString extends SpannableString {
    public final boolean isClickable;

    public LinkSpannableString(CharSequence text, boolean isClickable) {
        super(text);
        this.isClickable = isClickable;
    }
}
