/*
 * Backs a voucher dialog: it loads the voucher list and checks a chosen or typed code against two
 * injected use cases, running each call on ioContext and publishing its result from uiContext.
 * Each change goes through setStateAndEvent with an event number telling the dialog what to
 * redraw. Discount and close requests travel on separate LiveData, so an accepted code sets the
 * discount and then closes the dialog. productId, amount, fixedDiscount and autoSelectEnabled are
 * plain fields, read when fetchVouchers or validateVoucher runs, so callers set them first.
 */
package com.rensavan.smartsari.feature.voucher.presentation.dialog

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SingleLiveEvent
import app.component.ComponentViewUtils
import app.event.EventBridge
import app.ui.cards.CardActionsView
import app.viewmodel.StateViewModel
import app.voucher.model.Voucher
import com.rensavan.smartsari.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import provider.holders.ProviderHolderC
import provider.holders.ProviderHolderD
import snackbar.SnackbarMessage
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

/**
 * Starts from a default State: no vouchers, no selection, nothing loading, event 0.
 */
class VoucherInputDialogViewModel constructor(
    private val ioContext: CoroutineContext,
    private val uiContext: CoroutineContext,
    private val validateVoucherUseCase: ProviderHolderD,
    private val voucherListUseCase: ProviderHolderC,
    @JvmField val analyticsTracker: CardActionsView,
) : StateViewModel<VoucherInputDialogViewModel.State>(State()) {

    /**
     * Nothing in this class writes it; it is exposed both as voucherCount and as selectionData.
     */
    private val voucherCountData = MutableLiveData<Pair<Int, Int>>()
    @JvmField val discountData = MutableLiveData<BigDecimal?>()
    /**
     * Fired by an accepted code, by a message mapped to code 2, and by
     * handleValidationError(null).
     */
    @JvmField val closeEventData = SingleLiveEvent<Boolean>()

    val voucherCount: LiveData<Pair<Int, Int>> = voucherCountData
    @JvmField val discount: LiveData<BigDecimal?> = discountData
    val closeEvent: LiveData<Boolean> = closeEventData
    /**
     * Passed unchanged to both use cases.
     */
    var productId: Long = -1L

    /**
     * Assigning it also writes isErrorVisible. Only handleValidationError assigns it here, and
     * only true.
     */
    var isVoucherChecked = false
        set(value) {
            field = value
            isErrorVisible = value
        }
    var minimumAmount: Int? = null
    var discountLimit: Int? = null
    /**
     * Sent as-is, null included, to getVouchers and validateVoucher.
     */
    var amount: BigDecimal? = null
    /**
     * The discount applied when auto-select matches a voucher whose eligibility is 1.
     */
    var fixedDiscount: BigDecimal? = null
    /**
     * Read only in fetchVouchers, where it decides whether the fetched list may keep or set a
     * discount.
     */
    var autoSelectEnabled = false

    data class State(
        val event: Int = 0,
        @JvmField val isValidateVoucherLoading: Boolean = false,
        @JvmField val errorMessage: String? = null,
        @JvmField val selectedVoucherTitle: String? = null,
        @JvmField val selectedVoucherCode: String? = null,
        val isVouchersLoading: Boolean = false,
        val vouchers: List<Voucher>? = null,
        var isGetVouchersError: Boolean = false,
        val selectedIndex: Int = 0,
        val inputError: String? = null,
    ) : EventBridge {
        /** What the last change was about (the event): 1 the voucher list, 2 an input error. */
        val status: Int get() = event

        /**
         * Java callers read this as isVoucherListLoading().
         */
        @get:JvmName("isVoucherListLoading")
        val isLoading: Boolean get() = isVouchersLoading

        val isError: Boolean get() = isGetVouchersError

        companion object {
            /** The copy Java callers make: each set bit of mask (1 event ... 128 isGetVouchersError) keeps the state's own value. */
            @JvmStatic
            fun `copy$default`(state: State, event: Int, isValidateVoucherLoading: Boolean, errorMessage: String?, selectedVoucherTitle: String?,
                               selectedVoucherCode: String?, isVouchersLoading: Boolean, vouchers: List<Voucher>?, isGetVouchersError: Boolean, mask: Int): State =
                state.copy(
                    event = if (mask and 1 != 0) state.event else event,
                    isValidateVoucherLoading = if (mask and 2 != 0) state.isValidateVoucherLoading else isValidateVoucherLoading,
                    errorMessage = if (mask and 4 != 0) state.errorMessage else errorMessage,
                    selectedVoucherTitle = if (mask and 8 != 0) state.selectedVoucherTitle else selectedVoucherTitle,
                    selectedVoucherCode = if (mask and 16 != 0) state.selectedVoucherCode else selectedVoucherCode,
                    isVouchersLoading = if (mask and 32 != 0) state.isVouchersLoading else isVouchersLoading,
                    vouchers = if (mask and 64 != 0) state.vouchers else vouchers,
                    isGetVouchersError = if (mask and 128 != 0) state.isGetVouchersError else isGetVouchersError,
                )
        }
    }

    fun validateVoucher(context: Context) {
        // A null or blank code never reaches the use case. The prompt string takes the same error
        // path as a server message.
        if (state.selectedVoucherCode.isNullOrBlank()) {
            handleValidationError(context.getString(R.string.please_input_voucher))
        } else {
            // Event 0 marks the check in progress, apart from list (1) and error (2) redraws.
            setStateAndEvent(state.copy(event = 0, isValidateVoucherLoading = true))
            viewModelScope.launch(ioContext) {
                // first carries the discount when the code is accepted; second carries the refusal
                // message.
                val validateDiscountResult = validateVoucherUseCase.providerD.validateVoucher(
                    voucherCode = state.selectedVoucherCode.orEmpty(),
                    productId = productId,
                    amount = amount,
                )

                // Matches ignoring case, so a typed "save10" finds the listed "SAVE10". The state
                // is read again after the call returns.
                val currentVoucher = state.vouchers?.firstOrNull { voucher ->
                    voucher.voucherCode.lowercase() == state.selectedVoucherCode?.lowercase()
                }

                withContext(uiContext) {
                // The title becomes null when the code is not in the loaded list, or no list is
                // loaded. A typed unknown code therefore clears any earlier title.
                setStateAndEvent(
                    state.copy(
                        event = 0,
                        isValidateVoucherLoading = false,
                        selectedVoucherTitle = currentVoucher?.title,
                    )
                )

                // The discount is set before handleValidationError(null) fires the close event, so
                // observers get the amount first.
                validateDiscountResult.apply {
                    if (first != null) {
                        discountData.value = first?.amount
                        handleValidationError(null)
                    } else {
                        // If second is null as well, the dialog closes and discountData keeps its
                        // earlier value.
                        handleValidationError(second)
                    }
                }
                }
            }
        }
    }

    fun handleValidationError(message: String?) {
        if (message != null) {
            // Codes 0, 1 and every unlisted code take the same path. Only code 2 closes the
            // dialog.
            when (ComponentViewUtils.mapVoucherErrorCode(message)) {
                // Codes 0 and 1 keep the dialog open and show the error
                0, 1 -> {
                    // This also turns on isErrorVisible through the setter.
                    isVoucherChecked = true
                    setStateAndEvent(state.copy(event = 2, errorMessage = message))
                }

                // Code 2 drops the discount and closes the dialog
                2 -> {
                    val currentVoucher = state.vouchers?.firstOrNull { voucher ->
                        voucher.voucherCode.lowercase() == state.selectedVoucherCode?.lowercase()
                    }
                    // No event is given here, so the state keeps its previous event number.
                    setStateAndEvent(
                        state.copy(
                            errorMessage = message,
                            selectedVoucherTitle = currentVoucher?.title,
                        )
                    )
                    // Clearing the discount before closing means the dialog never closes with a
                    // refused voucher's amount applied.
                    discountData.value = null
                    closeEventData.value = true
                }

                else -> {
                    isVoucherChecked = true
                    setStateAndEvent(state.copy(event = 2, errorMessage = message))
                }
            }
        } else {
            // A null message means success: the dialog closes and state and discount stay
            // untouched.
            closeEventData.value = true
        }
    }

    fun fetchVouchers() {
        // One request at a time. A call made while a fetch is running returns without effect.
        if (state.isVouchersLoading) return
        setStateAndEvent(state.copy(event = 1, isVouchersLoading = true))
        viewModelScope.launch(ioContext) {
            // first is the list and second an error message; either may be null.
            voucherListUseCase.voucherListUseCase.getVouchers(productId, amount).apply {
                withContext(uiContext) {
                    // vouchers is replaced even by a null list. The error flag is set only for a
                    // non-blank message.
                    setStateAndEvent(
                        state.copy(
                            event = 1,
                            isVouchersLoading = false,
                            vouchers = first,
                            isGetVouchersError = !second.isNullOrBlank(),
                        )
                    )
                    // Example: the selected code "ABC" matches a voucher with eligibility 1, so
                    // fixedDiscount is applied. Any other eligibility gives null, and no match
                    // leaves the discount as it was.
                    if (autoSelectEnabled) {
                        state.vouchers?.firstOrNull { voucher ->
                            voucher.voucherCode.lowercase() == state.selectedVoucherCode?.lowercase()
                        }?.let { targetVoucher ->
                            when (targetVoucher.eligibility) {
                                1 -> {
                                    discountData.value = fixedDiscount
                                }

                                else -> {
                                    discountData.value = null
                                }
                            }
                        }
                    } else {
                        // With auto-select off, each fetch drops any earlier discount.
                        discountData.value = null
                    }
                    // Any non-null message is shown through the inherited errors LiveData as an
                    // error-toned snackbar.
                    second?.let { message ->
                        errors.value = Pair(SnackbarMessage.Tone.ERROR, message)
                    }
                }
            }
        }
    }

    /**
     * Passing null clears both the title and the code, so a later validateVoucher reports missing
     * input.
     */
    fun selectVoucher(voucher: Voucher?) {
        setStateAndEvent(
            state.copy(
                // A pick changes the list's selection (event 1), so the list redraws its rows' radios.
                event = 1,
                selectedVoucherTitle = voucher?.title,
                selectedVoucherCode = voucher?.voucherCode,
                // The picked voucher replaces the code a refused message was about, as typing does.
                errorMessage = null,
            )
        )
    }

    /** Publishes the state; its event field tells the dialog which part to redraw. */
    fun setStateAndEvent(value: State) {
        setState(value)
    }

    /** The picked row (set by SelectVoucherAction) and the row picked before it. */
    @JvmField var selectedIndex: Int? = null

    @JvmField var previousIndex: Int = -1

    /** (picked row, previous row), so both rows can redraw. */
    @JvmField val selectionData = voucherCountData

    /** Whether the input row shows the state's error message (after a code was checked). */
    @JvmField var isErrorVisible: Boolean = false

    /** The applied discount: the summary sheet shows only while a voucher is applied. */
    val selectedVoucher: LiveData<BigDecimal?> get() = discount
}
