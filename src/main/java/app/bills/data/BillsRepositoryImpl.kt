/*
 * Wraps two lazily created APIs to serve the bills repository contract, turning network responses
 * into domain objects paired with error information. Bill listing and inquiry-field lookup return
 * a value together with an error message string. Inquiry submission instead returns error messages
 * keyed by field name. Missing numbers in payloads default to zero, and missing text defaults to
 * empty strings.
 */
package app.bills.data

import app.bills.dto.BillsResult
import app.bills.dto.BillsSearch
import app.bills.dto.PaymentDetail
import app.bills.dto.ProductField
import app.bills.dto.ProductFormParam
import app.event.EventBridge
import app.partner.PartnerProduct
import app.payment.Product
import mapper.toProduct
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import validation.ValidationRule as ProductFieldOption
import products.api.ProductsApi
import remote.ProductApi
import java.math.BigDecimal

class BillsRepositoryImpl(
    billsApiProvider: () -> ProductApi,
    inquiryApiProvider: () -> ProductsApi
) : EventBridge {

    /**
     * With lazy's default mode, each provider is called at most once, on first access to value.
     */
    private val billsApi = lazy(billsApiProvider)

    private val inquiryApi = lazy(inquiryApiProvider)

    override suspend fun getBills(search: BillsSearch, categoryCode: String): Pair<BillsResult, String?> {
        val response = billsApi.value.getProductSubcategories(categoryCode, null, search.cursor, search.limit, search.name)
        return when (response) {
            is NetworkResponse.Success -> {
                // A success with null data gives an empty product list and no error, and a null
                // meta makes the next cursor null, which ends paging in the data source.
                val products: List<Product> = response.body.data?.map { category ->
                    category.toProduct()
                } ?: emptyList()
                Pair(BillsResult(products, response.body.meta?.nextCursor), null)
            }
            else -> Pair(BillsResult(emptyList(), null), response.errorMessage)
        }
    }

    override suspend fun getBillInquiries(productIds: List<Int>): Pair<List<ProductFormParam>, String?> {
        // The ids are sent as one comma-separated string, so [3, 7] becomes "3,7". This local name
        // shadows the list parameter.
        val productIds = productIds.joinToString(",")
        val response = inquiryApi.value.getProducts(productIds)
        return when (response) {
            is NetworkResponse.Success -> {
                // Missing ids become 0 and missing keys and labels become empty strings. A
                // validation without a regex is dropped instead of becoming a rule with an empty
                // pattern.
                val productFormParam = response.body.data?.map { product ->
                    ProductFormParam(
                            product.productId ?: 0,
                            product.activePartnerProductId ?: 0,
                            product.productFields?.map { field ->
                                ProductField(field.key ?: "", field.label ?: "", field.hint, field.type,
                                        field.validations?.mapNotNull { control ->
                                            ProductFieldOption(control.regex ?: return@mapNotNull null, control.errorMessage, null)
                                        } ?: emptyList())
                            } ?: emptyList()
                    )
                }
                Pair(productFormParam ?: emptyList(), null)
            }
            else -> Pair(emptyList(), response.errorMessage)
        }
    }

    override suspend fun postBillInquiries(partnerProductId: Long, fields: Map<String, String?>): Pair<PaymentDetail?, Map<String?, String?>?> {
        // Each map entry becomes an app.partner.ProductField of key and value, and null values are
        // kept as given.
        val partnerProduct = PartnerProduct(partnerProductId,
                fields.map { field -> app.partner.ProductField(field.key, field.value) })
        return when (val response = inquiryApi.value.createPartnerProductInquiry(partnerProduct)) {
            is NetworkResponse.Success -> {
                val paymentDetail = response.body.data?.let { payload ->
                    PaymentDetail(payload.baseAmount ?: BigDecimal.ZERO, payload.fee ?: BigDecimal.ZERO, payload.message)
                }
                Pair(paymentDetail, null)
            }
            is NetworkResponse.Failure -> {
                // Structured failures map each error item's field to its message, and if a field
                // repeats, associate keeps only its last message.
                Pair(null, response.errorBody.associate { it.field to it.message })
            }
            else -> {
                // Any other failure puts the general error message under a null key, so callers
                // can tell it apart from field-level errors.
                Pair(null, mapOf(null to response.errorMessage))
            }
        }
    }
}
