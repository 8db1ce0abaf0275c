package app.image3

import android.widget.ImageView
import app.glide.FixCenterCrop
import image.model.ImageSource
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions

/**
 * Loads a GIF image into the target [imageView] using Glide.
 *
 * Without a data source in [imageHolder], only the drawable from [requestOptions]
 * is set and [ImageOptions2.onCancel] is called.
 */
suspend fun GifLoadCoroutine(
    imageHolder: ImageSource,
    imageView: ImageView,
    requestOptions: RequestOptions,
    imageOptions: ImageOptions2
) {
    // Step 1: Validate gif source
    if (!ImageRequests.hasDataSource(imageHolder)) {
        setDrawableSafely(imageView, requestOptions.e)
        imageOptions.onCancel?.invoke()
        return
    }

    // Step 2: Create Glide request
    val glideRequest = LazyGlide.getGlide(imageView)
        .l(GifDrawable::class.java)
        .a(com.bumptech.glide.h_2.m)

    glideRequest.g(nj.m_2.a)

    // Step 3: Configure scaling based on ImageView scaleType
    when (imageView.scaleType) {
        ImageView.ScaleType.CENTER_CROP -> {
            glideRequest.v(FixCenterCrop(), true)
        }

        ImageView.ScaleType.CENTER_INSIDE -> {
            glideRequest.x(DownsampleStrategy.CENTER_INSIDE, CenterInside()).y = true
        }

        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_END -> {
            glideRequest.v(FitCenter(), true)
        }

        else -> {
            // Default rendering (no scaling)
        }
    }

    // Step 4: Apply base request options
    glideRequest.a(requestOptions)

    // Apply optional transformation
    imageOptions.transformation?.let {
        glideRequest.y(it)
    }

    // Step 5: Load GIF source
    val url = imageHolder.gifImage?.url

    if (url != null) {
        glideRequest.F = ImageRequests.createLoadRequest(url)
        glideRequest.J = true
    }

    // Step 6: Optional fade animation
    if (imageOptions.fadeEnabled) {
        glideRequest.O(DrawableTransitionOptions.withCrossFade(200))
    }

    // Step 7: Start loading into the ImageView
    glideRequest.F(
        ImageViewGifTarget(
            imageView,
            imageHolder,
            imageOptions
        )
    )
}
