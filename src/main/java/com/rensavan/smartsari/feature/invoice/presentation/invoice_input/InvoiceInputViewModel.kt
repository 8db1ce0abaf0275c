/*
 * Holds the invoice form's TIN and address fields and validates each one in a coroutine. Each
 * update method first cancels the running check of its own field, then publishes the raw value
 * with status 0. When focused, it waits 1500 ms, then runs the named validator and publishes the
 * result with status 1 for the TIN or 2 for the address. Field values live in a SavedStateHandle
 * inside InvoiceInputState. One state object is mutated and republished through setState each
 * time.
 */
package com.rensavan.smartsari.feature.invoice.presentation.invoice_input

import android.content.Context
import dagger.assisted.Assisted
import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.event.EventBridge
import balance.AmountState
import validation.FieldValidator
import app.user.usecase.UpdateUserInfoUseCase
import app.viewmodel.StateViewModel
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class InvoiceInputViewModel @ViewModelInject constructor(
    @Assisted
    savedStateHandle: SavedStateHandle,
    val invoiceRepository: UpdateUserInfoUseCase,
    val sourceRepository: AppBridge,
    val draftStore: EventBridge,
    @JvmField val ioDispatcher: CoroutineContext,
    val mainDispatcher: CoroutineContext,
    val defaultDispatcher: CoroutineContext,
    @Named("tinValidator")
    val tinValidator: FieldValidator,
    @Named("addressValidator")
    val addressValidator: FieldValidator
) : StateViewModel<InvoiceInputViewModel.InvoiceInputState>(InvoiceInputState(savedStateHandle)) {
    /**
     * One pending job per field, so new input replaces only its own field's check; a TIN update
     * never cancels an address check.
     */
    private var tinJob: Job? = null
    private var addressJob: Job? = null

    fun updateAddressField(context: Context, input: String, focused: Boolean) {
        // Unchanged input and focus are skipped, leaving a pending check of that input to run. Since
        // the field lives in SavedStateHandle, a restored value is not validated again.
        if (input == state.addressField?.value && focused == state.addressField?.isFocused) {
            return
        }
        addressJob?.cancel()
        // Runs on ioDispatcher, so setState is called off the main thread.
        addressJob = viewModelScope.launch(ioDispatcher) {
            state.status = 0
            state.addressField = AmountState(value = input, isFocused = focused)
            setState(state)
            if (focused) {
                // Debounce. If "12" and then "123" arrive within 1.5 s, the first job is cancelled
                // during this delay and only "123" is validated.
                delay(1500L)
            }
            // The validator returns a pair: validity first, then a message.
            val errorData = addressValidator.validate(context, input)
            val isValid = errorData.first
            val message = errorData.second
            state.status = 2
            // The message becomes help text only when the input is valid and focused, and becomes
            // the error when invalid. Valid and unfocused input shows neither.
            state.addressField = AmountState(
                value = input,
                helpText = if (isValid && focused) message else null,
                error = if (!isValid) message else null,
                isValid = isValid,
                isFocused = focused
            )
            setState(state)
        }
    }

    fun updateTinField(context: Context, input: String, focused: Boolean) {
        // Same skip rule as the address field: identical input and focus start no new check.
        if (input == state.tinField?.value && focused == state.tinField?.isFocused) {
            return
        }
        tinJob?.cancel()
        tinJob = viewModelScope.launch(ioDispatcher) {
            state.status = 0
            state.tinField = AmountState(value = input, isFocused = focused)
            setState(state)
            if (focused) {
                delay(1500L)
            }
            val errorData = tinValidator.validate(context, input)
            val isValid = errorData.first
            val message = errorData.second
            // Status 1 makes the fragment redraw the TIN row.
            state.status = 1
            state.tinField = AmountState(
                value = input,
                helpText = if (isValid && focused) message else null,
                error = if (!isValid) message else null,
                isValid = isValid,
                isFocused = focused
            )
            setState(state)
        }
    }

    /**
     * status is a plain field and is not saved, so it starts at 0 again after recreation. The TIN
     * and address are kept in the handle under "tin" and "address".
     */
    class InvoiceInputState(private val savedStateHandle: SavedStateHandle) : EventBridge, FormState {
        // 0 while a field is being validated, 1 after the TIN, 2 after the address
        @JvmField var status = 0
        /**
         * Each read and write goes straight through the SavedStateHandle; nothing is cached here.
         */
        override var tinField: AmountState?
            get() = savedStateHandle.get("tin")
            set(value) = savedStateHandle.set("tin", value)
        override var addressField: AmountState?
            get() = savedStateHandle.get("address")
            set(value) = savedStateHandle.set("address", value)
    }

    /** The form's two fields as the item configurators read them from the state. */
    interface FormState {
        val tinField: AmountState?
        val addressField: AmountState?
    }
}
