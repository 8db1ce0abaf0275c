package app.voucher.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** The check of a voucher code against a product and an order total. */
class VoucherRawBody(
    @SerializedName("voucher_code") val id: String?,
    @SerializedName("partner_product_id") val userId: Long?,
    @SerializedName("order_total") val total: BigDecimal?
)
