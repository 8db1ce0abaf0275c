/*
 * Builds, once when the class loads, a lookup from ImageView scale type ordinals to small case
 * numbers used by switch statements.
 */
package app.image3;

import android.widget.ImageView;

// Maps each ImageView scale type to a switch case index.
public final class ImageScaleTypeMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // The array is sized to all scale types; unlisted ones such as FIT_XY stay 0 and match no
        // case.
        int[] indexes = new int[ImageView.ScaleType.values().length];
        indexes[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        indexes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        indexes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        indexes[ImageView.ScaleType.FIT_START.ordinal()] = 4;
        indexes[ImageView.ScaleType.FIT_END.ordinal()] = 5;
        $SwitchMap$android$widget$ImageView$ScaleType = indexes;
    }
}
