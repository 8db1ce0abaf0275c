/*
 * Records, once the product list has loaded, whether the current category shows any products. It
 * reads the adapter's loaded items, keeps only the products, and stores a search-result param in
 * the view model's cachedItems. The class wraps that function as a suspend block and ignores the
 * scope it is given.
 */
package app.bills.list

import app.checkout.SearchResultParam
import app.payment.Product as ProductSubcategory
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel

internal fun BillsProductListFragment.billsLoggedInVisitParam() {
  val prod = adapter?.snapshot()?.items?.filterIsInstance<ProductSubcategory>() ?: emptyList()
  val model = requireViewModel() as BillsProductListViewModel
  val category = model.currentCategory
  // A null or blank category gives ("", null). Otherwise the second value is "Y" if at least one
  // product is loaded and "N" if none is. For example, category "x" with no adapter gives ("x",
  // "N").
  model.cachedItems =
    SearchResultParam(
      category ?: "",
      if (!category.isNullOrBlank())
        if (prod.isNotEmpty()) "Y" else "N"
      else null
    )
}

/**
 * The coroutine the load-state observer starts for logged-in users once loading settles: records
 * the search-result params of what the list now shows.
 */
class BillsLoggedInVisitParamCoroutine(
  private val fragment: BillsProductListFragment,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.billsLoggedInVisitParam()
}
