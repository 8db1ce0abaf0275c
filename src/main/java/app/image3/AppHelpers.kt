package app.image3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import image.model.ImageSource

/**
 * The image loader's request helpers as the Kotlin loaders call them (named arguments), backed by
 * ImageRequests.
 */
object AppHelpers {
    fun configureCacheSkip(imageHolder: ImageSource, requestOptions: RequestOptions) =
        ImageRequests.configureCacheSkip(imageHolder, requestOptions)

    fun isHolderEmpty(imageHolder: ImageSource?): Boolean = ImageRequests.isHolderEmpty(imageHolder)

    fun isLoadedOrEmpty(imageHolder: ImageSource, imageOptions: ImageOptions<*>): Boolean =
        ImageRequests.isLoadedOrEmpty(imageHolder, imageOptions)

    fun createLoadRequestWithDefaults(url: String): GlideUrl = ImageRequests.createLoadRequestWithDefaults(url)

    fun createLoadRequestOrNull(url: String?): GlideUrl? = ImageRequests.createLoadRequestOrNull(url)

    /** The colour with its alpha replaced by the fraction given (0..1). */
    @JvmStatic
    fun argbWithAlpha(color: Int, alpha: Float): Int =
        android.graphics.Color.argb((alpha * 255).toInt().coerceIn(0, 255), android.graphics.Color.red(color),
            android.graphics.Color.green(color), android.graphics.Color.blue(color))

    /** Rounds a GradientDrawable's corners by the four radii, each corner circular; other drawables stay. */
    @JvmStatic
    fun applyCornerRadii(drawable: Drawable?, corners: ImageCorners) {
        (drawable as? android.graphics.drawable.GradientDrawable)?.cornerRadii = floatArrayOf(
            corners.topLeft, corners.topLeft, corners.topRight, corners.topRight,
            corners.bottomRight, corners.bottomRight, corners.bottomLeft, corners.bottomLeft)
    }

    /** Colours the status bar of the activity behind the context; other contexts are ignored. */
    @JvmStatic
    fun setStatusBarColor(context: Context?, color: Int) {
        (context as? android.app.Activity)?.window?.statusBarColor = color
    }

    /** Dark status-bar icons on a light colour (luminance above 0.35), light icons otherwise; API 23+. */
    @JvmStatic
    fun applyStatusBarIconBy(context: Context?, color: Int) {
        val activity = context as? android.app.Activity ?: return
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        val flag = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decor.systemUiVisibility = if (androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.35)
            decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }

    // The loaders' tints, kept here so image loading does not hang on the app-wide helpers.
    @JvmStatic
    fun tintDrawable(drawable: Drawable?, color: Int) = app.graphics.tintDrawable(drawable, color)

    // A copy of the bitmap with every opaque pixel drawn in the colour.
    @JvmStatic
    fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
        Canvas(out).drawBitmap(bitmap, 0f, 0f, paint)
        return out
    }
}

fun getDrawable(context: Context, resId: Int): Drawable? = DrawableUtils.getDrawable(context, resId)

// Runs the loader block for the view, like view.runImageLoader { }.
fun runImageLoader(view: ImageView, block: suspend ImageView.() -> Unit) = view.runImageLoader(block)
