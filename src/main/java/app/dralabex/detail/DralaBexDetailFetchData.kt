/*
 * Loads one transaction whose order id is the view model's lastUpdated and spreads it over the
 * detail view model: the stored order transaction, payment info, summary, price and item sections,
 * share lines, then loading, state and error message. It runs as a suspend block over a
 * CoroutineScope and does not use the scope.
 */
package app.dralabex.detail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.Context
import snackbar.SnackbarMessage
import app.transaction3.TransactionFilter
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel

class DralaBexDetailFetchData(private val model: DralaBexTransactionDetailViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
  /** The form the screen's loading observer launches it in (CoroutineUtils.launch). */
  constructor(model: DralaBexTransactionDetailViewModel, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model, context)

  override suspend fun invoke(scope: CoroutineScope) = fetchData()

  suspend fun fetchData() {
    val orderIds = listOf(model.lastUpdated)
    val (tracking, errorMessage) = model.tracker.service.getTransactions(TransactionFilter(orderIds = orderIds))
    // Only the first returned item is used; when none comes back, transaction is null and every
    // later step receives null.
    val transaction = tracking.items.firstOrNull()
    // The status section's retry submits this order again.
    model.orderRepository.transaction = transaction

    // A missing transaction or missing status becomes an empty status string.
    model.paymentInfo = PaymentInfo.fromStatus(model, transaction?.status ?: "")
    model.trackingHelper.log(model.paymentInfo.source(), "after fetch data, status = ${transaction?.status}")

    model.populateSummary(context, transaction)
    model.populatePriceDetail(context, transaction)
    model.populateDetailItems(context, transaction)

    // Lines shown when sharing the redeem code
    model.shareItems.value = listOf(
        context.getString(R.string.game_credits_transaction_code_share_header, transaction?.orderId) to null,
        context.getString(R.string.shared_res_code) to (transaction?.code ?: ""),
        context.getString(R.string.shared_res_sn) to (transaction?.serial ?: ""),
        context.getString(R.string.shared_res_terms) to "g.co/playtermsph",
        context.getString(R.string.shared_res_how_to_redeem) to "g.co/redeemplayph"
    )

    model.paymentStatus.value = model.paymentInfo
    model.loading.value = false
    // hasError is set only for a non-blank message, yet the next line still shows a blank one in
    // the snackbar.
    model.setState(model.state.copy(isLoading = false, hasError = !errorMessage.isNullOrBlank(), data = transaction))
    errorMessage?.let { model.snackbar.value = SnackbarMessage.Tone.ERROR to it }
    // Runs last, after the state and payment status are published.
    PaymentInfo.updateSource(model, context, transaction)
  }
}
