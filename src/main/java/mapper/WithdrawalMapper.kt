package mapper

import app.withdrawal.WithdrawalItem
import com.rensavan.smartsari.lib.wallet.dto.response.WithdrawalResponse
import java.math.BigDecimal
import java.util.Date

/** Maps the API withdrawal to the app model; missing values become empty or zero. */
fun WithdrawalResponse.toWithdrawal(): WithdrawalItem = WithdrawalItem(
    id = id ?: 0L,
    status = status.orEmpty(),
    amount = amount ?: BigDecimal.ZERO,
    fee = fee ?: BigDecimal.ZERO,
    date = createdAt ?: Date(0),
    invoiceNumber = referenceId.orEmpty(),
    type = destination?.type.orEmpty(),
    destinationName = destination?.name.orEmpty(),
    destinationNumber = accountNumber.orEmpty(),
    receiverName = receiverName.orEmpty(),
    imageUrl = iconUrl,
    productName = destination?.name.orEmpty()
)
