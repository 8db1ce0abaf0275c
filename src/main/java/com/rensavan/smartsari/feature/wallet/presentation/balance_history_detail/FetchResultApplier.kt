/*
 * Writes the outcome of one balance history fetch into an EvroTecViewModel. apply takes the single
 * item and the optional error message from result. From them it sets the selected item and its
 * info rows, the type label, the loading flag, the view state and a snackbar message. It then
 * stores visit params for later referrer reporting.
 */
package com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail

import android.content.Context
import app.checkout.model.LabelButton
import com.rensavan.smartsari.R
import snackbar.SnackbarMessage
import app.wallet.search.BalanceHistoryItem
import app.wallet.search.DestinationResult
import app.util3.AppHelpers
import analytics2.WalletEvroTecVisitParams
import evrotec.ReloadAction
import java.text.SimpleDateFormat
import java.util.Locale

class FetchResultApplier(
    private val model: EvroTecViewModel,
    private val context: Context,
    private val transactionItem: BalanceHistoryItem?,
    private val result: Pair<DestinationResult, String?>
) {
    fun apply() {
        model.selectedItem.value = transactionItem
        // No item gives an empty row list. Otherwise there are three rows: the date in the device
        // locale, such as "Mar 05, 02.30 PM", the invoice number with a copy button whose action
        // holds the model, and the payment channel.
        model.infoItems.value = if (transactionItem == null) emptyList() else listOf(
            LabelButton(
                context.getString(R.string.shared_res_date),
                SimpleDateFormat(
                    "MMM dd, hh.mm a",
                    Locale.getDefault()
                ).format(transactionItem.date), null, null, 12
            ),
            LabelButton(
                context.getString(R.string.shared_res_invoice_no), transactionItem.invoiceNo,
                context.getString(R.string.shared_res_copy), ReloadAction(model)
            ),
            LabelButton(
                context.getString(R.string.shared_res_payment_channel),
                transactionItem.paymentChannel, null, null, 12
            ),
        )
        if (transactionItem != null) {
            // Any type other than exactly "cashback" counts as a top-up.
            val isCashback = transactionItem.type == "cashback"
            model.typeLabel.value = if (isCashback) "type_cashback" else "type_topup"
        }
        model.loading.value = false

        val errorMessage = result.second
        model.setState(
            EvroTecViewModel.ViewState(
                isError = !errorMessage.isNullOrBlank(),
                balanceHistoryItem = transactionItem,
            )
        )
        // A non-null message is posted even if it is blank, while isError above is set only for
        // non-blank text.
        if (errorMessage != null) {
            model.snackbarMessage.value = SnackbarMessage.Tone.ERROR to errorMessage
        }
        // Without an item, the visit params from an earlier load stay in place.
        if (transactionItem != null) {
            model.sourceVisitParams = WalletEvroTecVisitParams(
                AppHelpers.getBalanceTypeLabel(
                    context,
                    transactionItem.type, transactionItem.amount
                ),
                transactionItem.total,
                transactionItem.date.time,
                transactionItem.status,
                transactionItem.title
            )
        }
    }
}
