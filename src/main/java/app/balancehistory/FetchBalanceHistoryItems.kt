/*
 * Builds the paged balance history from BalanceHistoryDataSource, puts a Date header before each
 * run of same-day items, and stores every PagingData emission in the view model as a new
 * ViewState. The function suspends while it collects, so the caller's coroutine stays busy until
 * collection is cancelled.
 */
package app.balancehistory

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel
import app.voucher.remote.BalanceHistoryDataSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import app.wallet.search.BalanceHistoryItem
import app.util.AppUtils

suspend fun BalanceHistoryViewModel.fetchBalanceHistoryItems(){
    // Pages hold 15 items, and the next page is requested once the list is within 2 items of its
    // loaded end.
    val pagingConfig = PagingConfig(pageSize = 15, prefetchDistance = 2)
    val flow = Pager(pagingConfig, null) { BalanceHistoryDataSource(tracker) }.flow
        .map { data ->
            data.insertSeparators { before, after ->
                val startOfDay =
                    (before as? BalanceHistoryItem)?.date?.run { AppUtils.startOfDay(this) }
                // Example: with before null (list start) and after on day D, the two starts of day
                // differ (null versus D), so a header goes in; two items on the same day compare
                // equal and get none.
                val startOfDay2 =
                    (after as? BalanceHistoryItem)?.date?.run { AppUtils.startOfDay(this) }
                // A date header goes in front of every item that starts a new day
                if (after != null && startOfDay != startOfDay2) {
                    // The header is the item's full date, not its start of day; the adapter prints
                    // only the day.
                    return@insertSeparators (after as? BalanceHistoryItem)?.date
                }
                null
            }
        }
        .cachedIn(viewModelScope)
    flow.collect { items ->
        val balanceHistoryItems = state
        // Each emission replaces the whole view state.
        setState(BalanceHistoryViewModel.ViewState(items))
    }
}
