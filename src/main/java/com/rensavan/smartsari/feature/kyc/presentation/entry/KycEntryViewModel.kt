package com.rensavan.smartsari.feature.kyc.presentation.entry

import androidx.lifecycle.viewModelScope
import app.event.EventBridge
import app.kyc.usecase.GetKycUrlUseCase
import app.payment.PaymentStatus
import app.ui.cards.CardActionsView
import app.viewmodel.StateViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Asks the backend for the web address of the KYC flow. The screen opens it through
 * accountRepository once kycUrl is set, or shows the error state when the request fails.
 */
class KycEntryViewModel @Inject constructor(
    private val getKycUrl: GetKycUrlUseCase,
    @JvmField val accountRepository: CardActionsView,
) : StateViewModel<KycEntryViewModel.ViewState>(ViewState()) {

    data class ViewState(
        @JvmField val kycUrl: String? = null,
        @JvmField val errorMessage: String? = null,
        @JvmField val kycStatus: PaymentStatus? = null,
    ) : EventBridge

    private var job: Job? = null

    /** Starts over from the loading state; only the latest request may set the result. */
    fun fetchKycUrl() {
        job?.cancel()
        setState(ViewState())
        job = viewModelScope.launch {
            val (url, error) = getKycUrl()
            setState(state.copy(kycUrl = url, errorMessage = if (url.isNullOrEmpty()) error.orEmpty() else null))
        }
    }
}
