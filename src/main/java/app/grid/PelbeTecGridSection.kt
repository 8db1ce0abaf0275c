/*
 * Shows items as a vertical grid in the view's RecyclerView container, driven by a GridState. The
 * init block sets up the container, its adapter and one spacing decoration. Each applyState copies
 * the state's spacings into that same decoration and sets span count and orientation on a
 * GridLayoutManager if there is one. It then reuses or creates the FastItemAdapter and sets the
 * state's AbstractItem entries on it.
 */
package app.grid

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.component.Spacing
import app.util.setupFastAdapter
import app.view.base.StatefulBaseView
import app.view.setTestTag
import com.rensavan.smartsari.R
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class PelbeTecGridSection(context: Context) : StatefulBaseView<PelbeTecGridSection.GridState>(context) {
    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        var verticalSpacing = Spacing.x0
        var horizontalSpacing = Spacing.x0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.viewLayoutPosition
            outRect.set(0, 0, 0, 0)
            // Each side gets half the spacing, so neighbours end up a full spacing apart: a
            // vertical spacing of 16 gives 8 above and 8 below each item, so rows sit 16 apart.
            // Odd values lose one to integer division (5 gives 2 + 2).
            outRect.set(horizontalSpacing.value / 2, verticalSpacing.value / 2, horizontalSpacing.value / 2, verticalSpacing.value / 2)
        }
    }

    class GridState : StatefulBaseView.State() {
        @JvmField
        var spanCount = 2
        /**
         * defaultItems and items2 are aliases that read and write horizontalMargin and
         * verticalMargin.
         */
        var defaultItems: Spacing get() = horizontalMargin; set(value) { horizontalMargin = value }
        var items2: Spacing get() = verticalMargin; set(value) { verticalMargin = value }

        /** The spacings under the names the grid sections set them by. */
        @JvmField
        var horizontalMargin = Spacing.x0
        @JvmField
        var verticalMargin = Spacing.x0
    }

    /**
     * One shared instance, added once in init; applyState only changes its fields, so repeated
     * applies never stack decorations.
     */
    val itemDecoration = GridSpacingDecoration()

    override fun createState(): GridState {
        return GridState()
    }

    override fun applyState(state: GridState) {
        val GridState = state as GridState
        container.setNestedScrollingEnabled(false)
        itemDecoration.apply {
            verticalSpacing = GridState.items2
            horizontalSpacing = GridState.defaultItems
        }
        this.container.run {
            // Only an existing GridLayoutManager is configured; any other layout manager is left
            // as it is.
            when (val layoutManager = this.layoutManager) {
                is GridLayoutManager -> {
                    layoutManager.orientation = RecyclerView.VERTICAL
                    layoutManager.spanCount = GridState.spanCount
                    layoutManager.reverseLayout = false
                }
            }
            val adapter = this.adapter
            // An existing FastItemAdapter is reused; otherwise setupFastAdapter runs, and set is
            // called on whatever this block yields.
            when (adapter) {
                is FastItemAdapter<*> -> {
                    adapter as FastItemAdapter<AbstractItem<*>>
                }
                else -> {
                    setupFastAdapter()
                }
            }
        }.set(GridState.items.filterIsInstance<AbstractItem<*>>())
    }

    init {
        container.apply {
            id = R.id.gridAV
            setTestTag("grid")
            setupFastAdapter()
            addItemDecoration(itemDecoration)
        }
    }
}
