/*
 * Turns an ImageSource into a Drawable and hands it to the options' onSuccess callback, not to a
 * view. When isLoadedOrEmpty is true, the held drawable is tinted and delivered at once; Lottie
 * images are also delivered without Glide. Any other source becomes a Glide Drawable request that
 * ends in a DrawableTransformTarget.
 */
package app.image3

import android.content.Context
import android.graphics.drawable.Drawable
import app.graphics.tintDrawable
import com.bumptech.glide.request.RequestOptions
import image.model.ImageSource

suspend fun imageHolderLoadDrawableCoroutine(
    imageHolder: ImageSource,
    imageOptions: SimpleDrawableOptions,
    context: Context,
    requestOptions: RequestOptions
) {
    // Check if image is already loaded or should be skipped
    if (AppHelpers.isLoadedOrEmpty(
            imageHolder = imageHolder,
            imageOptions = imageOptions
        )
    ) {
        val drawableResId = imageHolder.drawableResId
        // A resource id takes precedence over the drawable object when both are set.
        val drawable = if (drawableResId != null) {
            getDrawable(context = context, resId = drawableResId)
        } else {
            imageHolder.drawable
        }
        // The tint is applied before onSuccess receives the drawable; with no tint, the drawable
        // is passed on unchanged.
        imageHolder.tint?.let { color ->
            tintDrawable(imageDrawable = drawable, tintColor = color)
        }
        imageOptions.onSuccess?.invoke(drawable)
        return
    }

    // Handle Lottie images
    val lottieImage = imageHolder.lottieImage
    if (lottieImage != null) {
        val lottieDrawable = lottieImage.createLottieDrawable(context)
        imageOptions.onSuccess?.invoke(lottieDrawable)
        return
    }

    // Build Glide request
    val requestBuilder = LazyGlide.getGlide(context = context)
        .`as`(Drawable::class.java)
        .apply(requestOptions)

    // The first non-null of url, file, glideUrl and uri becomes the model; if all four are null,
    // onCancel fires and no request is submitted.
    when (val loadUrl = imageHolder.url) {
        null -> when (val loadFile = imageHolder.file) {
            null -> when (val loadUrlObject = imageHolder.glideUrl) {
                null -> when (val loadRemoteUri = imageHolder.uri) {
                    null -> {
                        imageOptions.onCancel?.invoke()
                        return
                    }

                    else -> requestBuilder.load(loadRemoteUri)
                }

                else -> requestBuilder.load(loadUrlObject)
            }

            else -> requestBuilder.load(loadFile)
        }

        else -> if (loadUrl.isNotBlank()) {
            requestBuilder.load(AppHelpers.createLoadRequestWithDefaults(url = loadUrl))
        }
    }

    // Build target
    val drawableTarget = DrawableTransformTarget(
        imageHolder,
        imageOptions
    ) as com.bumptech.glide.request.target.Target<Drawable>

    // Submit request
    requestBuilder.into(drawableTarget)
}
