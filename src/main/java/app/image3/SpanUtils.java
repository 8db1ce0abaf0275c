/*
 * Builds a LinkSpannableString styled over one index range. The range becomes a clickable link
 * when onClick is given, and is only colored otherwise.
 */
package app.image3;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpanUtils {
    public static SpannableString buildSpannable(CharSequence sequence, int linkColor, boolean isUnderline,
            boolean isBold, int startIndex, int endIndex, Function1<? super View, Unit> onClick) {
        // A valid range satisfies 0 ≤ startIndex ≤ endIndex ≤ length. Otherwise the text comes
        // back with no span and marked as not clickable.
        if (startIndex <= endIndex && startIndex >= 0 && startIndex <= sequence.length()
                && endIndex >= 0 && endIndex <= sequence.length()) {
            SpannableString string = new LinkSpannableString(sequence, onClick != null);
            // The exclusive span flags used below keep text inserted at either edge of the range
            // unstyled.
            if (onClick != null) {
                string.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClick.invoke(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        // linkColor must be set before super, because
                        // ClickableSpan.updateDrawState colors the text with it and turns
                        // underlining on.
                        textPaint.linkColor = linkColor;
                        textPaint.setFakeBoldText(isBold);
                        textPaint.drawableState = null;
                        textPaint.setAntiAlias(true);
                        super.updateDrawState(textPaint);
                        // Set after super so that it overrides the underline that super always
                        // turns on.
                        textPaint.setUnderlineText(isUnderline);
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // An UnderlineSpan whose drawing is replaced, so the range is underlined only when
                // isUnderline is set.
                string.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        textPaint.setColor(linkColor);
                        textPaint.setFakeBoldText(isBold);
                        textPaint.setAntiAlias(true);
                        textPaint.setUnderlineText(isUnderline);
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return string;
        }
        return new LinkSpannableString(sequence, false);
    }
}
