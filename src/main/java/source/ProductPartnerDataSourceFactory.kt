package source

import androidx.paging.PagingSource
import app.event.EventBridge
import app.payment.LineItem
import app.repository.ProductPartnerDataSource
import lookup.ItemLookup

/**
 * Makes the paged denomination source of one operator (e-load) or game (game credit) for the
 * denomination lists.
 */
class ProductPartnerDataSourceFactory(private val productApi: EventBridge) : ItemLookup {
    // The source filters the products by the id it is given.
    @Suppress("UNCHECKED_CAST")
    fun create(operatorId: Int): PagingSource<String, LineItem> =
        ProductPartnerDataSource(operatorId, productApi) as PagingSource<String, LineItem>

    override fun getItem(i: Int): PagingSource<String, LineItem> = create(i)
}
