package jalbera

import app.pelbetec.search.PelbeTecSearch
import app.pelbetec.search.SearchPage
import app.ui.cards.CardActionsView
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import mapper.toProduct
import remote.ProductApi

class PelbeTecRepositoryImpl(apiFactory: () -> ProductApi): CardActionsView {

    /**
     * The API is built on first use and reused for every later page.
     */
    private val lazyApi: Lazy<ProductApi> = lazy(apiFactory)

    /**
     * Returns the page with a null message on success, or an empty page with the response's error
     * message.
     */
    override suspend fun getPelbeTec(search: PelbeTecSearch): Pair<SearchPage, String?> {
        val categoryResult = lazyApi.value.getProductSubcategories(
            categoryCode = search.categoryCode,
            cursor = search.cursor,
            limit = search.limit,
            name = search.name,
            showInactive = null
        )
        return when(categoryResult) {
            is NetworkResponse.Success -> {
                // Mapping
                val products = categoryResult.body.data?.map { data ->
                    data.toProduct()
                } ?: emptyList()
                SearchPage(
                    items = products,
                    cursor = categoryResult.body.meta?.cursor
                ) to null
            }
            else -> SearchPage(items = emptyList(), cursor = null) to categoryResult.errorMessage
        }
    }
}
