/*
 * Builds the loading placeholder for the product list: seven shimmer product cards become list
 * items, and dralaBexLoadingView turns them into a RecyclerView on the main dispatcher.
 */
package dralabex

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ui.ProductCardShimmerView
import app.recycler.MoleculeItem
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PelbeTecProductListFragment.adapterLoadState(context: Context): RecyclerView {
  // The range 0..6 includes both ends, giving seven items, and every item uses the class hash as
  // its type key.
  val items = (0..6)
    .map<Int, MoleculeItem<ProductCardShimmerView>> {
      MoleculeItem<ProductCardShimmerView>(
        ProductCardShimmerView::class.java.hashCode(),
        { context ->
          ProductCardShimmerView(context)
        }
      ).apply {
        setBinder { _: ProductCardShimmerView ->

        }
        setUnbinder { view: ProductCardShimmerView ->
        }
      }
    }

  // The views are created on Main, whichever dispatcher the caller runs on.
  return withContext(Dispatchers.Main) {
    dralaBexLoadingView(context, items)
  }
}
