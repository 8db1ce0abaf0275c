/*
 * Applies an ImageCorners to a GradientDrawable as circular corners.
 */
package app.graphics

import android.graphics.drawable.GradientDrawable
import app.image3.ImageCorners

/** Rounds the drawable's corners: top-left, top-right, bottom-right, bottom-left. */
fun GradientDrawable.applyCorners(corners: ImageCorners) {
    // Takes eight values, an x and y radius for each corner, so radius 8 on the top-left only
    // gives 8,8,0,0,0,0,0,0.
    cornerRadii = floatArrayOf(
        corners.topLeft, corners.topLeft, corners.topRight, corners.topRight,
        corners.bottomRight, corners.bottomRight, corners.bottomLeft, corners.bottomLeft
    )
}
