/*
 * Loads the voucher list from the provider holder into one immutable State and lists each voucher
 * once per unit of its quota. load and refresh both call fetchVouchers. It sets isLoading, runs
 * the request in viewModelScope on the injected context, and then writes one final state with the
 * error flag, the cleared loading flag and the expanded list.
 */
package com.rensavan.smartsari.feature.voucher.presentation.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.voucher.model.Voucher
import app.navigation.actions.FormNavigator
import app.navigation.actions.FragmentNavigator
import app.navigation.actions.UrlNavigator
import provider.holders.ProviderHolder
import app.event.EventBridge as ViewState
import app.ui.cards.CardActionsView
import validation.FormValidator
import app.viewmodel.StateViewModel
import kotlin.coroutines.CoroutineContext

class VoucherListViewModel(
    val coroutineContext: CoroutineContext,
    val providerHolder: ProviderHolder,
    val formValidator: FormValidator,
    @JvmField val fragmentNavigator: FragmentNavigator,
    @JvmField val formNavigator: FormNavigator,
    @JvmField val urlNavigator: UrlNavigator,
    val cardActionsView: CardActionsView,
) : StateViewModel<VoucherListViewModel.State>(State()) {

    /** Opens a voucher's detail screen. */
    @JvmField val voucherNavigator = app.voucher.VoucherNavigator()

    /** Opens the bills product list of a water or electricity voucher's category. */
    @JvmField val payBillsNavigator: app.form.FormValidator = object : app.form.FormValidator {}

    /** Loads the vouchers again (retry and pull-to-refresh). */
    fun refresh() = fetchVouchers()

    fun load() = fetchVouchers()

    fun fetchVouchers() {
        // A call made while a fetch is still running returns at once, so a repeated refresh never
        // starts a second request.
        if (state.isLoading) return
        setState(state.copy(isLoading = true))
        viewModelScope.launch(coroutineContext) {
            // The result is a pair: first is the voucher list, which may be null, and second is an
            // error text.
            val result = providerHolder.provider.get(null, null)
            val flattenVouchers = mutableListOf<Voucher>()
            (result.first)?.let {
                // Each voucher is repeated once per unit of its quota
                for (v in it) {
                    // A quota of 3 adds the same voucher three times. A quota of 0 or less gives
                    // an empty range, so the voucher is left out.
                    for (i in 1..v.quota) {
                        flattenVouchers.add(v)
                    }
                }
            }
            // isError is true only for a non-null, non-blank error text. A null list still ends as
            // an empty list, so vouchers is not null after any fetch.
            setState(state.copy(isError = result.second?.isNotBlank() == true, isLoading = false, vouchers = flattenVouchers))
        }
    }

    data class State(
        @JvmField val isError: Boolean = false,
        @JvmField val isLoading: Boolean = false,
        val vouchers: List<Voucher>? = null,
    ) : ViewState {
        /**
         * isEmpty is false while vouchers is null, before the first load finishes.
         */
        @JvmField val isEmpty = vouchers?.isEmpty() == true
    }

}
