/*
 * Loads one bills transaction, using the view model's timestamp as its order id, and spreads the
 * result across the view model: status mapping, a log entry, published sections, live data, view
 * state, an error snackbar and tracking. The repository returns a pair whose first part holds the
 * items and whose second part holds an optional message.
 */
package bills.detail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.Context
import app.transaction3.TransactionFilter
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel
import snackbar.SnackbarMessage

class BillsFetchDataContinuation(
  private val model: BillsTransactionDetailViewModel,
  private val context: Context
) : suspend (CoroutineScope) -> Unit {
  /** The form the screen's loading observer launches it in (CoroutineUtils.launch). */
  constructor(model: BillsTransactionDetailViewModel, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model, context)

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    val filter = TransactionFilter(orderIds = listOf(model.timestamp))
    val result = model.billsRepository.remoteDataSource.fetchTransactions(filter)
    // Only the first item is used; an empty list leaves item null, which maps an empty status and
    // is passed to every publisher below.
    val item = result.first.items.firstOrNull()
    // The status section's retry submits this order again.
    model.configProvider.transaction = item
    // paymentInfo must be assigned here because the log call and paymentLiveData below both read
    // it.
    model.paymentInfo = model.mapStatus(
      status = item?.status.orEmpty()
    )
    model.cacheStore.log(
      model.paymentInfo.logTag(),
      "after fetch data, status = ${item?.status}"
    )

    model.publishItems(context, item)
    model.publishReceipt(context, item)
    model.publishPriceBreakdown(context, item)

    model.paymentLiveData.value = model.paymentInfo
    model.loadingLiveData.value = false

    // A non-blank message in the response marks the fetch as failed
    model.setState(
      model.state.copy(
        isLoading = false,
        isError = !result.second.isNullOrBlank(),
        transactionItem = item
      )
    )

    // Any non-null message is shown, even a blank one, although isError stays false in that case.
    result.second?.let { model.errors.value = SnackbarMessage.Tone.ERROR to it }

    // Tracking runs last, with the same possibly null item.
    model.updateTrackingEventSource(context, item)
  }
}
