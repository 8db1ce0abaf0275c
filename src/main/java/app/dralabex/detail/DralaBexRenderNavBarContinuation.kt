package app.dralabex.detail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.view.View
import app.provider.NavControllerHelper
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel
import kotlinx.coroutines.withContext

class DralaBexRenderNavBarContinuation(
  private val fragment: DralaBexTransactionDetailFragment,
  private val state: DralaBexTransactionDetailViewModel.ViewState
) : suspend (CoroutineScope) -> Unit {
  /** The form the screen's state observer (DralaBexDetailObserver) launches it in. */
  constructor(fragment: DralaBexTransactionDetailFragment, state: DralaBexTransactionDetailViewModel.ViewState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment, state)

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    val context = fragment.requireContext()

    // Success needs loading finished and a status of exactly "success"; a null item never counts.
    // The status as the detail's sections name it (TransactionTextMappers: the API's "completed" is "success").
    val isSuccessTransaction = state.isLoading.not() && textmapping.TransactionTextMappers.toTitle(state.transactionItem) == "success"
    // Only display "Buy Again" button if state is successful transactions
    val buyAgainText = if (isSuccessTransaction) {
      context.getString(R.string.shared_res_buy_again)
    } else {
      " "
    }
    // The Buy Again action navigates through the fragment's view model using its nav controller.
    val buyAgainAction: ((View) -> Unit)? = if (isSuccessTransaction) {
      { _ ->
        (fragment.requireViewModel() as DralaBexTransactionDetailViewModel).navigateToDetail(NavControllerHelper.findNavController(fragment))
      }
    } else {
      // Without success, a single-space label and a null action are passed to the button.
      null
    }

    val navBar = fragment.bindingHolder.getOrCreate(context)

    // The nav bar is updated on the main dispatcher
    withContext(fragment.mainDispatcher) {
      navBar.update {
        setActionButton(buyAgainText, buyAgainAction)
      }
    }
  }
}
