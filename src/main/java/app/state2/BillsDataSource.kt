package app.state2

import app.bills.dto.ProductFormParam
import app.event.EventBridge

/**
 * The bill form's source: the inquiry form (its fields) of one biller product. fetch gives the
 * error message (null on success) and the form, null when the product has none.
 */
class BillsDataSource(private val repo: EventBridge) {
    suspend fun fetch(billerId: Int): Pair<String?, ProductFormParam?> {
        val (forms, error) = repo.getBillInquiries(listOf(billerId))
        return Pair(error, forms.firstOrNull())
    }
}
