/*
 * Builds a SliderListView, binds the given shimmer items into it and returns its underlying
 * Android view.
 */
package app.bills.list

import android.content.Context
import app.grid.SliderListView
import app.balancehistory.setItems
import app.recycler.MoleculeItem
import bills.ShimmerView

class ShimmerLoadingJob(private val context: Context) {
    operator fun invoke(shimmerItems: List<MoleculeItem<ShimmerView>>) = SliderListView(context)
        .apply {
            bind {
                setItems(shimmerItems)
            }
        }.view
}
