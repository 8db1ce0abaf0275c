/*
 * Gives each of seventeen text styles, sized 8 to 42 by their style suffixes, two answers of its
 * own: a style resource id from getStyleAttr and a font file name that getTypeface checks against
 * five known names. getTypeface first demands a non-null context, then walks the same five-way
 * equality chain in every constant and returns from the first branch that matches. getTextSize is
 * written once for all constants and hands the constant and the context to the TextAppearance
 * helper. The font name and the style id are set separately in each body, so neither is derived
 * from the other.
 */
package app.theme;

import android.content.Context;
import android.graphics.Typeface;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;
import ui.text.TextAppearance;

// Each style names its font file, but no Typeface is returned for any of them.
public enum TextStyle implements TextAppearance {
    /**
     * First constant, ordinal 0; it pairs the medium display font name with the regular size-8
     * style, and inserting a constant before it shifts every later ordinal.
     */
    caption08() {
        @Override
        public Typeface getTypeface(Context context) {
            // A null context throws here, before any comparison runs, even though the rest of the
            // body never reads context; the string "context" names the parameter in the failure
            // message.
            Intrinsics.checkNotNullParameter(context, "context");
            // The name is a fixed literal, so which branch returns is decided by the constant, not
            // by the call or the context passed in.
            String fontName = "Bazaar-Display-Medium.otf";
            // Each test puts the literal first, so equals could not throw even on a null name; the
            // order is display bold, display medium, text regular, text medium, text bold, and the
            // first match returns.
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            // Trace for caption08: the display-bold test fails, this one matches, and null comes
            // back after two equals calls; the later branches are not evaluated.
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            // The fallback covers a name outside the five; it returns null as well, so every path
            // through the chain ends with the same value.
            return null;
        }

        @Override
        public int getStyleAttr() {
            // The x8 suffix of the style id matches the 08 in the constant name; this id is all
            // getStyleAttr contributes, and it never reads fontName.
            return R.style.Text_Regular_x8;
        }
    },
    /**
     * Regular text font name with the regular size-10 style; caption12, body14 and body16 share
     * this font name and differ only in their style ids.
     */
    caption10() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Regular.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                // Trace for caption10: the two display tests fail, the regular text test matches
                // here, so three equals calls run before null is returned.
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            // Text_Regular_x10 is the only place caption10 differs from caption12 below, so any
            // size difference between the two comes from the style resource.
            return R.style.Text_Regular_x10;
        }
    },
    /**
     * Medium text font name with the medium size-10 style, the same pairing pattern that
     * caption12Medium repeats at size 12.
     */
    caption10Medium() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Medium.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                // Trace for caption10Medium: three tests fail first, and this fourth one matches
                // and returns null.
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Medium_x10;
        }
    },
    /**
     * Bold text font name with the bold size-10 style; its name is last in the chain, giving the
     * longest matched path.
     */
    caption10Bold() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Bold.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                // Trace for caption10Bold: all four earlier tests fail, so five equals calls run
                // before this branch returns null.
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Bold_x10;
        }
    },
    /**
     * Same font name as caption10, so getTypeface behaves identically; only the style id,
     * Text_Regular_x12, sets the two apart.
     */
    caption12() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Regular.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Regular_x12;
        }
    },
    /**
     * Medium text font name, matched at the fourth test, paired with the medium size-12 style.
     */
    caption12Medium() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Medium.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Medium_x12;
        }
    },
    /**
     * Bold text font name, matched at the fifth test after four misses, paired with the bold
     * size-12 style.
     */
    caption12Bold() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Bold.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Bold_x12;
        }
    },
    /**
     * Regular text font name, matched at the third test, paired with the regular size-14 style.
     */
    body14() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Regular.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Regular_x14;
        }
    },
    /**
     * Bold text font name with the bold size-14 style; the regular and bold size-14 constants
     * differ in both font name and style id.
     */
    body14Bold() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Bold.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Bold_x14;
        }
    },
    /**
     * Regular text font name, matched at the third test, paired with the regular size-16 style.
     */
    body16() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Regular.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Regular_x16;
        }
    },
    /**
     * Bold text font name, matched at the fifth test, paired with the bold size-16 style.
     */
    body16Bold() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Text-Bold.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Bold_x16;
        }
    },
    /**
     * First constant using the medium display font name with a medium style; the display-medium
     * test is second, so two equals calls run.
     */
    subheading18() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Display-Medium.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Medium_x18;
        }
    },
    /**
     * Same font name and chain path as subheading18; only the style id, Text_Medium_x20, differs.
     */
    subheading20() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Display-Medium.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Medium_x20;
        }
    },
    /**
     * Bold display font name, which matches the very first test, so a single equals call runs
     * before null is returned; paired with the bold size-24 style.
     */
    heading24() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Display-Bold.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Bold_x24;
        }
    },
    /**
     * Same font name and one-comparison path as heading24, paired with the bold size-28 style.
     */
    heading28() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Display-Bold.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Bold_x28;
        }
    },
    /**
     * The font name here is the medium display file while the style id is the bold size-32 one;
     * the two are independent because getStyleAttr never reads fontName.
     */
    heading32() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Display-Medium.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Bold_x32;
        }
    },
    /**
     * Last constant, ordinal 16, so values() holds seventeen entries; like heading32 it pairs the
     * medium display font name with a bold style, here size 42.
     */
    heading42() {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String fontName = "Bazaar-Display-Medium.otf";
            if ("Bazaar-Display-Bold.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Display-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Regular.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Medium.otf".equals(fontName)) {
                return null;
            }
            if ("Bazaar-Text-Bold.otf".equals(fontName)) {
                return null;
            }
            return null;
        }

        @Override
        public int getStyleAttr() {
            return R.style.Text_Bold_x42;
        }
    };

    /**
     * Takes no arguments and sets no fields: everything that varies between constants lives in the
     * overriding method bodies above.
     */
    TextStyle() {
    }

    /**
     * The one method not overridden per constant, so all seventeen styles share this single
     * implementation.
     */
    @Override
    public float getTextSize(Context context) {
        // Whatever size comes back is decided by resolveTextSize, which receives this constant and
        // the caller's context unchanged.
        return TextAppearance.TextAppearanceHelper.resolveTextSize(this, context);
    }
}
