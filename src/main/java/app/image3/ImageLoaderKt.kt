/*
 * Loads images into ImageViews through Glide, from coroutines started by runImageLoader, which
 * cancels the work when the view leaves the window. loadDrawable is the main path: it checks the
 * view and source, picks one source field to load, and adds a placeholder or thumbnail and a fade.
 * It then delivers the result through DrawableTarget so tints apply. loadUrl is a shorter path for
 * a plain url. Request managers come from LazyGlide via getGlide and getGlideForView. The
 * set-safely helpers wrap direct view updates so out-of-memory errors are dropped and other
 * failures surface only when ImageConfig.enabled is set.
 */
@file:JvmName("ImageLoaderKt")
package app.image3

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.RequestManager
import image.model.ImageConfig
import image.model.ImageSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.bumptech.glide.request.RequestOptions

/**
 * Uses the options' placeholder when its id is positive, else the source's error placeholder. For
 * example, placeholderResId 0 with errorPlaceholderResId null gives null and no drawable lookup.
 */
fun loadPlaceholder(context: Context, source: ImageSource, options: DrawableOptions): Drawable? {
    val resId = options.placeholderResId.takeIf { it > 0 }
        ?: source.errorPlaceholderResId ?: return null
    return DrawableUtils.getDrawable(context, resId)
}

/**
 * True for a resource id or drawable source with no thumbnail request; loadDrawable then shows the
 * drawable directly instead of going through Glide.
 */
fun needsPlaceholder(source: ImageSource, imageOptions: ImageOptions<*>): Boolean =
    (source.drawableResId != null || source.drawable != null) && imageOptions.thumbnailRequest == null

/**
 * The builder edits the options before buildOptions reads them, so its changes reach this request;
 * a null url is loaded as an empty string.
 */
fun loadUrl(view: ImageView, url: String?, options: DrawableOptions = DrawableOptions(), builder: (DrawableOptions) -> Unit = {}) {
    view.runImageLoader {
        builder(options)
        val requestOptions = options.buildOptions()
        val request = getGlideForView().asDrawable()
            .also { it.addListener(options.listener) }
            .apply(requestOptions)
        request.load(url ?: "")
        // The 200 ms cross-fade is set before into, so it applies to this load.
        if (options.fadeEnabled) request.transition(DrawableTransitionOptions.withCrossFade(200))
        request.into(this)
    }
}

// Java form of loadUrl with its defaults (the mask marks them; a null options or builder is the default).
fun loadUrl(view: ImageView, url: String?, options: DrawableOptions?, builder: ((DrawableOptions) -> Unit)?, mask: Int) =
    loadUrl(view, url, options ?: DrawableOptions(), builder ?: {})

/**
 * Launches block in GlobalScope on the loader dispatcher; only a View receiver gets detach-based
 * cancellation, and a job for any other receiver runs to completion.
 */
fun <T> T.runImageLoader(block: suspend T.() -> Unit) {
    GlobalScope.launch(ImageLoaderDispatchers.loaderDispatcher) {
        block()
    }.also { job ->
        // A view cancels its pending load once it is detached from the window.
        if (this@runImageLoader is View) {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) = Unit
                override fun onViewDetachedFromWindow(view: View) {
                    this@runImageLoader.removeOnAttachStateChangeListener(this)
                    job.cancel()
                }
            }
            addOnAttachStateChangeListener(listener)
            // Removing the listener on completion keeps finished jobs from staying registered on
            // the view.
            job.invokeOnCompletion { this@runImageLoader.removeOnAttachStateChangeListener(listener) }
        }
    }
}

/**
 * A null receiver does nothing. Out-of-memory errors are swallowed, and other exceptions become
 * ImageException only when ImageConfig.enabled is set; otherwise they are swallowed too.
 */
fun ImageView?.setBitmapSafely(bitmap: Bitmap?) {
    if (this == null) {
        return
    }
    try {
        setImageBitmap(bitmap)
    } catch (error: OutOfMemoryError) {
        // Out-of-memory errors are ignored.
    } catch (error: Exception) {
        val msg = error.message ?: ""
        if (ImageConfig.enabled)
            throw ImageException(msg)
    }
}

/**
 * Follows the same rules as setBitmapSafely, for drawables; loadDrawable uses it to clear the view
 * when the source is null.
 */
fun ImageView?.setDrawableSafely(drawable: Drawable?) {
    if (this == null) {
        return
    }
    try {
        setImageDrawable(drawable)
    } catch (error: OutOfMemoryError) {
        // Out-of-memory errors are ignored.
    } catch (error: Exception) {
        val msg = error.message ?: ""
        if (ImageConfig.enabled)
            throw ImageException(msg)
    }
}

suspend fun Context.getGlide(): RequestManager = LazyGlide.getGlide(this)

suspend fun ImageView.getGlideForView(): RequestManager = LazyGlide.getGlideForView(this)

@get:TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
val Context.isAlive: Boolean
    get() {
        // Only an Activity, reached directly or through one wrapper, can be not alive, and then
        // only when it is destroyed or finishing. Any other context, including a wrapper around a
        // wrapper, counts as alive.
        val activity = unwrap()
        return when {
            activity is Activity ->
                activity.isDestroyed.not() && activity.isFinishing.not()
            else ->
                true
        }
    }

// Unwraps a single ContextWrapper level.
private fun Context.unwrap(): Context =
    if (this !is Activity && this is ContextWrapper)
        baseContext
    else
        this

/**
 * A null view counts as not alive.
 */
val ImageView?.isAlive: Boolean
    get() = this?.context?.isAlive ?: false

/**
 * Runs in the loader coroutine. The checks go in order: a null view or dead context does nothing,
 * a null source clears the image, and a Lottie source is shown directly without Glide.
 */
fun ImageView?.loadDrawable(imageSource: ImageSource?, options: DrawableOptions, builder: (DrawableOptions) -> Unit) {
    runImageLoader {
        when {
            this == null ->
                return@runImageLoader

            this.isAlive.not() ->
                return@runImageLoader

            null == imageSource -> {
                setDrawableSafely(null)
                return@runImageLoader
            }

            null != imageSource.lottieImage -> {
                setImageDrawable(imageSource.lottieImage!!.createLottieDrawable(context))
                return@runImageLoader
            }
        }

        // apply changes options in place, so the caller's DrawableOptions also carries the
        // builder's changes.
        val drawableOptions: DrawableOptions = options.apply(builder)
        val imageOptions = drawableOptions.buildOptions()
        ImageRequests.configureCacheSkip(imageSource, imageOptions)
        // Computed up front but used only by the blank-url branch below.
        val placeholder = loadPlaceholder(context, imageSource, drawableOptions)
        val request = getGlideForView().asDrawable()
            .also { it.addListener(drawableOptions.listener) }
            .apply(imageOptions)
        // Only the first matching source field is loaded, in this order: resource id or drawable,
        // url, file, glideUrl, uri. When none is set, an empty string is loaded.
        when {
            imageSource.drawableResId != null || imageSource.drawable != null -> {
                // A resource id wins over a drawable when both are set.
                val drawable = imageSource.drawableResId.let {
                    if (it != null) DrawableUtils.getDrawable(context, it) else imageSource.drawable
                }
                // Because the drawable check already passed, this holds whenever no thumbnail
                // request is set. The drawable is tinted by hand because DrawableTarget is
                // bypassed.
                if (true == needsPlaceholder(imageSource, drawableOptions)) {
                    if (null != imageSource.tint) {
                        AppHelpers.tintDrawable(drawable, imageSource.tint!!)
                    }
                    setDrawableSafely(drawable)
                    return@runImageLoader
                }
                request.load(drawable)
                // Disk caching is off for drawables loaded from memory.
                request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            }

            imageSource.url != null -> {
                val url = imageSource.url
                // Whitespace-only urls count as blank. The placeholder goes into the view itself
                // rather than a DrawableTarget, so no tint applies, and it may be null.
                if (url == null || url.isBlank()) {
                    // A blank url only shows the placeholder.
                    getGlideForView()
                        .load(placeholder)
                        .also { it.addListener(drawableOptions.listener) }
                        .apply(imageOptions)
                        .into(this)
                    return@runImageLoader
                }
                request.load(ImageRequests.createLoadRequestWithDefaults(url))
            }

            imageSource.file != null ->
                request.load(imageSource.file)

            imageSource.glideUrl != null -> {
                request.load(imageSource.glideUrl)
            }

            imageSource.uri != null -> {
                request.load(imageSource.uri)
            }

            else -> {
                request.load("")
            }
        }

        // Without a thumbnail url, the source's placeholderResId becomes Glide's placeholder. With
        // one, a thumbnail request with the same options and fade is attached instead.
        val thumbnailUrl = imageSource.thumbnailUrl
        if (thumbnailUrl == null || thumbnailUrl.isBlank()) {
            val drawable = imageSource.placeholderResId?.let {
                DrawableUtils.getDrawable(context, it)
            }
            if (drawable != null)
                request.apply(imageOptions.placeholder(drawable))
        } else {
            val thumbnail = getGlideForView().asDrawable()
            // A thumbnail url with no usable request falls back to an empty string.
            thumbnail.load(ImageRequests.createLoadRequestOrNull(imageSource.thumbnailUrl) ?: "")
            val thumbnailRequest = thumbnail.apply(imageOptions)
            if (drawableOptions.fadeEnabled)
                thumbnailRequest.transition(DrawableTransitionOptions.withCrossFade(200))
            request.thumbnail(thumbnailRequest)
        }

        if (drawableOptions.fadeEnabled)
            request.transition(DrawableTransitionOptions.withCrossFade(200))
        // DrawableTarget tints the result with the source's tint before it is shown.
        request.into(DrawableTarget(this, imageSource))
    }
}
