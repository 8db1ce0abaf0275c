/*
 * Brackets the remaining top-up limit lookup with isTopupLoading. The flag is published before the
 * use case runs, then cleared on a freshly read state, and the use case's pair is returned.
 */
package app.wallet.ui2

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel
import java.math.BigDecimal

suspend fun WalletViewModel.fetchRemainingTopupLimit(): Pair<BigDecimal, String?> {
    val state = state
    state.isTopupLoading = true
    setState(state)

    val result = remainingTopupLimitUseCase.getRemainingTopupLimit()

    val finalState = this.state
    finalState.isTopupLoading = false
    setState(finalState)
    return result
}
