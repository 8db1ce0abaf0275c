/*
 * Waits two seconds, then sets the view model's pending-request flag and asks it to fetch bills
 * items for the given name. Both invoke forms run the same body, and the scope argument is
 * ignored.
 */
package app.bills.list

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class SearchWithIdleJob(
    private val model: BillsProductListViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java search handler launches: the block's completion is not known yet. */
    constructor(model: BillsProductListViewModel, name: String, completion: Continuation<*>?) : this(model, name)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // delay is cancellable, so if the calling coroutine is cancelled during the wait, the
        // fetch never runs.
        delay(IDLE_TIMEOUT)
        model.hasPendingRequest = true
        model.fetchBillsItems(name)
    }

    companion object {
        private const val IDLE_TIMEOUT = 2000L
    }
}
