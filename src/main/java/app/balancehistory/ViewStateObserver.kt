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
    sectionAdapter?.apply {
        val expiryDisclaimerItemBuilder = ExpiryDisclaimerItemBuilder(this@observeViewState)
        // Each call replaces the section's items with a single callout.
        setItems(
            listOf(
                MoleculeItem<CalloutView>(CalloutView::class.java.hashCode()) {
                    CalloutView(it)
                }.apply {
                    binder = { it.bind { expiryDisclaimerItemBuilder(this) } }
                    unbinder = { }
                }
            )
        )
    }
    // The render is launched in the view lifecycle scope and is cancelled when the view is
    // destroyed. This function returns without waiting for renderState.
    viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
        renderState(viewState)
    }
}
