package dralabex

import android.content.Context
import app.checkout.ui.ProductCardShimmerView
import app.grid.ListView2
import app.balancehistory.setItems
import app.recycler.MoleculeItem

/**
 * Returns only the RecyclerView inside the ListView2 that holds the shimmer items.
 */
internal fun dralaBexLoadingView(context: Context, shimmerViews: List<MoleculeItem<ProductCardShimmerView>>) = ListView2(context).apply {
  bind {
    setItems(shimmerViews)
  }
}.recyclerView
