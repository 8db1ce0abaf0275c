package app.wallet.ui2

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel
import java.math.BigDecimal

suspend fun WalletViewModel.fetchRemainingTopupLimit(): Pair<BigDecimal, String?> {
    val state = viewState
    state.isTopupLoading = true
    updateViewState(state)

    val result = getRemainingTopupLimitUseCase()

    // Reads viewState again after the suspend call, so the flag is cleared on whatever state is
    // current then.
    val finalState = viewState
    finalState.isTopupLoading = false
    updateViewState(finalState)
    return result
}
