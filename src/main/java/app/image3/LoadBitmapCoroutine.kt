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
        // When isHolderEmpty reports false, onCancel runs and nothing is loaded.
        ImageRequests.isHolderEmpty(this)
            .not() -> {
            imageOptions.onCancel?.invoke()
            return
        }
    }

    val glide = context.getGlide()
    val builder = glide.m().apply(requestOptions)

    // Precedence is drawableResId, url, file, glideUrl, uri. The drawable field is not consulted
    // here.
    when {
        null != drawableResId ->
            builder.L(drawableResId)

        null != url -> {
            val imageUrl = url
            if (imageUrl != null && imageUrl.isBlank().not()) {
                builder.F = ImageRequests.createLoadRequestWithDefaults(imageUrl)
                builder.J = true
            }
        }

        null != file ->
            builder.K(file)

        null != glideUrl -> {
            builder.F = glideUrl
            builder.J = true
        }

        null != uri -> {
            builder.F = uri
            builder.J = true
        }

        else -> {
            imageOptions.onCancel?.invoke()
            return
        }
    }

    builder.F(BitmapTransformTarget(this, imageOptions))
}
