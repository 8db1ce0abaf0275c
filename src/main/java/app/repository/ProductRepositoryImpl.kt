/*
 * Wraps a lazily created ProductApi and turns each network response into app models paired with an
 * optional error message. Each method calls one remote endpoint and, on success, maps the body
 * into domain objects with null second element. On any other response it returns an empty result
 * together with that response's message.
 */
package app.repository

import app.event.EventBridge
import mapper.toProduct
import app.payment.Detail
import app.payment.Invoice
import app.payment.LineItem
import app.payment.TutorialEntry
import app.payment.Product
import app.util.AppUtils
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import java.math.BigDecimal
import remote.ProductApi
import remote.getProductSubcategories

internal class ProductRepositoryImpl internal constructor(productApi: () -> ProductApi) : EventBridge {
    /**
     * lazy invokes the factory only on the first read of remoteSource; every later call reuses the
     * same ProductApi instance.
     */
    private val repository = lazy(productApi)
    private val remoteSource
        get() = repository.value

    /**
     * The ids are sent as one comma-separated string, e.g. [3, 7] becomes "3,7"; an empty list
     * sends an empty string.
     */
    override suspend fun getPartnerProducts(
        ids: List<Int>,
        filter: String?,
        limit: Int?
    ): Pair<Invoice, String?> = remoteSource.getPartnerProducts(ids.joinToString(","), filter, limit)
        .run {
            if (this is NetworkResponse.Success) {
                Pair(
                    Invoice(
                        items = body.data?.partnerProducts?.map {
                            // Missing ids fall back to 0, missing prices and discounts to
                            // BigDecimal.ZERO and missing text to an empty string, while subtitle,
                            // carrier and denomination stay nullable.
                            LineItem(
                                id = it.id ?: 0, price = it.sellingPrice ?: BigDecimal.ZERO,
                                discount = it.discount ?: BigDecimal.ZERO, status = it.status.orEmpty(),
                                detail = Detail(
                                    id = it.product?.id ?: 0, title = it.product?.name.orEmpty(),
                                    subtitle = it.product?.description,
                                    providerId = it.product?.subcategoryId ?: 0, meta = Detail(
                                        carrier = it.product?.metadata?.carrierId,
                                        denomination = it.product?.metadata?.denom
                                    )
                                )
                            )
                        } ?: listOf(),
                        currency = body.meta?.currency
                    )
                    , null)
            } else {
                // On failure the invoice has no items and a null currency, and the message
                // explains the failure.
                Pair(Invoice(listOf(), null), message)
            }
        }

    override suspend fun getTutorials(limit: Int): Pair<List<TutorialEntry>, String?> =
        remoteSource.getTutorials(limit).run {
            if (this is NetworkResponse.Success) {
                Pair(body.data?.map {
                    // The tutorial's thumbnail is taken from the remote iconUrl field and may stay
                    // null.
                    TutorialEntry(id = it.id ?: 0, url = it.url.orEmpty(),
                        title = it.title.orEmpty(), thumbnail = it.iconUrl)
                }.orEmpty(), null)
            } else {
                Pair(listOf(), message)
            }
        }

    /**
     * The third remote argument is always null, and unlimited is passed on as the request limit.
     */
    override suspend fun getSubcategories(
        keyword: String?,
        prime: Boolean?,
        unlimited: Int?,
        ppob: String?
    ): Pair<List<Product>, String?> =
        remoteSource.getProductSubcategories(keyword, prime, null, limit = unlimited, ppob = ppob).run {
            if (this is NetworkResponse.Success) {
                Pair(body.data?.map {
                   // Field mapping for subcategories is delegated entirely to toProduct.
                   it.toProduct()
                }.orEmpty(), null)
            } else {
                Pair(listOf(), message)
            }
        }
}
