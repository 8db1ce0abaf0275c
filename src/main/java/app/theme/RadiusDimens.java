package app.theme;

import com.rensavan.smartsari.R;

import app.util.AppUtils;

/**
 * Each radius is read once, when this class first loads, and then kept as a float.
 */
public final class RadiusDimens {
    public final static float radius4 = AppUtils.getDimensionPixelSizeSafe(R.dimen.radius4);
    /** radius4 under its short name. */
    public final static float r4 = radius4;
    public final static float radius8 = AppUtils.getDimensionPixelSizeSafe(R.dimen.radius8);
    public final static float radius16 = AppUtils.getDimensionPixelSizeSafe(R.dimen.radius16);
    public final static float radiusCircle = AppUtils.getDimensionPixelSizeSafe(R.dimen.radiusCircle);
    /** The usual card corner, radius8. */
    public final static float radiusDefault = radius8;
    /** radiusDefault under the name the product cards use. */
    public final static float cornerRadius = radiusDefault;
}
