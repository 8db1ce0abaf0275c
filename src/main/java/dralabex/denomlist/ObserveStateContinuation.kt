/*
 * Submits a view state's denomination items to the fragment's adapter, either by direct call or
 * through a suspend function object that holds a state and a fragment and makes that call when
 * invoked.
 */
package dralabex.denomlist

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel

suspend fun PelbeTecDenomListFragment.observeState(state: PelbeTecDenomListViewModel.ViewState) {
    // Nothing happens when the items are null or no adapter is set.
    state.dralaBexProductDenomItems?.let { denomAdapter?.submitData(it) }
}

/** observeState as the suspend block the merged state observer (UiEventDispatcher kind 15) launches. */
class ObserveStateContinuation(
    private val state: PelbeTecDenomListViewModel.ViewState,
    private val fragment: PelbeTecDenomListFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(state: PelbeTecDenomListViewModel.ViewState, fragment: PelbeTecDenomListFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(state, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.observeState(state)
}
