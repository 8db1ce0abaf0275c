/*
 * Creates a SliderListView, adds a divider decoration to its RecyclerView and fills the list with
 * the given shimmer items.
 */
package app.faq

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.decoration.LineDecoration
import app.grid.SliderListView
import app.recycler.MoleculeItem
import app.theme.AppColors
import app.ui.components.ShimmerView

fun FaqLoadingViewCoroutine(
    context: Context,
    shimmerItems: List<MoleculeItem<ShimmerView>>,
): RecyclerView? {
    val listView = SliderListView(context)
    // If the cast fails this is null: no divider is added, the items are still bound through
    // listView, and null is returned.
    val recyclerView = listView.recyclerView as? RecyclerView
    recyclerView?.let { rv ->
        val divider = LineDecoration().apply {
            dividerColor = AppColors.M
            drawLastDivider = true
        }
        rv.addItemDecoration(divider)
    }
    listView.bind { it.items = shimmerItems }
    return recyclerView
}
