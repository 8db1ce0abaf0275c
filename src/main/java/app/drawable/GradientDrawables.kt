package app.drawable

import android.graphics.drawable.GradientDrawable

/** A new GradientDrawable of the given shape (GradientDrawable.RECTANGLE is 0). */
fun newGradientDrawable(shape: Int): GradientDrawable = GradientDrawable().apply { this.shape = shape }
