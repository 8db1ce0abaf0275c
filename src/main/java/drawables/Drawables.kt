package drawables

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import app.core.IconResources
import app.resources.DrawableUtils

/** The drawable with this id (IconResources' way of loading its icons). */
fun IconResources?.loadDrawable(@DrawableRes id: Int): Drawable = DrawableUtils.getDrawable(id).mutate()
