package app.eload.denom

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel
import app.eload.analytics.copy
import kotlinx.coroutines.launch

class DenomStateCountUpdater(
    private val state: ELoadDenomListViewModel.State,
    private val fragment: ELoadDenomListFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the denom list's state observer launches it in (CoroutineUtils.launch). */
    constructor(state: ELoadDenomListViewModel.State, fragment: ELoadDenomListFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(state, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        // The state's products are submitted first, without waiting for the submission to end,
        // so the counts below are still computed. When the
        // state holds none, the counts come from what the adapter already holds.
        state.products?.let { providedProducts ->
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.currentCoroutineContext())
                .launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
                    fragment.denomAdapter?.submitData(providedProducts)
                }
        }
        // Without an adapter, the filter counts are left unchanged.
        val currentState = fragment.denomAdapter?.snapshot()?.items ?: return
        val viewModel = fragment.requireViewModel() as ELoadDenomListViewModel
        val filterParams = viewModel.filterParams

        val all = currentState.count()
        val available = currentState.filter { it.isEnabled }.count()
        // Available plus unavailable always equals all.
        val unavailable = currentState.filter { !it.isEnabled }.count()
        // Only enabled items with a non-blank normal price count as discounted.
        val discounted = currentState.filter { !it.normalPrice.isNullOrBlank() && it.isEnabled }.count()
        viewModel.filterParams = filterParams.copy(
            denomCount = all,
            denomCountAvailable = available,
            denomCountUnavailable = unavailable,
            denomCountDiscounted = discounted,
        )
    }
}
