package app.home.fragment

import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Renders a new home view state (launched by HomeFragmentCallbacks on the main context): a login
 * state other than the one the sections were loaded for reloads them.
 */
class RenderStateBlock(
    private val fragment: HomeFragment,
    private val state: HomeViewModel.ViewState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.requireViewModel()
        if (fragment.context != null && viewModel.loggedIn.value != state.isLoggedIn) {
            viewModel.refresh(fragment.requireContext(), false)
        }
    }
}
