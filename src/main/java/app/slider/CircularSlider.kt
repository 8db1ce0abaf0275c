package app.slider

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import a3.SharedHelpers
import com.mikepenz.fastadapter.items.AbstractItem
import app.ui.component.Spacing
import app.ui.component.StateComponent
import app.ui.util.ErrorHandler
import com.rensavan.smartsari.R
import com.google.android.flexbox.FlexboxLayoutManager
import widget.VisibilityAwareRecyclerView

/**
 * Circular slider class to help the creation of circular slider components
 * this circular slider implementation will automatically scroll in circular manner (from last item to the first item and vice versa)
 * by duplicating the first and the last item.
 */
open class CircularSlider(context: Context) : StateComponent<CircularSlider.State>(), ErrorHandler {

    open class State {
        var currentIndex : Int = 0

        /**
         * Holds a LinearLayoutManager orientation, used by both the layout manager and the spacing
         * decoration.
         */
        @JvmField
        var anchorPosition: Int = LinearLayoutManager.VERTICAL

        @JvmField
        var itemSpacing: Spacing = Spacing.x0

        @JvmField
        var selection: PositionTarget = PositionTarget.None.NONE

        @JvmField
        var items : List<AbstractItem<*>> = emptyList()

        // The setter the Java section states call (the field stays readable from Java).
        fun setItems(items: List<AbstractItem<*>>) {
            this.items = items
        }
    }

    class SpacingDecoration: RecyclerView.ItemDecoration() {

        var orientation: Int = LinearLayoutManager.VERTICAL

        var spacing: Spacing = Spacing.x0

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val params = view.layoutParams as RecyclerView.LayoutParams

            params.viewLayoutPosition
            // Zeroed first so the early return and the last item get no offset.
            outRect.set(0, 0, 0, 0)

            if(spacing == Spacing.x0) return

            val viewPosition = parent.getChildAdapterPosition(view)

            // With no adapter the last position is taken as -1.
            val isLast = viewPosition == (parent.adapter?.itemCount ?: 0) - 1

            // Spacing follows every item but the last: right edge when horizontal, bottom edge
            // when vertical; any other orientation value gets none.
            if(orientation == LinearLayoutManager.HORIZONTAL && !isLast) {
                outRect.set(0, 0, spacing.getValue(), 0)
            } else if (orientation == LinearLayoutManager.VERTICAL && !isLast) {
                outRect.set(0, 0, 0, spacing.getValue())
            }
        }
    }

    private val decoration = SpacingDecoration()

    @JvmField val recyclerView: VisibilityAwareRecyclerView
        = VisibilityAwareRecyclerView(context).apply {
        id = R.id.listBaseAV_list
        clipToPadding = false
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(decoration)
    }

    override fun applyState(state : State) {
        decoration.orientation = state.anchorPosition
        decoration.spacing = state.itemSpacing

        recyclerView.apply {
            isNestedScrollingEnabled = false

            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)

            // Any other layout manager is cleared; the safe cast below then skips setting the
            // orientation if none is linear.
            if(layoutManager !is LinearLayoutManager) {
                layoutManager = null
                layoutManager = LinearLayoutManager(context)
            }
            (layoutManager as? LinearLayoutManager)?.orientation = state.anchorPosition
        }

        // Copies are added only for more than one item and an Index selection; otherwise items are
        // shown as given.
        if(state.items.size > 1 && state.selection is PositionTarget.Index) {
            // a copy of the last item goes in front and a copy of the first item at the end
            val items = listOf(state.items.last()) + state.items + listOf(state.items.first())
            val selectedIndex = (state.selection as PositionTarget.Index).index
            SharedHelpers.itemAdapter(recyclerView).setNewList(items, true)
            var position = selectedIndex
            this.state {
                // real items start at position 1 because of the leading copy
                currentIndex = selectedIndex
                // The scroll target must be shifted by one, otherwise the leading copy of the last
                // item would be shown.
                position = selectedIndex + 1
            }
            recyclerView.scrollToPosition(position)
        } else {
            SharedHelpers.itemAdapter(recyclerView).set(state.items)
        }
    }

    override fun createState() = State()

    /** The name the owning sections' resetState clears this view's state under (kept equal to it). */
    @JvmField var listener: Any? = null

    override fun mirrorAliases(state: State) {
        listener = state
    }

    override fun aliasCleared() = listener == null

    // Changes the state in place without applying it again (the scroll position is already shown).
    private inline fun state(block: State.() -> Unit) = getState().block()

    override fun getView(): View {
        return recyclerView
    }

    override fun reportError(e: Exception, s: String?) {
        ErrorHandler.ErrorHandlerDefaults.logError(e, s.orEmpty())
    }

    fun reportError(e: Exception) = reportError(e, null)

    private val scrollListener : RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
            state {
                // no state change
            }
        }

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            state {
                // Null and Flexbox managers are skipped silently; only other non-linear managers
                // are reported.
                if(view.layoutManager == null || view.layoutManager is FlexboxLayoutManager) return@state

                when(view.layoutManager) {
                    !is LinearLayoutManager -> reportError(IllegalStateException("CircularSlider only support LinearLayoutManager!"))
                    else -> {
                        val layoutManager = view.layoutManager as LinearLayoutManager

                        // get first item index (because the item is duplicated, the real items are shifted by one)
                        var firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()

                        if(selection is PositionTarget.Index && layoutManager.itemCount > 1) {
                            // Example with items A, B, C: the adapter holds C, A, B, C, A, so
                            // lastPos is 4 and lastSecond is 3. Landing on 0 jumps to 3 (index 2);
                            // landing on 4 jumps to 1 (index 0).
                            val lastSecond = layoutManager.itemCount - 2

                            // the last position holds the copy of the first item
                            val lastPos = layoutManager.itemCount - 1

                            // if we see a change in the index (our index and the new index)
                            if(firstPos > -1 && currentIndex + 1 != firstPos) {

                                // the first position holds the copy of the last item, scroll to the real last item
                                if(firstPos == 0) {
                                    // The jump lands on the real twin of the copy, so the same
                                    // item stays shown.
                                    view.scrollToPosition(lastSecond)
                                    firstPos = lastSecond
                                } else if (firstPos == lastPos) {
                                    // we are in the last position (which is duplicated), scroll back to the second one
                                    view.scrollToPosition(1);
                                    firstPos = 1
                                }

                                currentIndex = firstPos - 1
                            }
                        } else if(firstPos != -1) {
                            currentIndex = firstPos
                        }
                    }
                }
            }
        }
    }
}
