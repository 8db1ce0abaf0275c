package app.image3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.widget.ImageView
import image.model.ImageConfig

/**
 * Loads an image from a URL into the target [imageView].
 *
 * The function determines the loading strategy based on the input:
 *
 * 1. HTTP URL
 *    - Uses [ImageRequests.createLoadRequest]
 *    - Handles WebP special cases
 *
 * 2. Non-HTTP URL
 *    - Passes the string directly to Glide
 *
 * A blank URL loads the placeholder resource of [base].
 */
suspend fun UrlLoadCoroutine(
    imageView: ImageView?,
    url: String?,
    builder: DrawableOptions.() -> Unit,
    base: DrawableOptions
) {

    // Validate ImageView
    if (imageView == null) return

    // Resolve a valid context: unwrap a ContextWrapper, drop a finishing or destroyed activity
    var context: Context? = imageView.context
    if (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
        context = null
    }

    if (context == null) return

    url?.contains("/original/")

    // Apply builder customization if exists
    builder(base)

    // Handle empty URL case
    if (url.isNullOrBlank()) {

        val request = LazyGlide.getGlide(context)
            .asDrawable()
            .load(base.placeholderResId)

        request.addListener(base.listener)

        request
            .apply(base.buildOptions())
            .into(imageView)

        return
    }

    // Method : remote loading using [ImageRequests.createLoadRequest]
    if (url.startsWith("http")) {

        val glideUrl = ImageRequests.createLoadRequest(url, !url.contains("/original/"))

        // WebP: copy the options and give the copy its own listener
        val options = if (glideUrl.toString().endsWith(".webp") && !base.skipCache) {

            DrawableOptions().apply {
                placeholderResId = base.placeholderResId
                fitCenter = base.fitCenter
                centerCrop = base.centerCrop
                listener = base.listener
                skipCache = base.skipCache
                fadeEnabled = base.fadeEnabled
                errorResId = base.errorResId
                listener = ImageTargetListener(imageView, glideUrl, base) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>
            }

        } else {

            base
        }

        try {

            val request = LazyGlide.getGlide(context)
                .asDrawable()

            request.load(glideUrl)

            request.addListener(options.listener)

            request
                .apply(options.buildOptions())
                .into(imageView)

        } catch (e: OutOfMemoryError) {

            // Out of memory: skip loading

        } catch (e: IllegalArgumentException) {

            ImageConfig.listener?.invoke(
                ImageException(e, null)
            ) ?: Log.e("UrlLoadCoroutine", "Glide load failed", e)

        } catch (e: Exception) {

            ImageConfig.listener?.invoke(
                ImageException(e, null)
            ) ?: Log.e("UrlLoadCoroutine", "Glide load failed", e)
        }

        return
    }

    // Method 2: non-http url, loaded as a plain string
    base.fitCenter = true
    base.centerCrop = true

    try {

        val request = LazyGlide.getGlide(context)
            .load(url.toString())

        request.addListener(base.listener)

        request
            .apply(base.buildOptions())
            .into(imageView)

    } catch (e: OutOfMemoryError) {

        // Out of memory: skip loading

    } catch (e: Exception) {

        ImageConfig.listener?.invoke(
            ImageException(e, "Glide with single url not http")
        ) ?: Log.e("UrlLoadCoroutine", "Glide load failed", e)
    }
}
