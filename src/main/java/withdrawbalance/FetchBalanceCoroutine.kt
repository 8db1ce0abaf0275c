/*
 * Reads the balance from walletPrefs(true), copies it into state, withdrawRequest and
 * trackingParams, then publishes state through updateState.
 */
package withdrawbalance

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel
import java.math.BigDecimal
import analytics2.copy

suspend fun WithdrawBalanceViewModel.fetchBalance() {
    var balance: BigDecimal? = null
    val walletInfo = walletPrefs(true)
    // With no wallet info the balance stays null, and that null is written to all three.
    walletInfo.first?.let { balance = it.getBalance() }
    state.balance = balance
    withdrawRequest = withdrawRequest.copy(availableBalance = balance)
    trackingParams = trackingParams.copy(availableBalance = state.balance)
    updateState(state)
}
