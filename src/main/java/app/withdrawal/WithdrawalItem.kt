package app.withdrawal

import java.math.BigDecimal
import java.util.Date

/**
 * One withdrawal as the wallet and history screens show it (mapped from WithdrawalResponse).
 */
data class WithdrawalItem(
    @JvmField val id: Long,
    @JvmField val status: String,
    @JvmField val amount: BigDecimal,
    @JvmField val fee: BigDecimal,
    @JvmField val date: Date,
    @JvmField val invoiceNumber: String,
    @JvmField val type: String,
    @JvmField val destinationName: String,
    @JvmField val destinationNumber: String,
    @JvmField val receiverName: String,
    @JvmField val imageUrl: String?,
    @JvmField val productName: String
) {
    /** The id the withdrawal detail screen opens (the withdrawal id). */
    @JvmField val transactionId: Long = id
}
