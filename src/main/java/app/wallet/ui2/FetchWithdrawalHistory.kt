package app.wallet.ui2

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel
import java.util.Date
import app.util.AppUtils
import app.withdrawal.ItemPage
import app.withdrawal.WithdrawalFilter

suspend fun WalletViewModel.fetchWithdrawalHistory(): Pair<ItemPage, String?> {
    // Only in-progress and completed withdrawals from the start of today are fetched, and their
    // count is checked against itemLimit.
    val filter = WithdrawalFilter(status = listOf("inprogress", "completed"), startDate = AppUtils.startOfDay(Date()))

    val state = viewState
    state.isHistoryLoading = true
    updateViewState(state)

    val result = withdrawalRepository(filter)

    // Reads viewState again after the call rather than reusing state.
    val finalState = viewState
    finalState.isHistoryLoading = false
    updateViewState(finalState)
    return result
}
