/*
 * Waits two seconds, then marks the model loaded and fetches wallet destinations for the given
 * name; cancelling the coroutine during the wait skips both steps.
 */
package app.wallet.withdraw

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel
import kotlinx.coroutines.delay

class SearchWithIdleJob(
    private val model: WithdrawDestinationContentViewModel,
    private val name: String
) {
    suspend fun run() {
        delay(2000)
        model.hasLoaded = true
        model.fetchWalletDestinations(
            name
        )
    }
}
