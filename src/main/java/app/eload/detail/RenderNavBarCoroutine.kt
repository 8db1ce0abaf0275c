package app.eload.detail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.dralabex.detail.update
import android.content.Context
import android.view.View
import androidx.navigation.fragment.findNavController
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment
import app.tracking.route.ScreenRoutes
import tracking.OrderTrackingView
import kotlinx.coroutines.withContext

suspend fun EloadTransactionDetailFragment.renderNavBar(
    state: ELoadTransactionDetailViewModel.ViewState,
    context: Context
) {
    // Shown only once loading is done and the status is exactly "success". A null item hides it.
    // The status as the detail's sections name it (TransactionTextMappers: the API's "completed" is "success").
    val showBuyAgain = !state.isLoading && textmapping.TransactionTextMappers.toTitle(state.transactionItem) == "success"
    val buyAgainText = if (showBuyAgain) context.getString(R.string.shared_res_buy_again) else " "
    // The view model is read at click time. Tracking runs before navigation.
    val buyAgainListener: ((View) -> Unit)? = if (showBuyAgain) {
        {
            OrderTrackingView.OrderTrackingHelper.trackBuyAgain(
                getViewModel() as ELoadTransactionDetailViewModel,
                ScreenRoutes.eLoadHome.name
            )
            (getViewModel() as ELoadTransactionDetailViewModel).navigateToSupport(findNavController())
        }
    } else null
    val navBar = bindingCache.getOrCreate(context)

    // All text and listener values are worked out first, then bound on mainDispatcher.
    withContext(mainDispatcher) {
        navBar.update {
            setActionButton(buyAgainText, buyAgainListener)
        }
    }
}

/** The nav-bar render above as a launchable job, as the screen's state observer launches it. */
class RenderNavBarCoroutine(
    private val state: ELoadTransactionDetailViewModel.ViewState,
    private val context: Context,
    private val fragment: EloadTransactionDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.renderNavBar(state, context)
}
