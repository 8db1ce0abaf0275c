package app.transaction.receipt

import app.receipt.Receipt
import app.receipt.ReceiptAttribute
import app.receipt.ReceiptDao
import app.receipt4.ReceiptEntryPoint
import app.ui.components.ShimmerView
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

// The receipt section's pieces under the names its Kotlin render and price-change steps use.

/** The receipt source of the screen showing the section (the detail screen's bindings). */
fun ReceiptViewModel.entryPoint(): ReceiptEntryPoint = getExternalDataSource()

/** The context the section's adapter is updated on. */
val ReceiptFragmentDelegate.coroutineContext: CoroutineContext get() = sessionProvider

/** The pending-receipt row's state: the tinted bill icon and the pending text. */
typealias FacebookClickHandler = PendingReceiptItemConfig

/** The loading placeholder's state: one shimmering row. */
fun ShimmerView.ShimmerState.setup() {
    loading = true
}

/** The receipt store the changed price is saved to: the saved receipt's DAO. */
class ReceiptSectionRepository(val dataSource: ReceiptDao)

/** Saves the receipt as the last one, replacing the saved one. */
suspend fun ReceiptDao.saveReceipt(receipt: Receipt) {
    insertReceipt(receipt)
}

/** The receipt with a new total and detail lines; the rest stays. */
fun Receipt.copy(
    price: BigDecimal = this.price,
    details: List<Pair<String, String>> = this.details,
): Receipt = Receipt(id, category, categoryCode, date, productName, price, details.map { ReceiptAttribute(it.first, it.second) })
