package app.wallet.search

import java.util.Date

/**
 * One balance history entry as the wallet screens show it (mapped from BalanceHistoryResponse).
 * Fields are plain JVM fields because the Java screens read them directly.
 */
data class BalanceHistoryItem(
    @JvmField val id: String,
    @JvmField val description: String?,
    @JvmField val status: String,
    @JvmField val amount: String,
    @JvmField val currencyCode: String,
    @JvmField val balanceType: String,
    @JvmField val productOrderId: Long?,
    @JvmField val transactionId: Long?,
    @JvmField val invoiceGroupId: String,
    @JvmField val paymentMethod: String?,
    @JvmField val paymentChannel: String?,
    @JvmField val createdAt: Date,
    @JvmField val updatedAt: Date?,
    @JvmField val expiresAt: Date?,
    @JvmField val iconUrl: String?,
    @JvmField val transactionType: String,
    @JvmField val invoiceUrl: String
) {
    /** The entry kind, e.g. "add_balance" or "withdrawal". */
    @JvmField val type: String = transactionType

    @JvmField val title: String? = description

    /** The entry's text as the search row shows it. */
    @JvmField val text: String? = description

    @JvmField val value: String = amount

    @JvmField val total: String = amount

    @JvmField val timestamp: Date = createdAt

    @JvmField val date: Date = createdAt

    @JvmField val lastUpdated: Date? = updatedAt

    /** The pending payment page of a top-up, or the invoice of a paid entry. */
    @JvmField val url: String? = invoiceUrl.ifBlank { null }

    @JvmField val receiptUrl: String? = invoiceUrl.ifBlank { null }

    @JvmField val invoiceNo: String = invoiceGroupId

    @JvmField val payBeforeDate: Date? = expiresAt

    @JvmField val expiryDate: Date? = expiresAt

    /** The product order behind a purchase entry. */
    @JvmField val orderId: Long? = productOrderId

    /** The withdrawal behind a withdrawal entry. */
    @JvmField val withdrawalId: Long? = if (transactionType == "withdrawal") transactionId else null
}
