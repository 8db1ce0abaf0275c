/*
 * Renders one view-model state on the fragment. invoke launches BillsRenderContentCoroutine and
 * returns without waiting for it to finish.
 */
package app.bills.list

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel
import kotlinx.coroutines.launch

class ViewStateObserverJob(
    private val fragment: BillsProductListFragment,
    private val viewState: BillsProductListViewModel.ViewState
) : suspend (RecyclerView) -> Unit {
    override suspend fun invoke(view: RecyclerView) {
        // The job belongs to the scope of viewLifecycleOwner and runs on the fragment's
        // mainDispatcher, so it is cancelled when the fragment's view is destroyed. The
        // RecyclerView argument is not used.
        fragment.viewLifecycleOwner.lifecycleScope.launch(fragment.mainDispatcher) {
            BillsRenderContentCoroutine(viewState, fragment).invoke()
        }
    }

    /** As the state observer (CallbackRouter) makes it, with a continuation it does not use. */
    constructor(
        fragment: BillsProductListFragment,
        viewState: BillsProductListViewModel.ViewState,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(fragment, viewState)
}
