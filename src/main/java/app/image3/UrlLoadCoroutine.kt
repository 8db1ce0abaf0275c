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

        val request = getGlideFromContext(context)
            .n()
            .L(base.placeholderResId)

        request.I(base.listener)

        request
            .a(base.buildOptions())
            .H(imageView)

        return
    }

    // Method : remote loading using [ImageRequests.createLoadRequest]
    if (url.startsWith("http")) {

        val glideUrl = ImageRequests.createLoadRequest(url, base.useOriginalUrl)

        // WebP: copy the options and give the copy its own listener
        val options = if (glideUrl.toString().endsWith(".webp") && !base.skipCache) {

            DrawableOptions().apply {
                cornerRadius = base.cornerRadius
                placeholderResId = base.placeholderResId
                fitCenter = base.fitCenter
                centerCrop = base.centerCrop
                circleCrop = base.circleCrop
                listener = base.listener
                transformations = base.transformations
                diskCacheStrategy = base.diskCacheStrategy
                useOriginalUrl = base.useOriginalUrl
                skipCache = base.skipCache
                fadeEnabled = base.fadeEnabled
                overrideHeight = base.overrideHeight
                overrideWidth = base.overrideWidth
                placeholderDrawable = base.placeholderDrawable
                errorResId = base.errorResId
                errorDrawable = base.errorDrawable
                listener = ImageTargetListener(imageView, glideUrl, base)
            }

        } else {

            base
        }

        try {

            val request = getGlideFromContext(context)
                .n()

            request.F = glideUrl
            request.J = true

            request.I(options.listener)

            request
                .a(options.buildOptions())
                .H(imageView)

        } catch (e: OutOfMemoryError) {

            // Out of memory: skip loading

        } catch (e: IllegalArgumentException) {

            ImageConfig.listener?.invoke(
                ImageException(e, null)
            ) ?: Log.getStackTraceString(e)

        } catch (e: Exception) {

            ImageConfig.listener?.invoke(
                ImageException(e, null)
            ) ?: Log.getStackTraceString(e)
        }

        return
    }

    // Method 2: non-http url, loaded as a plain string
    base.centerCrop = true
    base.circleCrop = true

    try {

        val request = getGlideFromContext(context)
            .q(url.toString())

        request.I(base.listener)

        request
            .a(base.buildOptions())
            .H(imageView)

    } catch (e: OutOfMemoryError) {

        // Out of memory: skip loading

    } catch (e: Exception) {

        ImageConfig.listener?.invoke(
            ImageException(e, "Glide with single url not http")
        ) ?: Log.getStackTraceString(e)
    }
}
