/*
 * Pushes the view state's withdrawal destinations into the fragment's adapter when both exist; a
 * null list or a null adapter leaves the shown data unchanged.
 */
package app.wallet.withdraw

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel

class WithdrawRenderContentJob(
    private val state: WithdrawDestinationContentViewModel.ViewState,
    private val fragment: WithdrawDestinationContentFragment
) {
    suspend fun run() {
        if (state.withdrawalDestinations != null) {
            fragment.adapter?.submitData(state.withdrawalDestinations)
        }
    }
}
