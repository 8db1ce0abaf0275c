/*
 * Glide view target that tints each ready drawable with the source's tint, when one is set, before
 * the standard ImageView target displays it.
 */
package app.image3

import android.graphics.drawable.Drawable
import android.widget.ImageView
import image.model.ImageSource
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class DrawableTarget(
    view: ImageView,
    val imageSource: ImageSource
) : DrawableImageViewTarget(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (null != imageSource.tint) {
            AppHelpers.tintDrawable(resource, imageSource.tint!!)
        }

        super.onResourceReady(resource, transition)
    }
}
