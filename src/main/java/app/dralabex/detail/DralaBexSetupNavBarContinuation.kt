/*
 * Sets the detail screen's nav bar title and back handler. It gets or creates the bar through the
 * fragment's binding holder, then applies both changes in one update on the fragment's main
 * dispatcher.
 */
package app.dralabex.detail

import android.view.View
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment
import kotlinx.coroutines.withContext

internal class DralaBexSetupNavBarContinuation(
  private val fragment: DralaBexTransactionDetailFragment
) {

  suspend fun run() {
    // requireContext throws when the fragment is not attached, so run must be called while it is
    // attached.
    val navBar = fragment.bindingHolder.getOrCreate(fragment.requireContext())
    // The nav bar is updated on the main dispatcher
    withContext(fragment.mainDispatcher) {
      navBar.update {
        titleState.text = fragment.getString(R.string.shared_res_transaction_detail)
        onBackClick = { view: View -> fragment.handleBackClick(view) }
      }
    }
  }
}
