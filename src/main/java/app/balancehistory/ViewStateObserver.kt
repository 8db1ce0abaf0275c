/*
 * Fills the fragment's sectionAdapter with a single callout row that ExpiryDisclaimerItemBuilder
 * binds, then renders the given view state. ViewStateObserver holds the fragment and state and is
 * itself a suspend (RecyclerView) -> Unit, so it can be handed on as a callback; invoke just
 * forwards to observeViewState.
 */
package app.balancehistory

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.callout.CalloutView
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel
import kotlinx.coroutines.launch
import app.recycler.MoleculeItem

private suspend fun BalanceHistoryFragment.observeViewState(
    view: RecyclerView,
    viewState: BalanceHistoryViewModel.ViewState
) {
    // With no sectionAdapter the callout is skipped, but the state is still rendered.
    sectionAdapter?.apply {
        val expiryDisclaimerItemBuilder = ExpiryDisclaimerItemBuilder(this@observeViewState)
        setItems(
            listOf(
                MoleculeItem<CalloutView>(CalloutView::class.java.hashCode()) {
                    CalloutView(it)
                }.apply {
                    // The builder is applied inside the callout's bind block on every bind.
                    binder = { it.bind { expiryDisclaimerItemBuilder(this) } }
                    unbinder = { }
                }
            )
        )
    }
    // Launched on the view lifecycle scope with mainDispatcher, so rendering stops when the view
    // is destroyed and this function returns without waiting for it.
    viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
        renderState(viewState)
    }
}

/**
 * The content-shown step of the balance history list (UiEventDispatcher): once the list view is
 * there, the expiry callout and the given state are rendered on it.
 */
class ViewStateObserver(
    private val fragment: BalanceHistoryFragment,
    private val viewState: BalanceHistoryViewModel.ViewState,
) : suspend (RecyclerView) -> Unit {

    /**
     * Accepts and ignores a continuation, building the same object as the primary constructor.
     */
    constructor(fragment: BalanceHistoryFragment, viewState: BalanceHistoryViewModel.ViewState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(fragment, viewState)

    override suspend fun invoke(view: RecyclerView) = fragment.observeViewState(view, viewState)
}
