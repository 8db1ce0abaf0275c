/*
 * Reads the wallet balance through a WalletApi that is built on first use, returning the balance
 * or null with the failure message.
 */
package app.repository

import app.payment.Balance
import app.ui.cards.CardActionsView
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import java.math.BigDecimal
import remote.WalletApi

internal class WalletRepositoryImpl internal constructor(walletApi: () -> WalletApi) : CardActionsView {
    private val repository = lazy(walletApi)
    override suspend fun fetchRecommendations(): Pair<Balance?, String?> =
        repository.value.getWalletBalance().run {
            if (this is NetworkResponse.Success) {
                // A success with no data gives a null balance and no message; a null balance field
                // inside the data becomes zero.
                Pair(body.data?.let { Balance(it.balance ?: BigDecimal.ZERO) }, null)
            } else {
                Pair(null, message)
            }
        }
}
