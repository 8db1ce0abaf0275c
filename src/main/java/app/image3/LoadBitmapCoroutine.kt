/*
 * Loads an ImageSource as a bitmap through Glide and calls the options' onCancel callback when
 * nothing is loaded. The manager comes from getGlide on the context and gets the given request
 * options. One source field is then picked in order: resource id, url, file, glideUrl, uri. The
 * decoded bitmap goes to a BitmapTransformTarget built from the source and the options.
 */
package app.image3

import android.content.Context
import image.model.ImageSource
import com.bumptech.glide.request.RequestOptions

suspend fun ImageSource.loadBitmap(
    imageOptions: BitmapOptions,
    context: Context,
    requestOptions: RequestOptions
) {
    when {
        ImageRequests.isHolderEmpty(this)
            .not() -> {
            imageOptions.onCancel?.invoke()
            return
        }
    }

    val glide = context.getGlide()
    val builder = glide.asBitmap().apply(requestOptions)

    when {
        null != drawableResId ->
            builder.load(drawableResId)

        // A blank or whitespace-only url cancels instead of loading.
        null != url -> {
            val imageUrl = url
            if (imageUrl != null && imageUrl.isBlank().not()) {
                builder.load(ImageRequests.createLoadRequestWithDefaults(imageUrl))
            } else {
                imageOptions.onCancel?.invoke()
                return
            }
        }

        null != file ->
            builder.load(file)

        null != glideUrl -> {
            builder.load(glideUrl)
        }

        null != uri -> {
            builder.load(uri)
        }

        else -> {
            imageOptions.onCancel?.invoke()
            return
        }
    }

    builder.into(BitmapTransformTarget(this, imageOptions) as com.bumptech.glide.request.target.Target<android.graphics.Bitmap>)
}
