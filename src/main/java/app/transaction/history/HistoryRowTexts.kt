package app.transaction.history

import android.content.Context
import app.transaction.TransactionItemView
import com.rensavan.smartsari.R

/** The history row's label for a transaction category code; unknown codes are shown as they are. */
fun transactionTypeLabel(context: Context, type: String?): String = when (type) {
    "e_load" -> context.getString(R.string.shared_res_buy_eload)
    "game_credit" -> context.getString(R.string.shared_res_game_credits)
    "water" -> context.getString(R.string.shared_res_water)
    "electricity" -> context.getString(R.string.shared_res_electricity)
    else -> type.orEmpty()
}

/** The history row's status badge for a raw status, grouped as the history filter groups them. */
fun statusBadgeFor(context: Context, status: String?): TransactionItemView.Status = when (status) {
    "completed" -> TransactionItemView.Status.Good(context.getString(R.string.transaction_status_success))
    "in_progress", "created", "invoiced", "paid", "pending" -> TransactionItemView.Status.Secondary(context.getString(R.string.transaction_status_processing))
    "payment_failed", "razer_stuck" -> TransactionItemView.Status.Warning(context.getString(R.string.transaction_status_pending))
    "failed", "refunded" -> TransactionItemView.Status.Bad(context.getString(R.string.transaction_status_failed))
    else -> TransactionItemView.Status.Neutral(context.getString(R.string.transaction_status_unknown))
}
