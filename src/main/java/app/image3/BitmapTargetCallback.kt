package app.image3

import android.graphics.Bitmap
import android.widget.ImageView
import image.model.ImageSource
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * Custom [xj.b_2] that applies an optional tint to the loaded bitmap.
 */
class BitmapTargetCallback(
    imageView: ImageView,
    private val imageHolder: ImageSource
) : BitmapImageViewTarget(imageView) {

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        // Apply color tint if available
        val finalBitmap = imageHolder.tint
            ?.let { AppHelpers.tintBitmap(resource, it) }
            ?: resource
        super.onResourceReady(finalBitmap, transition)
    }
}
