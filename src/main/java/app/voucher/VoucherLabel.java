/*
 * Builds styled label text: leftText followed by rightText, with rightText drawn bold in the
 * colour of the given LabelTone, while toString returns the joined text without styling.
 */
package app.voucher;

import app.helpers.RouteBuilder;
import app.theme.AppColors;
import kotlin.jvm.internal.Intrinsics;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.text.Spanned;

public final class VoucherLabel {

    /**
     * Each tone carries an AppColors colour; VoucherInfoActionView also checks for DISABLED to
     * grey out its lines.
     */
    public enum LabelTone {
        ALERT(AppColors.alert),
        COMING_SOON(AppColors.comingSoon),
        INFO(AppColors.info),
        DEFAULT(AppColors.textDefault),
        DISABLED(AppColors.textDisabled);

        private final int color;
        LabelTone(int color) {
            this.color = color;
        }

        public final int getColor() {
            return this.color;
        }
    }

    public final String leftText;
    public final String rightText;

    public final Spannable text;

    public final LabelTone rightTextStyle;

    /**
     * leftText and style are null-checked, but rightText is not; its length is taken below, so it
     * must be non-null too.
     */
    public VoucherLabel(String leftText, String rightText, LabelTone style) {
        Intrinsics.checkNotNullParameter(leftText, "leftText");
        Intrinsics.checkNotNullParameter(style, "rightTextStyle");
        this.leftText = leftText;
        this.rightText = rightText;
        this.rightTextStyle = style;

        SpannableString str = new SpannableString(RouteBuilder.concat(leftText, rightText));
        // Both spans cover the last rightText.length() characters: if the joined text has length 7
        // and rightText is "10k", they run from 4 to 7.
        str.setSpan(new ForegroundColorSpan(style.getColor()), str.length() - rightText.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), str.length() - rightText.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.text = str;
    }

    @Override
    public String toString() {
        return RouteBuilder.concat(leftText, rightText);
    }
}
