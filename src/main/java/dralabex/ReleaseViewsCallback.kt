package dralabex

import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment

/** Detaches the product list's adapter from its RecyclerView when the fragment's view goes. */
class ReleaseViewsCallback(private val fragment: PelbeTecProductListFragment) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.adapter = null
    }
}
