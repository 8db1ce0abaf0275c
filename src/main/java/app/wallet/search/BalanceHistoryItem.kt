package app.wallet.search

import java.util.Date

/**
 * One balance history entry as the wallet screens show it (mapped from BalanceHistoryResponse).
 */
data class BalanceHistoryItem(
    val id: String,
    val description: String?,
    val status: String,
    val amount: String,
    val currencyCode: String,
    val balanceType: String,
    val productOrderId: Long?,
    val transactionId: Long?,
    val invoiceGroupId: String,
    val paymentMethod: String?,
    val paymentChannel: String?,
    val createdAt: Date,
    val updatedAt: Date?,
    val expiresAt: Date?,
    val iconUrl: String?,
    val transactionType: String,
    val invoiceUrl: String
) {
    /** The entry kind, e.g. "add_balance" or "withdrawal". */
    val type: String get() = transactionType
}
