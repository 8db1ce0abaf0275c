package source

import androidx.paging.PagingSource
import app.event.EventBridge
import app.payment.LineItem
import app.repository.ProductPartnerDataSource

/** Makes the paged denomination source of one operator for the e-load denomination list. */
class ProductPartnerDataSourceFactory(private val productApi: EventBridge) {
    // The source filters the products by the id it is given.
    @Suppress("UNCHECKED_CAST")
    fun create(operatorId: Int): PagingSource<String, LineItem> =
        ProductPartnerDataSource(operatorId, productApi) as PagingSource<String, LineItem>
}
