package app.data.remote

import app.transaction3.Transaction
import com.rensavan.smartsari.lib.transaction.dto.response.OrderResponse
import java.math.BigDecimal
import java.util.Date

/**
 * An order from the API as a Transaction. An order holds one item; its product, number and
 * amounts come from that item. Missing amounts are zero, a missing date is now.
 */
fun OrderResponse.toTransaction(): Transaction {
    val item = orderItems?.firstOrNull()
    val extra = item?.extraData
    val price = item?.sellingPrice ?: BigDecimal.ZERO
    val discount = item?.discount ?: BigDecimal.ZERO
    return Transaction(
        id ?: 0L,
        status,
        failedReason,
        item?.categoryCode,
        item?.productName ?: item?.partnerProductName,
        item?.productDescription ?: item?.description,
        item?.imageUrl,
        item?.subcategoryId,
        extra?.phoneNumber,
        extra?.accountId,
        extra?.accountName,
        item?.partnerSerialNumber,
        item?.invoiceId,
        invoiceGroup?.id,
        invoiceGroup?.paymentMethod,
        null,
        createdAt ?: Date(),
        invoiceGroup?.amount ?: price.subtract(discount),
        price,
        discount,
        extra?.fee ?: BigDecimal.ZERO,
        extra?.baseAmount ?: price
    )
}
