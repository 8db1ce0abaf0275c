/*
 * Builds a horizontal receipt header row and the parts placed in it: the business name, the logo,
 * dashed dividers, content layouts, text views and a rotated watermark tile. The business name
 * switches between two styles. A missing name shows a tappable edit prompt with an enlarged touch
 * area. A present name shows plain centred text with no click handling. The caller must assign
 * verticalContainer, tvBusinessName and ivLogo before calling applyBusinessName,
 * applyLogoVisibility or refresh. The render job and render flag are each reachable through
 * several properties that share one backing value.
 */
package app.receipt2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rensavan.smartsari.R
import drawables.loadDrawable
import androidx.core.content.ContextCompat as a_2
import app.core.IconResources
import kotlinx.coroutines.Job as a1_2
import app.ui.component.Spacing
import app.theme.AppColors
import app.theme.TextStyle
import typography.applyTypography
import views.dpToPxInt
import views.gone
import views.setSelectableBackground
import views.visible
import kotlin.coroutines.CoroutineContext as f

/**
 * Both context parameters are stored unchanged and handed out through renderContext, updateContext
 * and workContext.
 */
class ReceiptHeaderView(
    context: Context,
    private val leftParam: f,
    private val rightParam: f
) : LinearLayout(context) {

    /**
     * These are not created here, so reading them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verticalContainer: LinearLayout
    lateinit var tvBusinessName: TextView
    lateinit var ivLogo: ImageView

    /**
     * This property has no storage of its own, so writing either it or renderJob changes what both
     * return.
     */
    var actions: a1_2? get() = renderJob; set(value) { renderJob = value }

    /** The running render, as the preview's Java consumers store it; name and logo updates chain onto it. */
    @JvmField var renderJob: a1_2? = null

    /** Where the Java consumers render the receipt (the default dispatcher) and apply name and logo updates (the main one). */
    @JvmField val renderContext: f = leftParam

    /**
     * This returns the same rightParam object as workContext.
     */
    @JvmField val updateContext: f = rightParam

    /**
     * This is true only after a non-null, non-empty name has been applied.
     */
    var hasBusinessName = false
        private set

    /**
     * The click listener reads this property at tap time, so a later reassignment takes effect
     * without re-applying the name.
     */
    var onClickBusinessName: Function0<Unit> = {}

    /**
     * renderState, renderCallback and rendered are one live data object that starts as false.
     */
    internal val renderState = MutableLiveData(false)
    val renderCallback: LiveData<Boolean> get() = renderState

    /** Whether the receipt has been drawn, as the preview's Java consumers read it (the same live data). */
    @JvmField val rendered: MutableLiveData<Boolean> = renderState

    init {
        orientation = HORIZONTAL
    }

    private fun getContentParam() = LinearLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )

    private fun setBusinessName(name: String?) {
        // A null name and an empty name both take the prompt path.
        if (name.isNullOrEmpty()) {
            val icon = IconResources.instance
                .loadDrawable(R.drawable.ico_edit_minor)
                .apply { setTint(AppColors.primaryColor) }

            hasBusinessName = false
            tvBusinessName.setText(R.string.receipt_set_business_name)

            tvBusinessName.apply {
                compoundDrawablePadding = dpToPxInt(6)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                applyTypography(TextStyle.body14Bold)
                setTextColor(AppColors.primaryColor)
                setSelectableBackground(true)
                setOnClickListener { onClickBusinessName() }
            }

            // The call is posted so getHitRect runs after layout; before layout the rectangle
            // would not reflect the view's position.
            verticalContainer.post { expandTouchArea() }
        } else {
            hasBusinessName = true
            tvBusinessName.text = name
            tvBusinessName.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                applyTypography(TextStyle.body16Bold)
                setTextColor(AppColors.textColor)
                // Each branch undoes the icon, listener and background set by the other, because
                // the same TextView is restyled on every call.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                setOnClickListener(null)
                setSelectableBackground(false)
            }

            // This uses the same post queue as expandTouchArea, so a clear queued after an expand
            // runs after it and leaves no delegate behind.
            verticalContainer.post { clearTouchDelegate() }
        }
    }

    private fun setLogo(show: Boolean) {
        if (show) {
            ivLogo.visible()
            ivLogo.setImageDrawable(a_2.getDrawable(getContext(), R.drawable.ic_smartsari_logo_receipt))
        } else {
            ivLogo.gone()
        }
    }

    // Grows the tappable area of the business name to at least 44dp high and widens it horizontally.
    private fun expandTouchArea() {
        val rect = Rect()
        tvBusinessName.getHitRect(rect)

        val minHeight = dpToPxInt(44)
        // For example, at density 2 a 20px-high name gives minHeight 88 and vertical (88-20)/2 =
        // 34, growing the rectangle to 88px; an odd difference loses one pixel to integer
        // division.
        val vertical = (minHeight - (rect.bottom - rect.top)) / 2

        rect.top -= vertical
        rect.bottom += vertical

        rect.left -= Spacing.x12.value
        rect.right += Spacing.x12.value

        // A view holds one touch delegate, so this replaces any earlier one on the container.
        verticalContainer.touchDelegate = TouchDelegate(rect, tvBusinessName)
    }

    private fun clearTouchDelegate() {
        verticalContainer.touchDelegate = null
    }

    internal fun createDashedDivider() = View(context).apply {
        setBackgroundResource(R.drawable.receipt_bg_dash)
        // The divider spans the full width and is 2dp tall.
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            dpToPxInt(2)
        )
    }

    internal fun createContentLayout() = ConstraintLayout(context).apply {
        layoutParams = getContentParam().apply {
            topMargin = Spacing.x12.value
            bottomMargin = Spacing.x12.value
        }
    }

    fun createTextView(
        text: String?,
        isCenter: Boolean = false
    ): TextView = TextView(context).apply {
        this.text = text
        this.gravity = if (isCenter) Gravity.CENTER_HORIZONTAL else Gravity.LEFT
        applyTypography(TextStyle.body14)
        setTextColor(AppColors.textColor)
    }

    // Renders the text as a rotated bitmap that repeats vertically; the second value is the height before rotation.
    fun createRotatedWatermark(
        text: String,
        rotation: Float
    ): Pair<BitmapDrawable, Int> {
        // For "paid" this gives " PAID -", so repeated tiles read as a continuous run.
        val formatted = " ${text.uppercase()} -"
        val paint = TextPaint().apply {
            isAntiAlias = true
            textSize = dpToPxInt(10).toFloat()
            color = AppColors.watermarkColor
            typeface = Typeface.create("sans-serif", Typeface.BOLD)
            textAlign = Paint.Align.LEFT
        }

        // ascent() is negative, so baseline is the distance from the bitmap's top to the text
        // baseline. For example, ascent -15.2 and descent 4.1 give height (15.2 + 4.1 +
        // 0.5).toInt() = 19.
        val baseline = -paint.ascent()
        val width = (paint.measureText(formatted) + 0.5f).toInt()
        val height = (baseline + paint.descent() + 0.5f).toInt()

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).drawText(formatted, 0f, baseline, paint)
        }

        val matrix = Matrix().apply {
            postRotate(rotation)
        }

        // With a rotation matrix the new bitmap is sized to the rotated bounds, and the true flag
        // filters the pixels; the height returned alongside is the unrotated bitmap's.
        val rotated = Bitmap.createBitmap(
            bitmap, 0, 0,
            bitmap.width,
            bitmap.height,
            matrix, true
        )

        // Only the vertical tile mode is set, so the drawable repeats down its bounds and not
        // across them.
        return BitmapDrawable(context.resources, rotated).apply {
            tileModeY = Shader.TileMode.REPEAT
        } to bitmap.height
    }

    /** The context the receipt's views are attached on (the main dispatcher). */
    internal val workContext: f get() = rightParam

    /**
     * These internal wrappers expose the private helpers to the rest of the module without
     * changing their behaviour.
     */
    internal fun applyBusinessName(name: String?) = setBusinessName(name)

    internal fun applyLogoVisibility(show: Boolean) = setLogo(show)

    internal fun getContentParams() = getContentParam()

    companion object {
        /** Mode constant the click dispatcher reads before forwarding a business-name tap. */
        const val NONE = 0

        /** Posted after layout: grows the business name's touch area to its measured size. */
        @JvmStatic
        fun refresh(view: ReceiptHeaderView) = view.expandTouchArea()
    }
}
