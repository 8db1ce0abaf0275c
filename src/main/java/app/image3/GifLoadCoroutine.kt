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
    imageOptions: ResourceOptions
) {
    // Step 1: Validate gif source
    if (!ImageRequests.hasDataSource(imageHolder)) {
        imageView.setDrawableSafely(requestOptions.errorPlaceholder)
        imageOptions.onCancel?.invoke()
        return
    }

    // Step 2: Create Glide request
    val glideRequest = LazyGlide.getGlideForView(imageView)
        .`as`(GifDrawable::class.java)
        .apply(RequestOptions.decodeTypeOf(GifDrawable::class.java))

    glideRequest.downsample(DownsampleStrategy.AT_MOST)

    // Step 3: Configure scaling based on ImageView scaleType
    when (imageView.scaleType) {
        ImageView.ScaleType.CENTER_CROP -> {
            glideRequest.transform(FixCenterCrop())
        }

        ImageView.ScaleType.CENTER_INSIDE -> {
            glideRequest.centerInside()
        }

        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_END -> {
            glideRequest.transform(FitCenter())
        }

        else -> {
            // Default rendering (no scaling)
        }
    }

    // Step 4: Apply base request options
    glideRequest.apply(requestOptions)

    // Apply optional transformation
    imageOptions.transformation?.let {
        glideRequest.transform(it)
    }

    // Step 5: Load GIF source
    val url = imageHolder.gifImage?.url

    if (url != null) {
        glideRequest.load(ImageRequests.createLoadRequest(url))
    }

    // Step 6: Optional fade animation
    if (imageOptions.fadeEnabled) {
        glideRequest.transition(DrawableTransitionOptions.withCrossFade(200))
    }

    // Step 7: Start loading into the ImageView
    glideRequest.into(
        ImageViewGifTarget(
            imageView,
            imageHolder,
            imageOptions
        ) as com.bumptech.glide.request.target.Target<GifDrawable>
    )
}
