/*
 * Describes a text style by a style resource, a text size and a typeface, each resolved against a
 * Context. TextAppearanceHelper.resolveTextSize reads android:textSize from the style returned by
 * getStyleAttr, and DefaultImpls.getTextSize forwards to it.
 */
package ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public interface TextAppearance {
    float getTextSize(Context context);

    Typeface getTypeface(Context context);

    int getStyleAttr();

    final class TextAppearanceHelper {
        public static float resolveTextSize(TextAppearance textAppearance, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            TypedArray array = context.obtainStyledAttributes(textAppearance.getStyleAttr(), new int[]{android.R.attr.textSize});
            Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…r.textSize)\n            )");
            try {
                // Index 0 is textSize, the only attribute requested. If the style lacks it, the
                // fallback is 12 pixels.
                return array.getDimensionPixelSize(0, 12);
            } finally {
                // recycle runs in finally, so the array is released even when the lookup throws.
                array.recycle();
            }
        }
    }

    /** The interface's default members as Kotlin callers compile them. */
    final class DefaultImpls {
        public static float getTextSize(TextAppearance textAppearance, Context context) {
            return TextAppearanceHelper.resolveTextSize(textAppearance, context);
        }
    }
}
