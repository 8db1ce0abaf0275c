/*
 * Fetches one order by the view model's timestamp and spreads its first returned item over the
 * detail screen's state. Product is mapped from the status before the sections are built, and
 * loading and view state are set only after all three sections are built. FetchDataCoroutine wraps
 * this as a launchable job.
 */
package app.eload.detail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.Context
import com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel
import app.transaction3.TransactionFilter
import snackbar.SnackbarMessage
import tracking.OrderTrackingView

suspend fun ELoadTransactionDetailViewModel.fetchData(context: Context) {
    val transactionFilter = TransactionFilter(orderIds = listOf(timestamp))

    val (orderServiceResponse, errorMessage) = repository.service.fetch(transactionFilter)
    // No items gives a null item, so the status below is mapped from an empty string.
    val transactionItem = orderServiceResponse.items.firstOrNull()
    // The status section's retry submits this order again.
    analytics.transaction = transactionItem

    product = OrderTrackingView.OrderTrackingHelper.mapStatus(this, transactionItem?.status ?: "")
    trackingHelper.log(product.label(), "after fetch data, status = ${transactionItem?.status}")
    buildDetailItems(context, transactionItem)
    buildPriceBreakdown(context, transactionItem)
    buildReceiptState(context, transactionItem)

    productState.value = product
    isLoading.value = false
    // A null, empty or blank message counts as no error.
    val isError = !(errorMessage.isNullOrBlank())
    setState(ELoadTransactionDetailViewModel.ViewState(false, isError, transactionItem))
    errorMessage?.let { errors.value = SnackbarMessage.Tone.ERROR to it }
    OrderTrackingView.OrderTrackingHelper.updateSource(this, context, transactionItem)
}

/** The fetch above as a launchable job, as the screen's loading observer launches it. */
class FetchDataCoroutine(
    private val viewModel: ELoadTransactionDetailViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the fetch runs in the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchData(context)
}
