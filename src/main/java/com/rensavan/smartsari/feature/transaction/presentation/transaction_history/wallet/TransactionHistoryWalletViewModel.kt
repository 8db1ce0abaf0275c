/*
 * Builds a paged transaction history list and pushes it into the base presenter's view state, with
 * a date header placed between days. The filter state starts empty, and it counts as applied once
 * either date bound or any status is set. A refresh builds a pager keyed by the current filter and
 * inserts date separators. It then caches the stream in the view model scope and sets a new view
 * state for each emission. The screen route, and so the navigation target, depends on whether the
 * presenter reports an initial state.
 */
package com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import app.transaction.history2.WithdrawalHistoryDataSource
import dates.startOfDay
import filter.ReducedStatusFilters
import filter.TransactionFilterOptions
import app.filter.FilterGroup
import app.transaction.history.TransactionHistoryContentPresenter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation.actions.ListNavigator
import app.navigation.actions.ReferralNavigator
import preferencesfactory.DralaBexProduct
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.tracker.BLTracker as Tracker
import app.withdrawal.WithdrawalFilter
import app.withdrawal.WithdrawalItem

class TransactionHistoryWalletViewModel(
    private val savedStateHandle: androidx.lifecycle.o_2,
    private val repository: ListNavigator,
    @JvmField val navigator2: ReferralNavigator,
    private val sessionPref: DralaBexProduct,
    private val factory: Tracker.EventSender
) : TransactionHistoryContentPresenter(
    repository, sessionPref, factory
) {

    /**
     * Replaced with a fresh instance by setupViews; it is read as the pager's initial key only
     * when onStateRefreshed builds a pager.
     */
    @JvmField var filterState = WithdrawalFilter()
    private val version = "v.1"
    override fun getTracker() = factory
    override fun getPreference() = sessionPref
    @JvmField var filters: List<FilterGroup> = listOf(
        ReducedStatusFilters.statusFilter,
        TransactionFilterOptions.dateFilter
    )
    override fun getVersionTag(): String = version

    override fun getScreenRoute(): ScreenRoute =
        if (isInitialState()) ScreenRoutes.walletHistoryNoTransactionsFound
        else ScreenRoutes.walletTransactionHistory

    /**
     * For example, a filter with only startDate set counts as applied even when status is empty.
     */
    override fun isFilterApplied(): Boolean =
        filterState.endDate != null || filterState.startDate != null || filterState.status.isNotEmpty()


    override fun onStateRefreshed() {
        viewModelScope.launch {
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 2,
                ),
                initialKey = filterState,
                pagingSourceFactory = { WithdrawalHistoryDataSource(savedStateHandle) }
            ).flow.map {
                // Items at 10:00 and 15:00 on one day and 09:00 the next get headers before the
                // first and third: a null before gives a null beforeDate, which differs from the
                // day's start.
                it.insertSeparators { before, after ->
                    val beforeDate = (before as? WithdrawalItem)?.date?.startOfDay()
                    // A non-WithdrawalItem after yields a null date, so no header is inserted even
                    // when the condition holds.
                    val afterDate = (after as? WithdrawalItem)?.date?.startOfDay()
                    // A date header goes before the first item of each new day
                    if (after != null && beforeDate != afterDate) {
                        (after as? WithdrawalItem)?.date
                    } else null
                }
            }.cachedIn(viewModelScope).collect {
                // isFilterApplied is copied from the current state, not recomputed from
                // filterState.
                setState(TransactionHistoryContentPresenter.ViewState(it, state.isFilterApplied))
            }
        }
    }

    override fun getFilterOptions(): List<FilterGroup> {
        return filters
    }

    override fun getFilterKey(): String = "filterWallet"

    override fun bindNavigation(navController: NavController) {
        navigator2.navigateToAddress(
            navController,
            getScreenRoute().name,
            getScreenRoute().url
        )
    }

    override fun setupViews() {
        filterState = WithdrawalFilter()
    }
}
