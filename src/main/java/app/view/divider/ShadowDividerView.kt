/*
 * Draws a horizontal band, radius × 2 tall and as wide as the view, whose left and right edges
 * each have a semicircular notch cut inward. It can add a stroke along the two notch arcs and a
 * dashed divider running between them. setAppearance stores the look, sets the paints, shadow and
 * z, and invalidates only when something changed. onDraw rebuilds both paths whenever pathValid is
 * false, which the invalidate override and onSizeChanged force, then places the divider and paints
 * the fill and, when a stroke color is set, the stroke.
 */
package app.view.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import app.theme.AppColors
import app.ui.control.DashedLineView
import app.util.AppUtils
import app.util3.AppHelpers

class ShadowDividerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /** A call with defaults: bit 2 of the mask drops attributeSet, bit 4 defStyleAttr. */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, mask: Int) :
        this(context, if (mask and 2 != 0) null else attributeSet, if (mask and 4 != 0) 0 else defStyleAttr)

    private var radius = 0
    private var fillColor = 0
    private var elevation = 0f

    @ColorInt
    private var strokeColor: Int? = null

    /**
     * This is the band height and notch diameter, radius * 2 after setAppearance and 0 before it,
     * which collapses the shape.
     */
    private var arcHeight = 0f
    private var showDivider = true
    /**
     * This caches fillPath and strokePath; invalidate() clears it, so every invalidation rebuilds
     * both paths on the next draw.
     */
    private var pathValid = false
    private var fillPath = Path()
    private val arcRect = RectF()
    /**
     * This is the horizontal offset, in pixels, of each fill notch's center from its edge; it is
     * also added to the divider's side margins.
     */
    private val inset: Int = AppUtils.dpToPxInt(2)

    /**
     * The fill stays transparent until setAppearance sets its color, since setting a Paint color
     * replaces the alpha too.
     */
    private val fillPaint: Paint = Paint().apply {
        alpha = 0
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val strokePath = Path()
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = AppUtils.dpToPxInt(1).toFloat()
        isAntiAlias = true
    }
    private val dividerHeight = AppUtils.dpToPxInt(1)
    private val dividerView = DashedLineView(context, null, 0, 6).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight)
    }
    var style: DividerStyle = DividerStyle.DefaultDividerStyle

    init {
        addView(dividerView)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        invalidate()

        // Shadow layers on the fill paint need software rendering.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // FrameLayout skips onDraw by default; clearing willNotDraw makes it run.
        setWillNotDraw(false)
    }

    fun setAppearance(
        radius: Int,
        fillColor: Int,
        elevation: Float,
        @ColorInt strokeColor: Int?,
        showDivider: Boolean,
        dividerStyle: DividerStyle
    ) {
        // Each argument is compared with its stored value, so repeated calls with the same look do
        // no work; any difference rewrites all six fields.
        if ((radius != this.radius) || (fillColor != this.fillColor) ||
            (elevation != this.elevation) ||
            (strokeColor != this.strokeColor) || (showDivider != this.showDivider) || (dividerStyle != this.style)
        ) {
            this.radius = radius
            this.fillColor = fillColor
            this.elevation = elevation
            this.strokeColor = strokeColor
            this.showDivider = showDivider
            this.style = dividerStyle
            arcHeight = radius * 2f
            fillPaint.color = fillColor
            // A null stroke color leaves strokePaint's color unchanged; onDraw then skips the
            // stroke.
            this.strokeColor?.let { strokePaint.color = it }
            dividerView.visibility = if (this.showDivider) View.VISIBLE else View.GONE
            // The shadow radius grows linearly with elevation up to 50 at 24 dp, where it is
            // capped, and is then halved; 12 dp gives 25 / 2 = 12.5, and anything from 24 dp up
            // gives 25.
            setShadowLayer((elevation / AppUtils.dpToPxInt(24) * 50f).coerceAtMost(50f) / 2)
            z = this.elevation
            invalidate()
        }
    }

    /**
     * The blur is 1.5 × radius and the shadow is shifted down by radius with no horizontal offset;
     * for 12.5 that is a blur of 18.75 and an offset of 12.5.
     */
    private fun setShadowLayer(radius: Float) {
        fillPaint.setShadowLayer(
            1.5f * radius,
            0f,
            radius,
            AppHelpers.argbWithAlpha(Color.BLACK, 0.2f)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!pathValid) {
            val width = this.width.toFloat()
            // The band's top edge is fixed at y = 0, so the band spans 0 to arcHeight.
            val height = 0f
            val arcHeight = arcHeight
            // Upper part.
            fillPath.reset()
            strokePath.reset()
            fillPath.lineTo(height, height)
            fillPath.lineTo(width, height)
            val middleHeight = height + arcHeight
            val radiusF = radius.toFloat()
            val left = width - radiusF - inset
            val right = width + radiusF
            fillPath.apply {
                // Right edge.
                lineTo(width, height)
                // Right side of the arc.
                lineTo(width - inset, height)
                // This rect is a circle of the notch radius centered inset px left of the right
                // edge at mid-height; sweeping -180° from 270° runs from its top through its
                // leftmost point to its bottom, cutting the notch.
                arcRect.set(left, height, right - inset.toFloat(), middleHeight)
                arcTo(arcRect, 270f, -180f, false)
                lineTo(width - inset, middleHeight)
                lineTo(width, middleHeight)
            }

            strokePath.apply {
                moveTo(width, height)
                // The stroke rect reaches to width + radius, so its oval is centered inset / 2
                // left of the edge, not inset.
                arcRect.set(left, height, right, middleHeight)
                arcTo(arcRect, 270f, -180f, false)
            }

            // Lower part.
            fillPath.lineTo(width, arcHeight)
            fillPath.lineTo(height, arcHeight)
            val bottom = height + arcHeight
            val bottomLeft = height - radius.toFloat()
            val bottomRadiusF = radius.toFloat() + height
            val bottomMiddle = bottom - arcHeight
            val bottomRight = bottomRadiusF + inset * 1.0f
            fillPath.apply {
                lineTo(0f, bottom)
                // Straight line to the start of the arc on the left.
                lineTo(height + inset, bottom)
                // The first point on the left edge is inset on the right by the inset amount.
                arcRect.set(bottomLeft + inset, bottomMiddle, bottomRight, bottom)
                // This mirrors the right notch: a circle centered inset px right of the left edge,
                // swept from its bottom through its rightmost point to its top.
                arcTo(arcRect, 90f, -180f, false)
                lineTo(height + inset, bottomMiddle)
                // Straight line to the left edge.
                lineTo(height, bottomMiddle)
            }

            strokePath.apply {
                moveTo(height, bottom)
                arcRect.set(bottomLeft, bottomMiddle, bottomRight, bottom)
                arcTo(arcRect, 90f, -180f, false)
            }

            fillPath.close()
            pathValid = true

            if (showDivider) {
                // Side margins of radius + inset pixels keep the dashed line between the two
                // notches.
                val dividerMargin = (radius + inset)
                dividerView.apply {
                    updateDashStyle(
                        style.shadowX,
                        style.shadowY,
                        dividerHeight.toFloat(),
                        AppColors.DIVIDER
                    )
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = dividerMargin
                        rightMargin = dividerMargin
                    }
                    requestLayout()
                    // This centers the divider on the band; with an arcHeight of 16 and a divider
                    // 1 px tall, y = 8 - 0.5 = 7.5.
                    y = this@ShadowDividerView.arcHeight / 2f - (dividerView.height / 2f)
                }
            }
        }

        canvas?.drawPath(fillPath, fillPaint)
        strokeColor?.let {
            canvas?.drawPath(strokePath, strokePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both arcs' x positions depend on the width, so a size change forces a rebuild.
        pathValid = false
    }

    override fun invalidate() {
        pathValid = false
        super.invalidate()
    }

    /**
     * shadowX and shadowY are the first two arguments to the divider's updateDashStyle;
     * setAppearance compares styles with !=, which for this object is identity.
     */
    sealed class DividerStyle(val shadowX: Float, val shadowY: Float) {
        object DefaultDividerStyle : DividerStyle(
            shadowX = AppUtils.dpToPxInt(5).toFloat(),
            shadowY = AppUtils.dpToPxInt(5).toFloat()
        ) {
            /** The style itself, under the name the Java views read. */
            @JvmField
            val DEFAULT: DividerStyle = this
        }
    }
}
