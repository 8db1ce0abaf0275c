package app.image3

import android.widget.ImageView
import image.model.ImageSource
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

suspend fun BitmapLoadCoroutine(
    imageView: ImageView?,
    imageHolder: ImageSource?,
    base: DrawableOptions,
    builder: DrawableOptions.() -> Unit
) {

    // Validate target view
    if (imageView == null) return

    // Ensure view is attached and alive
    if (!imageView.isAlive) return

    // Handle null image source
    if (imageHolder == null) {
        imageView.setBitmapSafely(null)
        return
    }

    // Fast path: Drawable or Lottie image
    if (imageHolder.drawable != null || imageHolder.lottieImage != null) {
        imageView.loadDrawable(imageHolder, base, builder)
        return
    }

    // Prepare request options
    builder(base)

    val requestOptions = base.buildOptions()

    // Apply cache configuration
    ImageRequests.configureCacheSkip(imageHolder, requestOptions)

    // Determine placeholder drawable
    val placeholder = loadPlaceholder(
        imageView.context,
        imageHolder,
        base
    )

    // Apply placeholder if available
    placeholder?.let { requestOptions.placeholder(it) }

    // Start Glide bitmap request
    val bitmapRequest = LazyGlide.getGlideForView(imageView)
        .asBitmap()
        .apply(requestOptions)

    val resId = imageHolder.drawableResId
    val url = imageHolder.url

    when {

        // Drawable resource (R.drawable.*)
        resId != null -> {
            bitmapRequest.load(resId)
        }

        // Remote or local source
        url != null -> {

            if (url.isBlank()) {

                val request = LazyGlide.getGlideForView(imageView).load(placeholder)

                request.addListener(base.listener)
                request.apply(requestOptions).into(imageView)
                return
            }

            bitmapRequest.load(ImageRequests.createLoadRequest(url))
        }

        // File source
        imageHolder.file != null -> {
            bitmapRequest.load(imageHolder.file)
        }

        // Glide URL source
        imageHolder.glideUrl != null -> {
            bitmapRequest.load(imageHolder.glideUrl)
        }

        // Uri source
        imageHolder.uri != null -> {
            bitmapRequest.load(imageHolder.uri)
        }

        // Fallback empty request
        else -> {
            bitmapRequest.load("")
        }
    }

    // Thumbnail preview loading
    val thumbnailUrl = imageHolder.thumbnailUrl

    if (!thumbnailUrl.isNullOrBlank()) {

        val thumbnailRequest = LazyGlide.getGlideForView(imageView)
            .asBitmap()

        thumbnailRequest.load(ImageRequests.createLoadRequestOrNull(imageHolder.thumbnailUrl) ?: "")

        val combinedThumbnail = thumbnailRequest.apply(requestOptions)

        if (base.fadeEnabled) {
            combinedThumbnail.transition(BitmapTransitionOptions.withCrossFade(200))
        }

        // Attach thumbnail preview to main request
        bitmapRequest.thumbnail(combinedThumbnail)
    } else {

        // Without a thumbnail, apply the drawable resource of the image source if set
        val errorDrawable = imageHolder.errorPlaceholderResId?.let {
            DrawableUtils.getDrawable(imageView.context, it.toInt())
        }

        if (errorDrawable != null) {
            bitmapRequest.apply(requestOptions.error(errorDrawable))
        }
    }

    // Apply fade transition if enabled
    if (base.fadeEnabled) {
        bitmapRequest.transition(BitmapTransitionOptions.withCrossFade(200))
    }

    // Execute Glide load
    bitmapRequest.into(
        BitmapTargetCallback(imageView, imageHolder)
    )
}
