/*
 * Renders each view state in a coroutine tied to the fragment's view lifecycle, so the render is
 * cancelled when that view is destroyed.
 */
package dralabex

import androidx.lifecycle.lifecycleScope
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel
import kotlinx.coroutines.launch

internal fun PelbeTecProductListFragment.observeLiveData(viewState: PelbeTecProductListViewModel.ViewState) {
  viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
    dralaBexRenderContent(viewState)
  }
}
