package app.wallet.withdraw

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel

/** Shows a new page of destinations in the list. */
suspend fun WithdrawDestinationContentFragment.renderViewState(state: WithdrawDestinationContentViewModel.ViewState) =
    WithdrawRenderContentJob(state, this).run()
