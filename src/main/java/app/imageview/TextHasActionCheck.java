/*
 * Decides whether a text state needs link handling and writes the answer into the shared
 * BooleanRef that StatefulTextView.applyState reads to pick a movement method.
 */
package app.imageview;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import app.image3.LinkSpannableString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class TextHasActionCheck extends Lambda implements Function1 {
    public final BooleanRef $textHasAction;

    public TextHasActionCheck(BooleanRef $textHasAction) {
        super(1);
        this.$textHasAction = $textHasAction;
    }

    @Override
    public final Object invoke(Object o) {
        StatefulTextView.TextState it = (StatefulTextView.TextState) o;
        Intrinsics.checkNotNullParameter(it, "$this$state");
        BooleanRef result = this.$textHasAction;

        Boolean bold = it.bold;

        Boolean cached = null;
        if (!(bold == null)) {
            cached = bold;
        }
        // A non-null bold is a cached answer and is used before linkifyEnabled.
        if (cached != null) {
            result.element = cached.booleanValue();
        } else {
            result.element = it.linkifyEnabled;
        }

        // A cached or configured true stops here. False always falls through to the text check, so
        // a cached false is worked out again each time.
        if (!this.$textHasAction.element) {
            CharSequence charSequence = it.text;
            // LinkSpannableString is tested first, and its isClickable is used without scanning
            // spans or caching the answer.
            if (charSequence instanceof LinkSpannableString) {
                this.$textHasAction.element = ((LinkSpannableString) (charSequence)).isClickable;
            } else if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                ClickableSpan[] clickableSpan = spanned.getSpans(0, spanned.length(), ClickableSpan.class);

                // True when the text has any URLSpan or ClickableSpan anywhere in its full range.
                this.$textHasAction.element = (urlSpans.length == 0) ^ true || (clickableSpan.length == 0) ^ true;


                // Cached so later calls can reuse a true answer without scanning.
                it.bold = this.$textHasAction.element;
            }
        }
        return Unit.INSTANCE;
    }
}
