/*
 * Computes two stroke widths once, at class load, by passing 2 and 4 to AppUtils.dpToPxInt and
 * widening the int results to float.
 */
package app.theme;

import app.util.AppUtils;

public final class StrokeWidths {
    public static final StrokeWidths empty = null;

    public final static float strokeThin = AppUtils.dpToPxInt(2);
    public final static float strokeThick = AppUtils.dpToPxInt(4);
}
