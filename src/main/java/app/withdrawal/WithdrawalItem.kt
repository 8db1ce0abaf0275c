package app.withdrawal

import java.math.BigDecimal
import java.util.Date

/**
 * One withdrawal as the wallet and history screens show it (mapped from WithdrawalResponse).
 */
data class WithdrawalItem(
    val id: Long,
    val status: String,
    val amount: BigDecimal,
    val fee: BigDecimal,
    val date: Date,
    val invoiceNumber: String,
    val type: String,
    val destinationName: String,
    val destinationNumber: String,
    val receiverName: String,
    val imageUrl: String?,
    val productName: String
)
