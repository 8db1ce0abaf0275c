/*
 * Fetches one page of product subcategories from the API. The response becomes a SearchPage,
 * paired with a null message on success or with the response's error message otherwise.
 */
package jalbera

import app.pelbetec.search.PelbeTecSearch
import app.pelbetec.search.SearchPage
import app.event.EventBridge as CardActionsView
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import mapper.toProduct
import remote.ProductApi

class PelbeTecRepositoryImpl(apiFactory: () -> ProductApi): CardActionsView {

    /**
     * The factory creates the API on first use, and that instance is then reused.
     */
    private val lazyApi: Lazy<ProductApi> = lazy(apiFactory)

    override suspend fun getPelbeTec(search: PelbeTecSearch): Pair<SearchPage, String?> {
        val categoryResult = lazyApi.value.getProductSubcategories(
            search.categoryCode,
            null,
            search.cursor,
            search.limit,
            search.name
        )
        // Any response other than Success gives an empty page plus its error message; on success,
        // missing data gives an empty list.
        return when(categoryResult) {
            is NetworkResponse.Success -> {
                // Mapping
                val products = categoryResult.body.data?.map { data ->
                    data.toProduct()
                } ?: emptyList()
                // A missing meta gives a null cursor, which PelbeTecDataSource treats as the last
                // page.
                SearchPage(
                    products,
                    categoryResult.body.meta?.nextCursor
                ) to null
            }
            else -> SearchPage(emptyList(), null) to categoryResult.errorMessage
        }
    }
}
