/*
 * Shows a horizontally snapping banner list with a slide indicator and a timed auto-advance.
 * CarouselState holds the list settings and the auto-scroll flags, and its property wrappers write
 * straight through to the shared FlexListState. applyState pushes that state into the list,
 * attaches the indicator only for two or more items, registers the scroll listener and starts the
 * timer. The listener re-arms the timer after each scroll and turns auto-advance off on the first
 * drag. resetState cancels pending steps and detaches the listener and the state.
 */
package app.carousel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapter2.BindingAdapter
import app.cards.ActionPanel
import app.grid.FlexListView
import app.grid.FlexListView.FlexListState
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import com.rensavan.smartsari.R
import slideindicator.SlideIndicator
import java.lang.ref.WeakReference

class CarouselBannerController(context: Context) :
    StatefulContainerComponent<CarouselBannerController.CarouselState, ActionPanel>(context, ::ActionPanel) {
    class CarouselState {
        val flexBuilder: FlexListState = FlexListState().apply {
            scrollMode = Spacing.x0
            animate = true
        }

        @JvmField val builderProperty = BuilderProperty(flexBuilder)

        @JvmField val circularScrollProperty = CircularScrollProperty(flexBuilder)
        val startPositionProperty = StartPositionProperty(flexBuilder)
        /**
         * Milliseconds between auto-advance steps; it is read each time a step is posted.
         */
        var autoScrollDelay = 3000L
        /**
         * Cleared by the scroll listener on the first drag, after which scheduleAutoScroll does
         * nothing for this state.
         */
        var autoScrollEnabled = true

        /**
         * None of these wrappers stores a value: reads and writes go to the FlexListState passed
         * in, which here is always flexBuilder.
         */
        class CircularScrollProperty(private val receiver: FlexListState) {
            var value
                get() = receiver.circularScrollEnabled
                set(value) {
                    receiver.circularScrollEnabled = value
                }

            /** The setter under the name the Java binders call. */
            fun set(value: Boolean) {
                this.value = value
            }
        }
        class BuilderProperty(private val receiver: FlexListState) {
            var value
                get() = receiver.builder
                set(value) {
                    receiver.builder = value
                }

            /** The setter under the name the Java binders call. */
            fun set(value: ui.binding.AdapterBuilder?) {
                this.value = value
            }
        }
        class StartPositionProperty (private val receiver: FlexListState) {
            var value
                get() = receiver.startPosition
                set(value) {
                    receiver.startPosition = value
                }

            /** The setter under the name the Java binders call. */
            fun set(value: Int) {
                this.value = value
            }
        }

    }

    private val flexView: FlexListView
    private val flexHelper: SlideIndicator
    /**
     * Raw layout position from the last scroll; it is left unchanged when circular mapping yields
     * -1.
     */
    private var lastPosition = 0

    /** The held state (the base's state field) under the name resetState clears it by. */
    private var cachedState: CarouselState?
        get() = state
        set(value) {
            state = value
        }
    /**
     * Every auto-advance post goes through this one handler, so cancelAutoScroll can drop them all
     * with a single call.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // An idle list re-arms the timer, while a drag switches auto-advance off in the state and
        // drops any pending step, so the carousel no longer moves on by itself.
        override fun onScrollStateChanged(p: RecyclerView, i: Int) {
            state.apply {
                if (autoScrollEnabled) {
                    when (i) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            scheduleAutoScroll()
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            autoScrollEnabled = false
                            cancelAutoScroll()
                        }
                    }
                }
            }


        }

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            // Each scroll event pushes the pending step back, so the full delay counts from the
            // last movement.
            cancelAutoScroll()
            state.apply {
                val linearLayoutManager = rv.layoutManager as LinearLayoutManager
                val index = linearLayoutManager.findFirstVisibleItemPosition()

                // With circular scrolling the adapter maps the position back onto a real item
                val circularIndex = if (circularScrollProperty.value) {
                    (flexView.recyclerView.adapter as? BindingAdapter)?.actualPosition(index) ?: -1
                } else {
                    index
                }
                // Example: with circular scrolling on, index 5 mapped to real item 2 sets
                // lastPosition to 5, the raw index rather than 2.
                if (circularIndex != -1 && lastPosition != index) {
                    lastPosition = index
                }
                if (autoScrollEnabled)
                    scheduleAutoScroll()
            }


        }
    }

    init {
        flexView = FlexListView(context).apply {
            id = R.id.home_carouselBannerMV_flexList

            // A shown window with auto-advance on restarts the timer, and a hidden one cancels it,
            // so no step runs off screen.
            recyclerView.setWindowVisibilityChangedListener {
                if (it && this@CarouselBannerController.state.autoScrollEnabled) {
                    scheduleAutoScroll()
                } else {
                    cancelAutoScroll()
                }
            }
        }
        flexHelper = SlideIndicator().apply {
            alignment = Gravity.CENTER_HORIZONTAL
            bottomMargin = Spacing.x4.value
        }
        id = R.id.home_carouselBannerMV
        gone()
        setMargins(Spacing.x16, Spacing.x16, Spacing.x16, Spacing.x2)
        addComponent(flexView)
        // Snaps each fling to a single page, so every advance lands on a whole banner.
        PagerSnapHelper().attachToRecyclerView(flexView.recyclerView)
        flexView.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /** The list under the name the posted auto-advance step reads (binding.flexList). */
    @JvmField val binding = Binding(flexView.recyclerView)

    class Binding(@JvmField val flexList: RecyclerView)

    /** The position the auto-advance step starts from: the last one the list scrolled to. */
    val currentPosition: Int
        get() = lastPosition

    override fun createState(): CarouselState = CarouselState()

    override fun applyState(state: CarouselState) {
        flexView.setState(state.flexBuilder)
        // Removing the indicator before adding it keeps repeated applyState calls from stacking
        // copies; with zero or one item it is only removed.
        if ((flexView.recyclerView.adapter?.itemCount ?: 0) > 1) {
            flexHelper.rtl = this.state.circularScrollProperty.value
            flexView.recyclerView.removeItemDecoration(flexHelper)
            flexView.recyclerView.addItemDecoration(flexHelper)
        } else {
            flexView.recyclerView.removeItemDecoration(flexHelper)
        }
        // Remove-then-add keeps exactly one registration across repeated applyState calls.
        flexView.recyclerView.removeOnScrollListener(scrollListener)

        flexView.recyclerView.addOnScrollListener(scrollListener)

        scheduleAutoScroll()

        flexView.recyclerView.scrollToPosition(this.state.startPositionProperty.value)
        visible()
    }

    override fun resetState() {
        // The timer and listener are stopped before the state is cleared, because both callbacks
        // read state.
        cancelAutoScroll()
        flexView.recyclerView.removeOnScrollListener(scrollListener)
        flexView.boundState = null
        cachedState = null
    }

    /**
     * Replaces any pending step with one that runs after autoScrollDelay.
     */
    private fun scheduleAutoScroll() {
        if (state.autoScrollEnabled) {
            cancelAutoScroll()
            // The step holds the list weakly; if the list has been collected, the step does
            // nothing.
            val target = WeakReference(flexView.recyclerView)
            mainHandler.postDelayed({
                target.get()?.apply {
                    layoutManager?.also {
                        if (it.itemCount == 0)
                            return@apply
                        val cur = it.lastInflatedItem()
                        var pos = -1
                        // The centred child is one whose bounds strictly contain the list's centre
                        // point; pos stays -1 if none does.
                        val viewCentreX = (left + right) / 2f
                        val viewCentreY = (top + bottom) / 2f
                        (0 until it.childCount).forEach { index ->
                            val child = getChildAt(index)
                            child?.let { _ ->
                                if (viewCentreX > child.left && viewCentreX < child.right &&
                                    viewCentreY > child.top && child.bottom > viewCentreY
                                ) {
                                    pos = getChildLayoutPosition(child)
                                    return@forEach
                                }
                            }
                        }
                        post {
                            // Example: cur = 4 and centred pos = 4 give next = 5 > 4, which wraps
                            // to 0; no centred child (pos -1) also gives 0.
                            var next = pos + 1
                            if (next > cur) {
                                next = 0
                            }
                            smoothScrollToPosition(next)
                        }
                    }
                }
            }, state.autoScrollDelay)
        }
    }

    private fun cancelAutoScroll() {
        // Passing null removes every pending callback on this handler, which is used only for
        // auto-advance.
        mainHandler.removeCallbacksAndMessages(null)
    }

}
