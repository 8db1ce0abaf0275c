/*
 * Presenter for the product transaction history. It builds a paging stream over
 * TransactionHistoryDataSource keyed by the current filter, inserts a date separator wherever the
 * day changes, and pushes each result to the shared view state. Filter groups are picked once at
 * construction from a config toggle, and isFilterApplied derives from filterState. The screen
 * route used for tracking and navigation depends on whether the presenter is in its initial state.
 */
package com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.rensavan.smartsari.lib.bills.remote_config.BillsConfigToggle
import com.rensavan.smartsari.lib.bills.remote_config.BillsConfigToggleImpl
import app.transaction.history2.TransactionHistoryDataSource
import dates.startOfDay
import filter.ProductFilters
import filter.StatusFilters
import filter.TransactionFilterOptions
import app.transaction.history.TransactionHistoryContentPresenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation.actions.ListNavigator
import app.navigation.actions.UrlNavigator
import app.filter.FilterGroup
import preferencesfactory.DralaBexProduct
import app.data.remote.RemoteSource
import app.tracker.BLTracker as EventTracker
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.transaction3.Transaction
import app.transaction3.TransactionFilter

class TransactionHistoryProductViewModel(
    private val remoteSource: RemoteSource,
    @JvmField val listNavigator: ListNavigator,
    private val urlNavigator: UrlNavigator,
    private val sessionPref: DralaBexProduct,
    private val eventSender: EventTracker.EventSender,
    toggle: BillsConfigToggle
) : TransactionHistoryContentPresenter(listNavigator, sessionPref, eventSender) {

    private val version = "v.1"

    /**
     * Passed to the Pager as its initial key, so a change takes effect on the next
     * onStateRefreshed.
     */
    @JvmField var filterState = TransactionFilter()

    /**
     * The product group depends on the toggle; the cast needs a BillsConfigToggleImpl, or
     * construction throws ClassCastException.
     */
    @JvmField var filters: List<FilterGroup> = listOf(
        if ((toggle as BillsConfigToggleImpl).isEnabled()) {
            ProductFilters.productFilterTrue.value
        } else {
            ProductFilters.productFilterFalse.value
        },
        StatusFilters.statusFilter,
        TransactionFilterOptions.dateFilter
    )

    override fun getScreenRoute(): ScreenRoute {
        // Uses the no-transactions route while isInitialState holds.
        return if (isInitialState) ScreenRoutes.historyNoTransactionsFound else ScreenRoutes.historyHome
    }

    override fun isFilterApplied(): Boolean {
        // Any date bound or any non-empty category, status or failed-reason list counts as
        // applied; for example, setting only startDate gives true.
        return filterState.endDate != null || filterState.startDate != null ||
                filterState.categoryCodes.isNotEmpty() || filterState.status.isNotEmpty()
                || filterState.failedReasons.isNotEmpty()
    }

    override fun getTracker(): EventTracker.EventSender = eventSender

    override fun getPreference(): DralaBexProduct = sessionPref

    override fun getVersionTag(): String = version

    override fun onStateRefreshed() {
        viewModelScope.launch {
            // A new Pager is built on each refresh, and cachedIn keeps its loaded pages within
            // viewModelScope.
            val newResultStream = Pager(
                PagingConfig(pageSize = 10, prefetchDistance = 2),
                filterState
            ) { TransactionHistoryDataSource(remoteSource) }
                .flow
                .map { pagingData ->
                    // Insert the date of the next item whenever the day changes
                    pagingData.insertSeparators { before, after ->
                        val beforeDate = (before as? Transaction)?.createdAt?.startOfDay()
                        val afterDate = (after as? Transaction)?.createdAt?.startOfDay()
                        // At the top, before is null, so the first row gets a header. For Monday
                        // then Tuesday rows, Tuesday's createdAt goes between them, and nothing
                        // follows the last row because after is null.
                        if (after == null || beforeDate == afterDate) {
                            null
                        } else {
                            (after as? Transaction)?.createdAt
                        }
                    }
                }
                .cachedIn(viewModelScope)

            newResultStream.collect {
                // Keeps the filter flag from the current state instead of recomputing it from
                // filterState.
                setState(TransactionHistoryContentPresenter.ViewState(it, state.isFilterApplied))
            }
        }
    }

    override fun getFilterOptions(): List<FilterGroup> {
        return filters
    }

    override fun getFilterKey(): String {
        return "filterProduct"
    }

    override fun bindNavigation(controller: NavController) {
        // The route's name and url are both read from getScreenRoute at call time, so the page
        // opened follows isInitialState.
        urlNavigator.navigateToWebPage(controller, getScreenRoute().name, getScreenRoute().url)
    }

    override fun setupViews() {
        // initialize filter
        filterState = TransactionFilter()
    }
}
