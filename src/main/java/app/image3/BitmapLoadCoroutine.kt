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
    if (!isViewAlive(imageView)) return

    // Handle null image source
    if (imageHolder == null) {
        setBitmapSafely(imageView, null)
        return
    }

    // Fast path: Drawable or Lottie image
    if (imageHolder.drawable != null || imageHolder.lottieImage != null) {
        loadDrawable(imageView, imageHolder, base, builder)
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
    placeholder?.let { requestOptions.i(it) }

    // Start Glide bitmap request
    val bitmapRequest = glide(imageView)
        .m()
        .a(requestOptions)

    val resId = imageHolder.drawableResId
    val url = imageHolder.url

    when {

        // Drawable resource (R.drawable.*)
        resId != null -> {
            bitmapRequest.L(resId)
        }

        // Remote or local source
        url != null -> {

            if (url.isBlank()) {

                val request = glide(imageView).p(placeholder)

                request.I(base.listener)
                request.a(requestOptions).H(imageView)
                return
            }

            bitmapRequest.F = ImageRequests.createLoadRequest(url)
            bitmapRequest.J = true
        }

        // File source
        imageHolder.file != null -> {
            bitmapRequest.K(imageHolder.file)
        }

        // Glide URL source
        imageHolder.glideUrl != null -> {
            bitmapRequest.M(imageHolder.glideUrl)
        }

        // Uri source
        imageHolder.uri != null -> {
            bitmapRequest.J(imageHolder.uri)
        }

        // Fallback empty request
        else -> {
            bitmapRequest.F = ""
            bitmapRequest.J = true
        }
    }

    // Thumbnail preview loading
    val thumbnailUrl = imageHolder.thumbnailUrl

    if (!thumbnailUrl.isNullOrBlank()) {

        val thumbnailRequest = glide(imageView)
            .m()

        thumbnailRequest.F = ImageRequests.createLoadRequestOrNull(imageHolder.thumbnailUrl) ?: ""
        thumbnailRequest.J = true

        val combinedThumbnail = thumbnailRequest.a(requestOptions)

        if (base.fadeEnabled) {
            combinedThumbnail.O(BitmapTransitionOptions.withCrossFade(200))
        }

        // Attach thumbnail preview to main request
        bitmapRequest.H = combinedThumbnail
    } else {

        // Without a thumbnail, apply the drawable resource of the image source if set
        val errorDrawable = imageHolder.errorDrawableResId?.let {
            getDrawableCompat(imageView.context, it.toInt())
        }

        if (errorDrawable != null) {
            bitmapRequest.a(requestOptions.o(errorDrawable))
        }
    }

    // Apply fade transition if enabled
    if (base.fadeEnabled) {
        bitmapRequest.O(BitmapTransitionOptions.withCrossFade(200))
    }

    // Execute Glide load
    bitmapRequest.F(
        BitmapTargetCallback(imageView, imageHolder)
    )
}
