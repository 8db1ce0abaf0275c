package drawables;

import android.graphics.drawable.GradientDrawable;

import app.image3.ImageCorners;

/** Shape-drawable helpers. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** Corner order of GradientDrawable: top-left, top-right, bottom-right, bottom-left (x and y each). */
    public static void setCornerRadii(GradientDrawable drawable, ImageCorners corners) {
        float tl = corners.getTopLeft(), tr = corners.getTopRight(), br = corners.getBottomRight(), bl = corners.getBottomLeft();
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
    }
}
