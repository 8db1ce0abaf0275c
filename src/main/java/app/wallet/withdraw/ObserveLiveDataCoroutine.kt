/*
 * Renders a withdraw-destination view state by launching renderViewState on mainDispatcher in the
 * view lifecycle's scope.
 */
package app.wallet.withdraw

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel
import kotlinx.coroutines.launch

fun WithdrawDestinationContentFragment.observeLiveData(it: RecyclerView, viewState: WithdrawDestinationContentViewModel.ViewState) {
    // The view lifecycle scope cancels the render once the fragment's view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
        renderViewState(viewState)
    }
}
