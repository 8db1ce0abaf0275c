package app.dralabex.detail

import android.content.Context
import app.data.remote.RemoteSource
import app.tracking.route.ScreenRoute
import app.transaction3.PageResult
import app.transaction3.Transaction
import app.transaction3.TransactionFilter
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel
import tracking.OrderTrackingView

// The game credit transaction detail's fetch: its order filter and remote page request, the
// status route, and the view model's parts under the names the fetch uses.

/** A filter of these orders only; every other criterion keeps its default. */
internal fun TransactionFilter(orderIds: List<Long>): TransactionFilter =
    TransactionFilter(orderIds, null, null, null, null, null, null, null, null, 2 + 4 + 8 + 16 + 32 + 64 + 128 + 256)

/** One page of the transactions matching the filter, and the error message. */
internal suspend fun RemoteSource.getTransactions(filter: TransactionFilter): Pair<PageResult, String?> = submitRequest(filter)

/** The status route of a transaction status, and the tracking source update (the order tracking's). */
internal object PaymentInfo {
    fun fromStatus(model: DralaBexTransactionDetailViewModel, status: String): ScreenRoute =
        OrderTrackingView.OrderTrackingHelper.mapStatus(model, status)

    fun updateSource(model: DralaBexTransactionDetailViewModel, context: Context, transaction: Transaction?) =
        OrderTrackingView.OrderTrackingHelper.updateSource(model, context, transaction)
}

internal fun ScreenRoute.source(): String = name

/** The order shown (the screen's order id argument). */
internal val DralaBexTransactionDetailViewModel.lastUpdated: Long get() = countdownStart

internal val DralaBexTransactionDetailViewModel.shareItems get() = summaryRowsLiveData
internal val DralaBexTransactionDetailViewModel.paymentStatus get() = paymentInfoLiveData
internal val DralaBexTransactionDetailViewModel.loading get() = loadingLiveData
internal val DralaBexTransactionDetailViewModel.snackbar get() = errorEvents

/** The screen state with the fields given replaced. */
internal fun DralaBexTransactionDetailViewModel.ViewState.copy(
    isLoading: Boolean = this.isLoading,
    hasError: Boolean = this.isError,
    data: Transaction? = this.transactionItem,
): DralaBexTransactionDetailViewModel.ViewState = DralaBexTransactionDetailViewModel.ViewState(isLoading, hasError, data)

// The transaction's order number, redeem code and serial number as the share lines name them.
internal val Transaction.orderId: Long get() = id
internal val Transaction.code: String? get() = referenceId
internal val Transaction.serial: String? get() = serialNumber
