package app.graphics

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

// Tints the drawable in place with the colour; a null drawable is left alone.
fun tintDrawable(imageDrawable: Drawable?, tintColor: Int) {
    imageDrawable?.mutate()?.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
}
