/*
 * Loads one voucher's detail by its code on the injected coroutine context and publishes it as
 * screen state. fetchVoucherDetails calls appBridge.start, asks the provider for the key, calls
 * appBridge.dismiss, then sets isError from the result's second half or stores the first half in
 * both the state and the voucher field. Set voucherCode before fetching; refresh and loadVoucher
 * run the same fetch.
 */
package com.rensavan.smartsari.feature.voucher.presentation.detail

import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.event.EventBridge
import kotlinx.coroutines.launch
import app.voucher.model.Voucher
import app.voucher.model.VoucherDetail
import app.navigation.actions.FormNavigator
import app.navigation.actions.FragmentNavigator
import app.navigation.actions.UrlNavigator
import provider.holders.ProviderHolder
import app.form.FormValidator
import app.viewmodel.StateViewModel
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

class VoucherDetailViewModel(
    private val context: CoroutineContext,
    private val holder: ProviderHolder,
    @JvmField val appBridge: AppBridge,
    @JvmField val formValidator: FormValidator,
    @JvmField val fragmentNavigator: FragmentNavigator,
    @JvmField val formNavigator: FormNavigator,
    @JvmField val urlNavigator: UrlNavigator
) : StateViewModel<VoucherDetailViewModel.State>(VoucherDetailViewModel.State()) {

    @JvmField var voucher: Voucher? = null
    var voucherCode: String? = null

    fun fetchVoucherDetails() {
        appBridge.start()
        viewModelScope.launch(context) {
            // A null voucherCode is sent as an empty key; a non-null second marks an error, and a
            // non-null first carries the detail.
            val result = holder.provider.fetchByKey(key = voucherCode.orEmpty())
            appBridge.dismiss()

            result.second?.let {
                setState(state.copy(isError = true))
            }

            // Both halves are checked independently, so a result carrying both ends with isError
            // false, because this later setState overwrites the earlier one.
            val data = result.first
            if (data != null) {
                voucher = Voucher(
                    data.title,
                    data.voucherCode,
                    data.startTime,
                    data.endTime,
                    BigDecimal.ZERO,
                    data.minTransaction,
                    "",
                    data.categoryCode,
                    1,
                    1
                )
                setState(state.copy(voucherDetail = data, isError = false))
            }
        }
    }

    /** Loads the voucher again (the retry button of the error state). */
    fun refresh() = fetchVoucherDetails()

    /**
     * The two flags below are computed at construction, so every copy recomputes them: for
     * example, isError true with no detail gives voucherDetailNotFound true and
     * voucherDetailFullLoading false.
     */
    data class State(
        @JvmField val voucherDetail: VoucherDetail? = null,
        val showUseVoucher: Boolean = true,
        val isError: Boolean = false
    ) : EventBridge {
        /** The loaded voucher (voucherDetail). */
        val voucher: VoucherDetail? get() = voucherDetail

        /** The fetch failed and no voucher is shown: the screen shows its empty state. */
        @JvmField val voucherDetailNotFound: Boolean = isError && voucherDetail == null

        /** Nothing loaded yet and no failure: the screen shows its loader. */
        @JvmField val voucherDetailFullLoading: Boolean = !isError && voucherDetail == null
    }

    /** Loads the voucher of voucherCode. */
    fun loadVoucher() = fetchVoucherDetails()
}
