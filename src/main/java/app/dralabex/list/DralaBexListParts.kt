package app.dralabex.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.navbar.NavBarView
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel
import dralabex.ActionClickHandler
import dralabex.observeLiveData
import kotlin.coroutines.Continuation

// The game credit list's parts the state observer (CallbackRouter kind 24) builds, as the bills
// list has them (app.bills.list): the bar's action button, the list setup and the list render.

/** Sets the bar's action button: that label, a click handled by the list's action handler. */
class DralaBexActionButtonBinder(
    private val actionText: String,
    private val fragment: PelbeTecProductListFragment
) : (NavBarView.NavBarState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: NavBarView.NavBarState) =
        state.setActionButton(actionText, ActionClickHandler(fragment) as (View) -> Unit)
}

/** The list's one-time setup: the fragment's setupRecyclerView. */
class DralaBexSetupContentViewRef(
    private val fragment: PelbeTecProductListFragment
) : suspend (SwipeRefreshLayout, RecyclerView) -> Unit {
    override suspend fun invoke(swipeRefreshLayout: SwipeRefreshLayout, recyclerView: RecyclerView) =
        fragment.setupRecyclerView(swipeRefreshLayout, recyclerView)
}

/** Renders one view state into the list (in the view's lifecycle scope). */
class DralaBexViewStateObserverJob(
    private val fragment: PelbeTecProductListFragment,
    private val viewState: PelbeTecProductListViewModel.ViewState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (RecyclerView) -> Unit {
    override suspend fun invoke(view: RecyclerView) = fragment.observeLiveData(viewState)
}
