/*
 * Loads the withdrawal page while toggling isHistoryLoading around the call, the same way the
 * top-up limit fetch does. It returns the page together with an optional error message.
 */
package app.wallet.ui2

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel
import java.util.Date
import app.util.AppUtils
import app.withdrawal.ItemPage
import app.withdrawal.WithdrawalFilter

suspend fun WalletViewModel.fetchWithdrawalHistory(): Pair<ItemPage, String?> {
    // The filter passes two status strings, the start of the current day, and 10 as positional
    // arguments; the empty lists and nulls leave the other slots unset.
    val filter = WithdrawalFilter(emptyList(), emptyList(), listOf("inprogress", "completed"), AppUtils.startOfDay(Date()), null, null, 10)

    val state = state
    state.isHistoryLoading = true
    setState(state)

    val result = navEvents.getWalletWithdrawals(filter)

    val finalState = this.state
    finalState.isHistoryLoading = false
    setState(finalState)
    return result
}
