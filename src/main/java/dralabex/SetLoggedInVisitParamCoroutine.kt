/*
 * Sets the product list's search results param from the keyword and from whether any Product is
 * loaded in the adapter's snapshot.
 */
package dralabex

import checkout2.SearchResultsParam
import app.payment.Product
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel

suspend fun PelbeTecProductListFragment.setLoggedInVisitParamCoroutine() {
    val productItems = productAdapter?.snapshot()?.items
    val products = productItems?.filterIsInstance<Product>() ?: emptyList()

    val viewModel = requireViewModel() as PelbeTecProductListViewModel
    // A blank or null keyword gives a null flag. Otherwise the flag is Y if products are loaded
    // and N if not, and a null adapter counts as none. For example, keyword abc with no products
    // gives (abc, N).
    viewModel.searchResultsParam =
        SearchResultsParam(viewModel.keyword.orEmpty(),
            if (viewModel.keyword.isNullOrBlank()) null else { if (products.isEmpty()) "N" else "Y" }
        )

}
