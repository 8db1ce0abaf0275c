package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.snackbar.BaseSnackbar

/** The drawable with this id (the same as [drawableOf]). */
fun getDrawable(@DrawableRes id: Int): Drawable = drawableOf(id)

/** Outline helper: the string resource as the snackbar's message; the name labels the not-null check. */
fun setMessage(context: Context, @StringRes resId: Int, name: String, builder: BaseSnackbar.SnackbarBuilder) {
    val message = context.getString(resId)
    checkNotNull(message) { name }
    builder.setMessage(message)
}
