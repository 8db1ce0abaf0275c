/*
 * Sends an ImageSource into an ImageView through Glide, picking the path from the ImageOptions
 * subtype. loadImage checks the view and source and adds the source's placeholder and error
 * drawables to the built RequestOptions. It then builds a bitmap request itself, hands drawable
 * options to loadDrawable, or passes resource options to GifLoadCoroutine. Both request paths keep
 * one order: downsample, scale type transform, request options, caller transformation, then a
 * model from url, file, glideUrl or uri, an optional thumbnail and crossfade, and finally
 * submission to a view target.
 */
@file:JvmName("ImageViewLoaderKt")
package app.image3

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.glide.FixCenterCrop
import app.graphics.tintDrawable
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import image.model.ImageConfig
import image.model.ImageSource
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

/**
 * Main entry point for image loading into ImageView.
 *
 * Routes to a loading strategy based on [options] type:
 * - [BitmapOptions] - Loads the image as Bitmap
 * - [SimpleDrawableOptions] - Handles drawables, resources, and thumbnails
 * - [ResourceOptions] - Handled by its own loader coroutine
 *
 * Exits early when the view is missing or gone, the source is missing or its url is blank.
 *
 * @param into Target ImageView.
 * @param from Image source supporting multiple types (url, file, resId, etc.).
 * @param options Loading options determining the loader.
 */
fun loadImage(
    into: ImageView?,
    from: ImageSource?,
    options: ImageOptions<*>,
) {
    // Both checks return silently: nothing is shown and no callback fires when the view is null or
    // isAlive is false.
    val view = into ?: return
    if (!into.isAlive) return

    val imageHolder = from
    // A null source clears the view's drawable rather than leaving an earlier image in place, and
    // no callback is invoked.
    if (imageHolder == null) {
        into.setDrawableSafely(null)
        return
    }

    // Build request options
    val requestOptions = options.buildOptions()

    // Apply placeholders from ImageHolder
    val context = into.context
    // The returned options are not kept, so the placeholders reach later steps only through
    // changes made to requestOptions itself; configureCacheSkip then works on that same instance.
    applyPlaceholders(
        imageHolder = imageHolder,
        context = context,
        requestOptions = requestOptions
    )
    AppHelpers.configureCacheSkip(imageHolder, requestOptions)

    val loadUrl = imageHolder.url
    // Only a url that is present but blank stops here: the view gets the error drawable set above,
    // or none, onCancel fires and no loader runs. A null url falls through, so file, glideUrl or
    // uri can still be used.
    if (loadUrl != null && loadUrl.isBlank()) {
        into.setDrawableSafely(requestOptions.errorPlaceholder)
        options.onCancel?.invoke()
        return
    }

    // An unknown options subtype throws ImageException only while ImageConfig.enabled is true;
    // otherwise the call ends with no load and no callback.
    when (val imageOptions = options) {
        is BitmapOptions -> runImageLoader(into) {
            // When isHolderEmpty reports false, the options are converted with toDrawableOptions
            // and the work goes to loadDrawable with a new RequestOptions instead of the prepared
            // requestOptions.
            if (!AppHelpers.isHolderEmpty(imageHolder)) {
                loadDrawable(
                    into = into,
                    imageHolder = imageHolder,
                    imageOptions = imageOptions.toDrawableOptions(),
                    requestOptions = RequestOptions()
                )
                return@runImageLoader
            }
            val requestBuilder = LazyGlide.getGlideForView(view)
                .asBitmap()

            // Downsampling and scale type transformation
            requestBuilder.downsample(DownsampleStrategy.AT_MOST)
            // The scale type picks the transform. FIT_CENTER uses Glide's optional variant, which
            // is skipped for resource types it cannot transform rather than failing. Types not
            // listed, such as FIT_XY or MATRIX, add no transform.
            val scaleType = into.scaleType
            when (scaleType) {
                ImageView.ScaleType.CENTER_CROP -> requestBuilder.transform(FixCenterCrop())

                ImageView.ScaleType.FIT_CENTER -> requestBuilder.optionalFitCenter()

                ImageView.ScaleType.CENTER_INSIDE,
                ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_END -> requestBuilder.transform(FitCenter())

                else -> {}
            }

            // Apply options
            requestBuilder.apply(requestOptions)

            // This is applied after requestOptions, so the caller's transformation replaces both
            // the scale type transform and any transform carried in requestOptions.
            imageOptions.transformation?.let {
                requestBuilder.transform(it)
            }

            // The model order is url, file, glideUrl, uri, and only the first non-null one is
            // loaded. When all four are null, onCancel fires and the request is never submitted.
            when (val loadRemoteUrl = imageHolder.url) {
                null -> when (val loadFile = imageHolder.file) {
                    null -> when (val loadUrlObject = imageHolder.glideUrl) {
                        null -> when (val loadRemoteUri = imageHolder.uri) {
                            null -> {
                                options.onCancel?.invoke()
                                return@runImageLoader
                            }

                            else -> requestBuilder.load(loadRemoteUri)
                        }

                        else -> requestBuilder.load(loadUrlObject)
                    }

                    else -> requestBuilder.load(loadFile)
                }

                else -> if (loadRemoteUrl.isNotBlank()) {
                    requestBuilder.load(
                        AppHelpers.createLoadRequestWithDefaults(
                            url = loadRemoteUrl
                        )
                    )
                }
            }

            val thumbnailUrl = imageHolder.thumbnailUrl
            // The thumbnail is a second bitmap request that gets requestOptions but no scale type
            // transform or caller transformation. When createLoadRequestOrNull returns null, its
            // model falls back to an empty string.
            if (thumbnailUrl != null && thumbnailUrl.isNotBlank()) {
                val thumbRequestBuilder = LazyGlide.getGlideForView(view)
                    .asBitmap()
                    .load(
                        AppHelpers.createLoadRequestOrNull(
                            url = thumbnailUrl
                        ) ?: ""
                    ).apply(requestOptions)

                // Configure transition
                if (imageOptions.fadeEnabled) {
                    // The 200 ms crossfade is set separately on the thumbnail and on the main
                    // request, each only when fadeEnabled is true.
                    thumbRequestBuilder.transition(
                        BitmapTransitionOptions.withCrossFade(/* duration = */
                            200
                        )
                    )
                }

                requestBuilder.thumbnail(thumbRequestBuilder)
            }

            // Configure transition
            if (imageOptions.fadeEnabled) {
                requestBuilder.transition(
                    BitmapTransitionOptions.withCrossFade(
                        /* duration = */
                        200
                    )
                )
            }

            // The builder calls above discard their return values, so every setting takes effect
            // only by changing requestBuilder in place; into then submits the request to this
            // target.
            val bitmapTarget = ImageViewBitmapTarget(
                view,
                imageHolder,
                imageOptions
            )

            requestBuilder.into(bitmapTarget)
        }

        is SimpleDrawableOptions -> loadDrawable(
            into = into,
            imageHolder = imageHolder,
            imageOptions = imageOptions,
            requestOptions = requestOptions
        )

        is ResourceOptions -> runImageLoader(into) {
            // Resource options skip the request setup here; GifLoadCoroutine receives the holder,
            // view, prepared requestOptions and options.
            GifLoadCoroutine(
                imageHolder,
                into,
                requestOptions,
                imageOptions
            )
        }

        else -> if (ImageConfig.enabled) throw ImageException("Unable to load image, unknown image options instance.")
    }
}

/**
 * Loads drawable images into ImageView.
 *
 * Handles already available drawables/resources and Lottie images directly (no Glide request).
 * For others (resource id/url/file/uri), applies the scale type transformation, request options,
 * thumbnail if present and transition if enabled.
 * Uses into(ImageViewDrawableTarget) for post-load handling.
 *
 * @param into Target ImageView.
 * @param imageHolder Image source (drawable/resource/network etc.).
 * @param imageOptions Drawable options (transforms, listener etc.).
 * @param requestOptions Request options.
 */
fun loadDrawable(
    into: ImageView,
    imageHolder: ImageSource,
    imageOptions: SimpleDrawableOptions,
    requestOptions: RequestOptions,
) {
    runImageLoader(into) {
        // Check if image is already loaded or should be skipped
        if (AppHelpers.isLoadedOrEmpty(
                imageHolder = imageHolder,
                imageOptions = imageOptions
            )
        ) {
            // Load resource/drawable
            val drawableResId = imageHolder.drawableResId
            // A resource id takes precedence over the drawable object. Either way, the drawable is
            // tinted when the holder has a tint and is set straight on the view without Glide.
            val drawable = if (drawableResId != null) {
                getDrawable(
                    context = into.context,
                    resId = drawableResId
                )
            } else {
                imageHolder.drawable
            }
            imageHolder.tint?.let { color ->
                tintDrawable(imageDrawable = drawable, tintColor = color)
            }
            into.setDrawableSafely(drawable)
            return@runImageLoader
        }

        // Handle Lottie images
        val lottieImage = imageHolder.lottieImage
        // Lottie images also bypass Glide: a drawable built from the Lottie image is set directly
        // and the request setup below never runs.
        if (lottieImage != null) {
            val lottieDrawable = lottieImage.createLottieDrawable(into.context)
            into.setDrawableSafely(lottieDrawable)
            return@runImageLoader
        }
        val requestBuilder = LazyGlide.getGlideForView(into)
            .`as`(android.graphics.drawable.Drawable::class.java)

        // Downsampling and scale type transformation
        requestBuilder.downsample(DownsampleStrategy.AT_MOST)
        // This mirrors the downsampling and scale type mapping of the bitmap path in loadImage.
        val scaleType = into.scaleType
        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> requestBuilder.transform(FixCenterCrop())

            ImageView.ScaleType.FIT_CENTER -> requestBuilder.optionalFitCenter()

            ImageView.ScaleType.CENTER_INSIDE,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_END -> requestBuilder.transform(FitCenter())

            else -> {}
        }

        // Apply options
        requestBuilder.apply(requestOptions)

        // This is applied last, so it overrides the scale type transform and any transform from
        // requestOptions; whether it is set also decides the placeholder below.
        imageOptions.transformation?.let {
            requestBuilder.transform(it)
        }

        // A resource id reaches here only when isLoadedOrEmpty returned false, so the id is loaded
        // through Glide. With no transformation, the same id also becomes the placeholder,
        // replacing any placeholder from requestOptions.
        val drawableResId = imageHolder.drawableResId
        if (drawableResId != null) {
            val drawableId = imageHolder.drawableResId ?: -1
            if (imageOptions.transformation == null) {
                requestBuilder.placeholder(drawableId)
            }
            requestBuilder.load(drawableId)
        } else {
            // Without a resource id, the model is chosen in the order url, file, glideUrl, uri; if
            // none is present, onCancel fires and no request is made.
            when (val loadUrl = imageHolder.url) {
                null -> when (val loadFile = imageHolder.file) {
                    null -> when (val loadUrlObject = imageHolder.glideUrl) {
                        null -> when (val loadUri = imageHolder.uri) {
                            null -> {
                                imageOptions.onCancel?.invoke()
                                return@runImageLoader
                            }

                            else -> requestBuilder.load(loadUri)
                        }

                        else -> requestBuilder.load(loadUrlObject)
                    }

                    else -> requestBuilder.load(loadFile)
                }

                else -> if (loadUrl.isNotBlank()) {
                    requestBuilder.load(
                        AppHelpers.createLoadRequestWithDefaults(
                            url = loadUrl
                        )
                    )
                }
            }
        }

        val thumbnailUrl = imageHolder.thumbnailUrl
        // The thumbnail matches the main request's Drawable type and requestOptions but carries no
        // scale type or caller transformation.
        if (thumbnailUrl != null && thumbnailUrl.isNotBlank()) {
            val thumbRequestBuilder = LazyGlide.getGlideForView(into)
                .`as`(android.graphics.drawable.Drawable::class.java)
                .load(
                    AppHelpers.createLoadRequestOrNull(
                        url = thumbnailUrl
                    ) ?: ""
                ).apply(requestOptions)
            if (imageOptions.fadeEnabled) {
                thumbRequestBuilder.transition(
                    DrawableTransitionOptions.withCrossFade(
                        200
                    )
                )
            }

            requestBuilder.thumbnail(thumbRequestBuilder)
        }

        // The main request's 200 ms crossfade is added only when fadeEnabled is true, independent
        // of the thumbnail's own crossfade.
        if (imageOptions.fadeEnabled) {
            requestBuilder.transition(
                DrawableTransitionOptions.withCrossFade(
                    200
                )
            )
        }

        // The target receives the view, holder and options. into at the end submits the request,
        // so every builder setting must come before it.
        val drawableViewTarget = ImageViewDrawableTarget(
            into,
            imageHolder,
            imageOptions
        )
        requestBuilder.into(drawableViewTarget)
    }
}

/**
 * Applies placeholders (resource-based) from ImageSource to requestOptions.
 *
 * Overrides if provided; no global defaults.
 *
 * @param imageHolder Source with placeholderResId/errorPlaceholderResId.
 * @param context For getDrawable.
 * @param requestOptions Options to update; a new instance is used when null.
 * @return Updated RequestOptions.
 */
fun applyPlaceholders(
    imageHolder: ImageSource,
    context: Context,
    requestOptions: RequestOptions?,
): RequestOptions {
    // Works on the given instance, or on a fresh one when null, and returns that same reference;
    // the results of the placeholder and error calls are not kept.
    val currentOptions = requestOptions ?: RequestOptions()

    var placeholderDrawable: Drawable? = null
    // Each resource id is resolved to a Drawable now with the given context. A missing id, or a
    // getDrawable result of null, leaves the existing placeholder in the options untouched.
    imageHolder.placeholderResId?.let {
        placeholderDrawable = getDrawable(context, it)
    }
    placeholderDrawable?.let { currentOptions.placeholder(it) }

    var errorDrawable: Drawable? = null
    imageHolder.errorPlaceholderResId?.let {
        errorDrawable = getDrawable(context, it)
    }
    // The same rule holds for the error drawable: it is set only when an id is present and
    // resolves.
    errorDrawable?.let { currentOptions.error(it) }

    return currentOptions
}
