package app.wallet.withdraw

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel
import kotlin.coroutines.Continuation

/** Shows the state's page of destinations in the list (renderViewState). */
class ContentStateCoroutine(
    private val fragment: WithdrawDestinationContentFragment,
    private val state: WithdrawDestinationContentViewModel.State,
) : suspend () -> Unit {

    /** The form the merged handler builds it in: the completion slot is unused. */
    constructor(
        fragment: WithdrawDestinationContentFragment,
        state: WithdrawDestinationContentViewModel.State,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment, state)

    override suspend fun invoke() {
        fragment.renderViewState(state.viewState)
    }
}
