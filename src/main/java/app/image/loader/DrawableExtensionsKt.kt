@file:JvmName("DrawableExtensionsKt")
package app.image.loader

import android.content.Context
import android.graphics.drawable.Drawable
import app.image3.SimpleDrawableOptions
import app.image3.imageHolderLoadDrawableCoroutine
import app.image3.runImageLoader
import image.model.ImageSource

/** Loads the source as a drawable (tinted by its tint) and hands it to onLoaded; nothing is called for an empty source. */
fun ImageSource.loadDrawable(context: Context, onLoaded: (Drawable) -> Unit) {
    val options = SimpleDrawableOptions().apply { onSuccess = { drawable: Drawable? -> if (drawable != null) onLoaded(drawable) } }
    context.runImageLoader { imageHolderLoadDrawableCoroutine(this@loadDrawable, options, context, options.buildOptions()) }
}
