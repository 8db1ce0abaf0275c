package resources

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import app.resources.DrawableUtils

/** The drawable with this id, loaded from the application context. */
fun drawableOf(@DrawableRes id: Int): Drawable = DrawableUtils.getDrawable(id)
