/*
 * Applies a typography token to a TextView and sets its left or right compound icon.
 * applyTypography reads text size, typeface and line spacing from the token's style resource, and
 * skips the work when an UnderlineTextView already holds the same token. setLeftIcon and
 * setRightIcon hand the image to a loader whose callback resizes it to a square of compoundIcon's
 * dp size. The callback sets it in one slot, filling the other from DrawableUtils, and a null
 * image clears that slot instead. Every compound-drawable call passes null for top and bottom, so
 * those slots end up empty.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import app.image3.DrawableUtils;
import app.imageview.StatefulImageView;
import app.ui.control.UnderlineTextView;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import image.model.ImageSource;

import androidx.core.widget.TextViewCompat;

import ui.text.TextAppearance;

import kotlin.Unit;

public final class TextViewUtilsKt {
    public static final void applyTypography(TextView textView, TextAppearance typographyToken) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(typographyToken, "typographyToken");
        // A negative style attribute skips all styling, including the UnderlineTextView token
        // update.
        if (typographyToken.getStyleAttr() < 0) {
            return;
        }
        if (textView instanceof UnderlineTextView) {
            // The token is stored before styling, so a later call with an equal token returns
            // early even if this call throws below.
            if (Intrinsics.areEqual((((UnderlineTextView) textView).getTypographyToken$lib_bazaar_release()), typographyToken)) {
                return;
            }
            ((UnderlineTextView) textView).setTypographyToken$lib_bazaar_release(typographyToken);
        }
        int textStyleAttr = typographyToken.getStyleAttr();
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Typeface fontFamily = typographyToken.getTypeface(context);
        boolean internalFont = fontFamily != null;
        // With a token-provided typeface, only textSize is taken from the style, and the typeface
        // is set with style 0. Otherwise TextViewCompat.f receives the style attribute.
        if (internalFont) {
            // Only textSize is read below; this array is obtained and recycled alongside it.
            TypedArray typedArrayStyle = textView.getContext().obtainStyledAttributes(textStyleAttr, new int[]{android.R.attr.textStyle,});
            Intrinsics.checkNotNullExpressionValue(typedArrayStyle, "context.obtainStyledAttr…attr.textStyle)\n        )");
            int[] textSizeAttrs = new int[]{android.R.attr.textSize};
            TypedArray typedArraySize = textView.getContext().obtainStyledAttributes(textStyleAttr, textSizeAttrs);
            Intrinsics.checkNotNullExpressionValue(typedArraySize, "context.obtainStyledAttr….attr.textSize)\n        )");
            try {
                // getDimensionPixelSize falls back to 12 px when the style has no textSize, and
                // the size is set in pixels so it is not scaled again.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArraySize.getDimensionPixelSize(0, 12));
                textView.setTypeface(fontFamily, Typeface.NORMAL);
            } finally {
                // Both arrays are recycled even if a setter throws.
                typedArrayStyle.recycle();
                typedArraySize.recycle();
            }
        } else {
            // Without a token typeface, the style's whole text appearance is applied, including
            // any size and typeface attributes it defines.
            TextViewCompat.setTextAppearance(textView, textStyleAttr);
        }
        TypedArray typedArrayLineSpacing = textView.getContext().obtainStyledAttributes(textStyleAttr, new int[]{android.R.attr.lineSpacingMultiplier,});
        Intrinsics.checkNotNullExpressionValue(typedArrayLineSpacing, "context.obtainStyledAttr…eSpacingMultiplier)\n    )");
        try {
            // Extra spacing is 0. The multiplier is a fixed 1.2 when there is no token typeface;
            // otherwise it is the style's lineSpacingMultiplier, defaulting to 1.0 when absent.
            textView.setLineSpacing(0.0f, fontFamily == null ? 1.2f : typedArrayLineSpacing.getFloat(0, 1.0f));
        } finally {
            typedArrayLineSpacing.recycle();
        }
    }

    public static final void setLeftIcon(final TextView textView, final StatefulImageView.SizeProvider compoundIcon, ImageSource imageSource) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(compoundIcon, "compoundIcon");
        // unit only records whether an image was supplied.
        Unit unit = null;
        if (imageSource != null) {
            Context contexMessage = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(contexMessage, "this.context");
            // Runs when the loader delivers the drawable, and reads DrawableUtils.getEndDrawable
            // at that moment rather than when setLeftIcon was called.
            Function1<Drawable, Unit> function1 = new Function1<Drawable, Unit>() {
                @Override
                public Unit invoke(Drawable drawable) {
                    Drawable sizedDrawable = drawable;
                    // Example: a size of 24 gives a 24dp by 24dp drawable in the left slot.
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                            DrawableUtils.resizeDrawable(textView.getContext(), sizedDrawable, AppUtils.dpToPxInt(compoundIcon.getSize()), AppUtils.dpToPxInt(compoundIcon.getSize())),
                            null,
                            DrawableUtils.getEndDrawable(textView),
                            null
                    );
                    return Unit.INSTANCE;
                }
            };
            a3.SharedHelpers.loadDrawable(imageSource, contexMessage, function1);
            unit = Unit.INSTANCE;
        }
        // With no image, the left slot is cleared only when getStartDrawable finds something
        // there, so a view without a start drawable is not touched.
        if (unit == null && DrawableUtils.getStartDrawable(textView) != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableUtils.getEndDrawable(textView), null);
        }
    }

    public static final void setRightIcon(final TextView textView, final StatefulImageView.SizeProvider compoundIcon, ImageSource imageSource) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(compoundIcon, "compoundIcon");
        Unit unit = null;
        if (imageSource != null) {
            Context contexMessage = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(contexMessage, "this.context");
            // Mirrors setLeftIcon's callback, keeping getStartDrawable's result in the left slot
            // and putting the resized image in the right slot.
            Function1<Drawable, Unit> function1 = new Function1<Drawable, Unit>() {
                @Override
                public Unit invoke(Drawable drawable) {
                    Drawable sizedDrawable = drawable;
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                            DrawableUtils.getStartDrawable(textView),
                            null,
                            DrawableUtils.resizeDrawable(textView.getContext(), sizedDrawable, AppUtils.dpToPxInt(compoundIcon.getSize()), AppUtils.dpToPxInt(compoundIcon.getSize())),
                            null
                    );
                    return Unit.INSTANCE;
                }
            };
            a3.SharedHelpers.loadDrawable(imageSource, contexMessage, function1);
            unit = Unit.INSTANCE;
        }
        // Clears only the right slot and keeps getStartDrawable's result on the left.
        if (unit == null && DrawableUtils.getEndDrawable(textView) != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getStartDrawable(textView), null, null, null);
        }
    }
}
