package bills.detail

import android.content.Context
import app.checkout.model.PriceBreakdown
import app.data.remote.RemoteSource
import app.product.price.ProductPriceInfo
import app.tracking.route.ScreenRoute
import app.transaction3.PageResult
import app.transaction3.Transaction
import app.transaction3.TransactionFilter
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel
import core.service.ServiceHolder
import java.math.BigDecimal
import java.util.Date
import receipt.ReceiptEntity
import tracking.OrderTrackingView

// The bills transaction detail's fetch: the order filter, the remote page request, the status
// mapping and the detail, price and receipt parts published from the transaction (as the e-load
// detail builds its own).

/** A filter of these orders only; every other criterion keeps its default. */
internal fun TransactionFilter(orderIds: List<Long>): TransactionFilter =
    TransactionFilter(orderIds, null, null, null, null, null, null, null, null, 2 + 4 + 8 + 16 + 32 + 64 + 128 + 256)

internal val ServiceHolder.remoteDataSource: RemoteSource get() = service

/** One page of the transactions matching the filter, and the error message. */
internal suspend fun RemoteSource.fetchTransactions(filter: TransactionFilter): Pair<PageResult, String?> = submitRequest(filter)

/** The tracking route of the transaction's status. */
internal fun BillsTransactionDetailViewModel.mapStatus(status: String): ScreenRoute =
    OrderTrackingView.OrderTrackingHelper.mapStatus(this, status)

internal fun ScreenRoute.logTag(): String = name

/** The detail rows (invoice, date and time, account name, phone number): the view model's own. */
internal fun BillsTransactionDetailViewModel.publishItems(context: Context, transaction: Transaction?) =
    updateTransactionInfo(context, transaction)

/** The receipt: product, account name and serial number, and the bill amount. */
internal fun BillsTransactionDetailViewModel.publishReceipt(context: Context, transaction: Transaction?) {
    val rows = listOf(
        context.getString(R.string.shared_res_product) to (transaction?.productName ?: "-"),
        context.getString(R.string.shared_res_account_name) to (transaction?.accountName ?: "-"),
        context.getString(R.string.shared_res_serial_no) to (transaction?.serialNumber ?: "-"),
    )
    val typeLabel = locator.ServiceLocator.getTypeLabel(context, transaction?.type)
    val amount = transaction?.amount ?: BigDecimal.ZERO
    priceLiveData.value = ProductPriceInfo(transaction?.productName ?: "", typeLabel, amount, context.getString(R.string.shared_res_buying_price))
    receiptLiveData.value = ReceiptEntity(typeLabel, transaction?.type, transaction?.date ?: Date(), transaction?.productName ?: "", amount, rows)
}

/** The price lines (price, and the discount when above zero) and the total paid. */
internal fun BillsTransactionDetailViewModel.publishPriceBreakdown(context: Context, transaction: Transaction?) {
    val lines = if (transaction == null) emptyList() else buildList {
        add(context.getString(R.string.shared_res_price) to (transaction.price ?: BigDecimal.ZERO))
        transaction.discount?.takeIf { it > BigDecimal.ZERO }?.let { add(context.getString(R.string.shared_res_discount_label) to it.negate()) }
    }
    summaryLiveData.value = PriceBreakdown(lines, transaction?.amount ?: BigDecimal.ZERO)
}

/** Tells the order tracking the transaction now shown. */
internal fun BillsTransactionDetailViewModel.updateTrackingEventSource(context: Context, transaction: Transaction?) =
    OrderTrackingView.OrderTrackingHelper.updateSource(this, context, transaction)

/** The screen state with the fields given replaced. */
internal fun BillsTransactionDetailViewModel.ViewState.copy(
    isLoading: Boolean = this.isLoading,
    isError: Boolean = this.isError,
    transactionItem: Transaction? = this.transactionItem,
): BillsTransactionDetailViewModel.ViewState = BillsTransactionDetailViewModel.ViewState(isLoading, isError, transactionItem)
