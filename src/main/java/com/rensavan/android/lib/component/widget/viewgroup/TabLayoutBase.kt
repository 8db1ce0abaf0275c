package com.rensavan.android.lib.component.widget.viewgroup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.rensavan.smartsari.R
import dimension.dpToPxInt
import app.view.AnimationEndListener
import app.view.TabIndicator
import app.view.TabSelectAction
import com.google.android.material.tabs.TabLayout
import androidx.core.view.ViewCompat

/**
 * Tab layout that draws its own indicator in onDraw through TabIndicator. The base indicator
 * height is always forced to 0, so only this one shows.
 */
open class TabLayoutBase @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): TabLayout(context, attrs, defStyleAttr),
    ViewPager.OnPageChangeListener {

    companion object {
        const val INITIAL_TAB_POSITION = 0
    }

    // The tabs currently in the layout, in order.
    val tabList: List<TabLayout.Tab> get() = (0 until tabCount).mapNotNull { getTabAt(it) }

    // Drops every tab, so the caller can add a fresh set that matches its items.
    fun rebuildTabs() = removeAllTabs()

    // Whether this layout was set up with a ViewPager, which then drives the indicator position
    var setupFromViewPager = false
        private set
    // The ViewPager this layout currently listens to, if any
    private var linkedViewPager: ViewPager? = null
    // Actual position of scroller after scroll
    @JvmField
    var scrollPosition = 0
    // Position of scroller offset
    var positionOffset = 0f
    // Pixel position of scroller offset
    var positionOffsetPixels = 0
    @JvmField
    var selectedPosition = 0

    // Set once an indicator selection animation has been started
    @JvmField
    var isAnimating = false

    var indicatorColor = Color.BLACK
        set(value) {
            // Skips the redraw when the colour is unchanged.
            if (field == value) return
            field = value
            invalidate()
        }

    var indicatorHeight = 7.dpToPxInt()
        set(value) {
            if (field == value) return
            field = value
            // The indicator height is passed on as gapPx, which onDraw uses as the drawn
            // thickness.
            indicatorDrawer.gapPx = value
            invalidate()
        }

    var indicatorCornerRadius = 6.dpToPxInt().toFloat()
        set(value) {
            if (field == value) return
            field = value
            indicatorDrawer.cornerRadius = value
            invalidate()
        }

    /**
     * Sets the text color used by the normal (unselected) tabs.
     */
    var normalTabTextColor = Color.GRAY
        set(value) {
            // Both text-colour setters rebuild the whole state list from the two fields, so each
            // setter keeps the other colour.
            field = value
            setTabTextColors(value, selectedTabTextColor)
        }

    /**
     * Sets the text color used by the selected tab.
     */
    var selectedTabTextColor = Color.BLACK
        set(value) {
            field = value
            setTabTextColors(normalTabTextColor, value)
        }

    /**
     * Assumes child 0 is the tab strip LinearLayout. The first access must come after that child
     * exists, or the cast fails.
     */
    private val tabStripsProvider = lazy {
        getChildAt(0) as LinearLayout
    }

    private val tabStrips: LinearLayout
        get() = tabStripsProvider.value

    private val indicatorDrawer = TabIndicator(this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, R.style.Widget_Design_TabLayout)
        try {
            indicatorColor = typedArray.getColor(8, indicatorColor)
        } finally {
            typedArray.recycle()
        }
        // Hides the base indicator so it doesn't draw under the custom one.
        super.setSelectedTabIndicatorHeight(0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val indicator = indicatorDrawer
        val cornerRadius = indicator.cornerRadius
        // Rounded indicators are drawn twice as tall and pushed down so only the top corners show
        var height = indicator.gapPx
        if (cornerRadius > 0f) {
            height *= 2
        }
        val offset = if (cornerRadius > 0f) indicator.gapPx.toFloat() else 0f
        indicator.paint.color = indicator.tabLayout.indicatorColor
        indicator.rect.top = indicator.tabLayout.height - height + offset
        // Both horizontal edges shrink by half the drawn height, for example 21 px each side when
        // height is 42.
        val inset = (height / 2).toFloat()
        indicator.rect.left = indicator.left + inset
        indicator.rect.right = indicator.right - inset
        indicator.rect.bottom = indicator.tabLayout.height + offset
        canvas?.drawRoundRect(indicator.rect, indicator.cornerRadius, indicator.cornerRadius, indicator.paint)
    }

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        super.setupWithViewPager(viewPager, autoRefresh)
        // This flag moves selectTab and onLayout onto the scroll-driven path while a pager is
        // linked.
        setupFromViewPager = viewPager != null
        linkedViewPager?.removeOnPageChangeListener(this)
        linkedViewPager = viewPager
        viewPager?.also {
            it.removeOnPageChangeListener(this)
            it.addOnPageChangeListener(this)
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager, true)
        setupFromViewPager = viewPager != null
        linkedViewPager?.removeOnPageChangeListener(this)
        linkedViewPager = viewPager
        viewPager?.also {
            it.removeOnPageChangeListener(this)
            it.addOnPageChangeListener(this)
        }
    }

    override fun setSelectedTabIndicatorColor(color: Int) {
        indicatorColor = color
    }

    fun getTabLeft(index: Int): Float {
        // Returns 0 for an index past the last tab, and for a negative one, since getChildAt then
        // returns null.
        return if (tabStrips.childCount > index) tabStrips.getChildAt(index)?.let { it.x } ?: 0f else 0f
    }

    fun getTabRight(index: Int): Float {
        return if (tabStrips.childCount > index) tabStrips.getChildAt(index)?.let { it.x + it.width } ?: 0f else 0f
    }

    fun selectTab(position: Int, updateIndicator: Boolean) {
        if (setupFromViewPager) {
            // When set up with a ViewPager, the selected tab state is controlled by the ViewPager's state
            getTabAt(position)?.also {
                if (!it.isSelected) {
                    it.select()
                }
            }
        } else {
            if (selectedPosition == 0 && position == 0) {
                // Quick return when both the current and the requested position are the first tab
                scrollPosition = 0
                selectedPosition = position
                invalidate()
                return
            }
            if (selectedPosition != position) {
                // Tab bounds are only valid after layout, so earlier calls jump straight to the
                // new position.
                val shouldAnimate =  updateIndicator && ViewCompat.isLaidOut(this)
                if (shouldAnimate) {
                    // With animation requested, a position outside the tab range changes nothing.
                    if (position in 0 until tabCount) {
                        isAnimating = true
                        val oldSelectedLeft = getTabLeft(selectedPosition)
                        val oldSelectedRight = getTabRight(selectedPosition)
                        val newSelectedLeft = getTabLeft(position)
                        val newSelectedRight = getTabRight(position)
                        indicatorDrawer.setPosition(selectedPosition)
                        indicatorDrawer.setAnimatedRange(oldSelectedLeft.toInt(), newSelectedLeft.toInt(), oldSelectedRight.toInt(), newSelectedRight.toInt())
                        val rightAnimCallback = TabSelectAction(this, position)
                        // Both animators are cancelled and cleared first, so a listener from an
                        // earlier selection never fires. Only the right animator gets the end
                        // callback.
                        indicatorDrawer.leftAnimator.also {
                            it.cancel()
                            it.removeAllListeners()
                        }
                        indicatorDrawer.rightAnimator.also {
                            it.cancel()
                            it.removeAllListeners()
                            it.addListener(AnimationEndListener(rightAnimCallback))
                        }
                        indicatorDrawer.also {
                            it.leftAnimator.start()
                            it.rightAnimator.start()
                        }
                    }
                } else {
                    selectedPosition = position
                    indicatorDrawer.setPosition(selectedPosition)
                    invalidate()
                    getTabAt(position)?.also {
                        if (!it.isSelected) {
                            it.select()
                        }
                    }
                    return
                }
            } else {
                selectedPosition = position
                invalidate()
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Offset the indicator view from the scroller offset
        scrollPosition = position
        this.positionOffset = positionOffset
        this.positionOffsetPixels = positionOffsetPixels
        // selectedPosition is kept only when position is selectedPosition or selectedPosition - 1.
        // Example: with selected = 3, position 2 keeps it, while position 1 or 4 resets it.
        if (position > selectedPosition || position + 1 < selectedPosition) {
            selectedPosition = position
        }
        // Animate relative to the current selected tab and the scrolled position.
        val currentLeft = getTabLeft(selectedPosition)
        val currentRight = getTabRight(selectedPosition)
        val animationDuration: Float
        if (position != selectedPosition) {
            // allocate the animation range based on the selected tab.
            val nextTabLeft = getTabLeft(position)
            val nextTabRight = getTabRight(position)
            val nextRight = nextTabRight
            val nextLeft = nextTabLeft
            // Animate with range and scroll case.
            indicatorDrawer.setAnimatedRange(currentLeft.toInt(), nextLeft.toInt(), currentRight.toInt(), nextRight.toInt())

            // A reversed animation when scrolling back towards the scrolled position.
            animationDuration = (indicatorDrawer.animationDuration * (1.0f - positionOffset))
        } else {
            // Target the next tab, or the current tab when there is no next one
            val nextTab = tabStrips.getChildAt(position + 1)
            val nextTabLeft: Float
            val nextTabRight: Float
            if (nextTab != null) {
                nextTabLeft = getTabLeft(position + 1)
                nextTabRight = getTabRight(position + 1)
            } else {
                nextTabLeft = getTabLeft(position)
                nextTabRight = getTabRight(position)
            }
            indicatorDrawer.setAnimatedRange(currentLeft.toInt(), nextTabLeft.toInt(), currentRight.toInt(), nextTabRight.toInt())
            // Example: duration 300 and offset 0.25 seek to 75.
            animationDuration = indicatorDrawer.animationDuration * positionOffset
        }
        indicatorDrawer.seek(animationDuration.toLong())

        // An offset of exactly 0 means the pager has settled on position.
        if (positionOffset == 0f) {
            // No longer dragging
            selectedPosition = position
        }
    }

    override fun onPageSelected(value: Int) {
    }

    override fun onPageScrollStateChanged(value: Int) {
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (setupFromViewPager) {
            // Tab bounds may have moved, so the last scroll state is applied again.
            onPageScrolled(scrollPosition, positionOffset, positionOffsetPixels)
        } else {
            if (!isAnimating) {
                val currentLeft = getTabLeft(scrollPosition)
                val currentRight = getTabRight(scrollPosition)
                val nextLeft = getTabLeft(selectedPosition)
                val nextRight = getTabRight(selectedPosition)

                indicatorDrawer.setPosition(scrollPosition)
                indicatorDrawer.setAnimatedRange(currentLeft.toInt(), nextLeft.toInt(), currentRight.toInt(), nextRight.toInt())
                // Seeking to the full duration puts the indicator on the selected tab.
                // scrollPosition then catches up so the next layout starts from there.
                indicatorDrawer.seek(indicatorDrawer.animationDuration)
                scrollPosition = selectedPosition
            }
        }
    }

    override fun setSelectedTabIndicatorHeight(height: Int) {
        super.setSelectedTabIndicatorHeight(0)
    }
}
