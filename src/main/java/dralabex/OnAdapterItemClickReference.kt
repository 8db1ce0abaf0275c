package dralabex

import androidx.navigation.fragment.NavHostFragment
import app.payment.Product
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment

/** A tap on a game in the list: opens that game's denomination list. */
class OnAdapterItemClickReference(private val fragment: PelbeTecProductListFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.requireViewModel().onProductClicked(NavHostFragment.findNavController(fragment), product)
    }
}
