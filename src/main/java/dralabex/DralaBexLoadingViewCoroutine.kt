package dralabex

import android.content.Context
import app.checkout.ui.ProductCardShimmerView
import app.grid.SliderListView
import app.balancehistory.setItems
import app.recycler.MoleculeItem

/**
 * Returns only the RecyclerView inside the SliderListView that holds the shimmer items.
 */
internal fun dralaBexLoadingView(context: Context, shimmerViews: List<MoleculeItem<ProductCardShimmerView>>) = SliderListView(context).apply {
  bind {
    setItems(shimmerViews)
  }
}.recyclerView
