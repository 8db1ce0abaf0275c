/*
 * Gives the bills detail nav bar its transaction detail title and a back handler. The bar comes
 * from the fragment's binding holder, built with the stored context, and the changes run inside
 * update on the fragment's main dispatcher.
 */
package bills.detail

import app.dralabex.detail.update
import android.view.View
import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment
import kotlinx.coroutines.withContext

internal class BillsSetupNavBarContinuation(
  private val fragment: BillsTransactionDetailFragment,
  private val context: Context
) {

  suspend fun run() {
    val navBar = fragment.bindingHolder.getOrCreate(context)

    // The nav bar is updated on the main dispatcher
    withContext(fragment.mainDispatcher) {
      navBar.update {
        titleState.text = fragment.getString(R.string.shared_res_transaction_detail)
        // Each back click is forwarded, together with its view, to the fragment's handleBackClick.
        onBackClick = { view: View -> fragment.handleBackClick(view) }
      }
    }
  }
}
