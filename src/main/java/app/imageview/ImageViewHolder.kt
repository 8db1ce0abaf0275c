/*
 * Drives an AspectRatioImageView from an ImageState. applyState sets the scale type, sizes the
 * view through applySize, chooses corner transformations from cornerType, then starts a load. The
 * same state object is read or reset by the animation callback, the window-visibility listener and
 * clearImage, through getState or state. Which load path runs depends on two checks, each answered
 * by passing a BooleanRef into consumeState and reading it afterwards. clearImage stops any GIF,
 * empties the view and sets state to null.
 */
package app.imageview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.rensavan.smartsari.R
import app.ui.component.StateComponent
import constraint.connect
import app.glide.FixCenterCrop
import app.image3.BitmapLoadCoroutine
import app.image3.BitmapOptions
import app.image3.DrawableOptions
import app.image3.GifImage
import app.image3.ImageCorners
import app.image3.ImageOptions
import app.image3.ImageSize
import app.image3.OnSuccessCallback
import app.image3.ResourceOptions
import app.image3.SidePoint
import app.image3.loadDrawable
import app.image3.loadImage
import app.image3.runImageLoader
import kotlin.jvm.internal.Ref
import image.model.ImageSource
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import app.ui.util.ErrorHandler
import app.util.AppUtils
import widget.AspectRatioImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.CenterInside
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback

/**
 * Serves as both the state component and its own ErrorHandler; reportError only logs through the
 * default handler.
 */
internal open class ImageViewHolder(context: Context) : StateComponent<ImageViewHolder.ImageState>(), ErrorHandler {

    /**
     * Created once per holder and returned by getView; applySize uses its fixed id to address it
     * inside the parent's ConstraintSet.
     */
    @JvmField
    val imageView: AspectRatioImageView = AspectRatioImageView(context).apply {
        id = R.id.imageBaseAV
    }

    /**
     * When an animation starts, marks the current state as loading and clears loadedSource, so the
     * next applyState finds loadedSource different from a non-null gifImage and loads the GIF
     * again.
     */
    @JvmField
    val drawableCallback = object : AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable) {
            with(getState()) {
                isLoading = true
                loadedSource = null
            }
        }
    }

    init {
        // Each window-visibility change is passed to consumeState as a ClearDrawableOnHide
        // carrying the new visibility and this holder.
        imageView.windowVisibilityChangedListener = { visible: Boolean ->
            consumeState(ClearDrawableOnHide(visible, this))
        }
    }

    override fun getView(): View = imageView

    override fun createState(): ImageState = ImageState()

    // Glide's per-corner rounding for the state's corners.
    private fun RoundedCorners(corners: ImageCorners) =
        GranularRoundedCorners(corners.topLeft, corners.topRight, corners.bottomRight, corners.bottomLeft)

    override fun reportError(exception: Exception, message: String) {
        ErrorHandler.ErrorHandlerDefaults.logError(exception, message)
    }

    /**
     * Scale type and size are applied before the placeholder check and before any load starts.
     * Both branches build the same corner transformation; the placeholder branch first forces the
     * state's placeholder to DrawableOptions, while the other uses whatever ImageOptions the state
     * holds.
     */
    override fun applyState(state: ImageState) {

        imageView.scaleType = state.scaleType

        applySize(state)

        // consumeState fills this ref; its element starts false, so if it is never set the else
        // branch runs.
        val showPlaceholder = Ref.BooleanRef()
        this.consumeState(ShowPlaceholderCheck(showPlaceholder))

        when {
            showPlaceholder.element -> {
                // Any placeholder that is not DrawableOptions is replaced in the state, so later
                // applyState calls also see the DrawableOptions.
                val placeholder = state.getOrCreatePlaceholder()
                // For square corners (NO_ROUNDED) the placeholder drops
                // whatever thumbnailRequest it already had.
                when (cornerType(state.imageCorners)) {
                    NO_ROUNDED -> placeholder.thumbnailRequest = null
                    // Example: 8px corners with CENTER_CROP give FixCenterCrop followed by 8px
                    // per-corner rounding, since MultiTransformation applies its transformations
                    // in the order given.
                    ALL_ROUNDED -> {
                        placeholder.thumbnailRequest = when (state.scaleType) {
                            ImageView.ScaleType.CENTER_CROP -> {
                                MultiTransformation(FixCenterCrop(), RoundedCorners(state.imageCorners))
                            }
                            ImageView.ScaleType.CENTER_INSIDE -> {
                                MultiTransformation(CenterInside(), RoundedCorners(state.imageCorners))
                            }
                            else -> {
                                MultiTransformation(FitCenter(), RoundedCorners(state.imageCorners))
                            }
                        }
                    }
                    // With every corner at or above the 100dp threshold, the scale transformation
                    // is followed by CircleCrop instead of per-corner rounding.
                    ALL_SMOOTH -> {
                        placeholder.thumbnailRequest = when (state.scaleType) {
                            ImageView.ScaleType.CENTER_CROP -> {
                                MultiTransformation(FixCenterCrop(), CircleCrop())
                            }
                            ImageView.ScaleType.CENTER_INSIDE -> {
                                MultiTransformation(CenterInside(), CircleCrop())
                            }
                            else -> {
                                MultiTransformation(FitCenter(), CircleCrop())
                            }
                        }
                    }
                }
                // The bitmap coroutine runs only when loadMode is not 1 and the request has no
                // resource id, drawable or Lottie image. A null request passes all three null
                // checks, so it also goes to the coroutine unless loadMode is 1.
                if (state.loadMode != 1 && state.request?.drawableResId == null && state.request?.drawable == null && state.request?.lottieImage == null) {
                    runImageLoader(imageView) { BitmapLoadCoroutine(imageView, state.request, placeholder, {}) }
                } else {
                    imageView.loadDrawable(state.request, placeholder) {}
                }
            }
            else -> {
                // The state's placeholder is used as it is, so thumbnailRequest is set on
                // whichever options type it holds.
                val placeholder = state.placeholder
                when (cornerType(state.imageCorners)) {
                    NO_ROUNDED -> placeholder.thumbnailRequest = null
                    ALL_ROUNDED -> {
                        placeholder.thumbnailRequest = when (state.scaleType) {
                            ImageView.ScaleType.CENTER_CROP -> {
                                MultiTransformation(FixCenterCrop(), RoundedCorners(state.imageCorners))
                            }
                            ImageView.ScaleType.CENTER_INSIDE -> {
                                MultiTransformation(CenterInside(), RoundedCorners(state.imageCorners))
                            }
                            else -> {
                                MultiTransformation(FitCenter(), RoundedCorners(state.imageCorners))
                            }
                        }
                    }
                    ALL_SMOOTH -> {
                        placeholder.thumbnailRequest = when (state.scaleType) {
                            ImageView.ScaleType.CENTER_CROP -> {
                                MultiTransformation(FixCenterCrop(), CircleCrop())
                            }
                            ImageView.ScaleType.CENTER_INSIDE -> {
                                MultiTransformation(CenterInside(), CircleCrop())
                            }
                            else -> {
                                MultiTransformation(FitCenter(), CircleCrop())
                            }
                        }
                    }
                }
                // A GIF request is loaded only when loadedSource differs from the request's
                // gifImage; an equal source skips the load entirely.
                if (state.request?.gifImage != null) {
                    if (state.loadedSource != state.request?.gifImage) {
                        state.isLoading = false
                        // An existing ResourceOptions placeholder is reused unchanged. Otherwise a
                        // new ResourceOptions copies the current placeholder's settings, and that
                        // copy is not stored back into the state.
                        val placeHolder2 = state.placeholder as? ResourceOptions
                            ?: ResourceOptions().also { options ->
                                options.scaleType = placeholder.scaleType
                                options.onStart = placeholder.onStart
                                options.onSuccess = placeholder.onSuccess?.let { OnSuccessCallback(placeholder) }
                                options.onCancel = placeholder.onCancel
                                options.thumbnailRequest = placeholder.thumbnailRequest
                                options.allowHardware = placeholder.allowHardware
                                options.fadeEnabled = placeholder.fadeEnabled
                                options.skipCache = placeholder.skipCache
                                options.requestSize = placeholder.requestSize
                                // Replaces the onSuccess copied above, so only RendererCallback
                                // remains. It receives the state in both arguments and this
                                // holder.
                                options.onSuccess = RendererCallback(state, state, this)
                            }
                        loadImage(imageView, state.request, placeHolder2)
                    }
                } else {
                    // The ref answers whether a BitmapOptions placeholder is converted to
                    // DrawableOptions for this load; the state keeps the BitmapOptions.
                    val supportLegacy = Ref.BooleanRef()
                    this.consumeState(LegacyRenderCheck(supportLegacy))
                    if (supportLegacy.element && placeholder is BitmapOptions) {
                        loadImage(imageView, state.request, placeholder.toDrawableOptions())
                    } else {
                        loadImage(imageView, state.request, state.placeholder)
                    }
                }
            }
        }
    }

    /**
     * Compares the four start/end corners with 100dp in pixels. All four at or above it give
     * ALL_SMOOTH, all four zero give NO_ROUNDED, and anything else gives ALL_ROUNDED. The smooth
     * test comes first. Example, if 100dp converts to 200px: corners 200,250,200,300 give
     * ALL_SMOOTH, and 0,0,0,12 give ALL_ROUNDED.
     */
    fun cornerType(imageCorners: ImageCorners): Int {
        val intDp100 = AppUtils.dpToPxInt(100)
        return when {
            imageCorners.topStart >= intDp100 && imageCorners.topEnd >= intDp100 &&
                    imageCorners.bottomStart >= intDp100 && imageCorners.bottomEnd >= intDp100 -> {
                ALL_SMOOTH
            }
            imageCorners.topStart == 0 && imageCorners.topEnd == 0 &&
                    imageCorners.bottomStart == 0 && imageCorners.bottomEnd == 0 -> {
                NO_ROUNDED
            }
            else -> ALL_ROUNDED
        }
    }

    /**
     * With no imageSize set, the error is reported and the view is left unchanged. Otherwise the
     * size is applied according to the parent: a detached view gets new MarginLayoutParams, a
     * ConstraintLayout parent gets a cloned and reapplied ConstraintSet, and any other parent has
     * the existing params resized in place.
     */
    open fun applySize(state: ImageState) {
        if (!state.isImageSizeInitialized) {
            reportError(IllegalStateException("ImageAV: lateinit propery imageSize not initialized"), "")
            return
        }
        val size = state.imageSize
        // adjustViewBounds is on only for a wrap-content height while aspect-ratio mode is off; it
        // reads aspectRatioEnabled before the branches below may change it.
        imageView.adjustViewBounds = !imageView.aspectRatioEnabled && size.height == ViewGroup.LayoutParams.WRAP_CONTENT
        val parent = imageView.parent
        when {
            parent == null -> {
                imageView.layoutParams = ViewGroup.MarginLayoutParams(size.width, size.height)
                // isBaseTwo turns aspect-ratio mode on; when it is off the ratio is set to 0f.
                imageView.aspectRatioEnabled = size.isBaseTwo
                imageView.setAspectRatio(if (imageView.aspectRatioEnabled) {
                    size.aspectRatio } else 0f)
            }
            parent is ConstraintLayout -> {
                // The cast throws if the params are not ConstraintLayout.LayoutParams; only their
                // left and right margins are read.
                val params = imageView.layoutParams as ConstraintLayout.LayoutParams
                val set = ConstraintSet()
                set.clone(parent)
                when (size.width) {
                    ViewGroup.LayoutParams.MATCH_PARENT -> {
                        // 1 and 2 are ConstraintSet.LEFT and RIGHT. Both sides are cleared, then
                        // linked through connect to the same sides of the parent, using the
                        // current margins.
                        set.clear(imageView.id, 1)
                        set.clear(imageView.id, 2)
                        set.connect(SidePoint(imageView.id, 1), SidePoint(parent.id, 1), params.leftMargin)
                        set.connect(SidePoint(imageView.id, 2), SidePoint(parent.id, 2), params.rightMargin)
                    }
                    ViewGroup.LayoutParams.WRAP_CONTENT -> {
                        if (size.height > 0) {
                            set.constrainHeight(imageView.id, size.height)
                        }
                        // 1 is ConstraintSet.MATCH_CONSTRAINT_WRAP for both default dimensions.
                        set.constrainDefaultHeight(imageView.id, 1)
                        set.constrainDefaultWidth(imageView.id, 1)
                    }
                    else -> {
                        // A fixed width with wrap-content height constrains only the width. Both
                        // dimensions are set only when both are positive; any other combination
                        // sets no size here.
                        if (size.height == ViewGroup.LayoutParams.WRAP_CONTENT && size.width > 0) {
                            set.constrainWidth(imageView.id, size.width)
                        } else if (size.width > 0 && size.height > 0) {
                            set.constrainWidth(imageView.id, size.width)
                            set.constrainHeight(imageView.id, size.height)
                        }
                        set.constrainDefaultHeight(imageView.id, 1)
                        set.constrainDefaultWidth(imageView.id, 1)
                    }
                }
                // With an aspect ratio, a match-parent width gets a dimensionRatio string. Any
                // other width sets the height to width divided by the ratio, so width 300 with
                // ratio 1.5 gives height 200.
                if (size.isBaseTwo) {
                    if (size.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        set.getConstraint(imageView.id).layout.dimensionRatio = size.aspectRatio.toString()
                    } else {
                        set.constrainWidth(imageView.id, size.width)
                        set.constrainHeight(imageView.id, (size.width / size.aspectRatio).toInt())
                        set.constrainDefaultHeight(imageView.id, 1)
                        set.constrainDefaultWidth(imageView.id, 1)
                    }
                }
                // applyTo writes the constraints back into the parent; the parent's stored
                // ConstraintSet is then cleared and a layout pass is requested.
                set.applyTo(parent)
                parent.setConstraintSet(null)
                parent.requestLayout()
            }
            else -> {
                // If the view has no layout params the size writes are skipped, but aspect-ratio
                // mode is still updated.
                imageView.layoutParams?.width = size.width
                imageView.layoutParams?.height = size.height
                imageView.aspectRatioEnabled = size.isBaseTwo
                imageView.setAspectRatio(if (imageView.aspectRatioEnabled) {
                    size.aspectRatio } else 0f)
            }
        }
    }

    companion object {
        // Values returned by cornerType
        private const val NO_ROUNDED = 0
        private const val ALL_ROUNDED = 1
        private const val ALL_SMOOTH = 2
    }

    /**
     * Stops a GifDrawable and removes its animation callbacks before detaching it. It then creates
     * a drawable from the request's Lottie image and cancels its animation, reading the state
     * before state is set to null.
     */
    open fun clearImage() {
        (imageView.drawable as? GifDrawable)?.stop()
        (imageView.drawable as? GifDrawable)?.also { drawable ->
            drawable.clearAnimationCallbacks()
        }
        imageView.setImageDrawable(null)
        with(getState()) {
            request?.lottieImage?.let { lottieImage ->
                val lottieDrawable = lottieImage.createLottieDrawable(imageView.context)
                lottieDrawable.cancelAnimation()
            }
        }
        state = null
    }

    /**
     * Mutable holder read by applyState. isLoading and loadedSource are written by the holder
     * itself, and loadMode defaults to 2; only the value 1 changes the load path.
     */
    open class ImageState {
        /**
         * Must be set through setSize before applySize; reading it unset throws, so check
         * isImageSizeInitialized first.
         */
        open lateinit var imageSize: ImageSize
        @JvmField
        var request: ImageSource? = null

        @JvmField
        var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
        var imageCorners: ImageCorners = ImageCorners(0)
        /**
         * Starts as BitmapOptions. getOrCreatePlaceholder may replace it with DrawableOptions,
         * while the GIF and legacy paths only derive other options from it.
         */
        @JvmField
        var placeholder: ImageOptions<*> = BitmapOptions()
        var isLoading = false
        @JvmField
        var loadedSource: GifImage? = null

        @JvmField
        var loadMode = 2

        val isImageSizeInitialized: Boolean
            get() = ::imageSize.isInitialized

        // The setters the Java binders call next to the fields above.
        fun setRequest(request: ImageSource?) { this.request = request }

        fun setScaleType(scaleType: ImageView.ScaleType) { this.scaleType = scaleType }

        fun setSize(size: ImageSize) { imageSize = size }

        /**
         * Returns the stored placeholder if it is already DrawableOptions. Otherwise the old one
         * is dropped, and a new DrawableOptions is stored and returned.
         */
        fun getOrCreatePlaceholder(): DrawableOptions {
            return placeholder as? DrawableOptions ?: run {
                val drawableOptions = DrawableOptions()
                placeholder = drawableOptions
                drawableOptions
            }
        }
    }
}
