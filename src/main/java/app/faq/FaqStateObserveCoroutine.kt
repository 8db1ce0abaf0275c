/*
 * Pushes a FAQ view state into the fragment's adapter from a coroutine tied to the fragment's view
 * lifecycle, and the class wraps that call as a suspend function taking a RecyclerView.
 */
package app.faq

import androidx.lifecycle.lifecycleScope
import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment
import com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel
import kotlinx.coroutines.launch

fun FAQFragment.FaqStateObserveCoroutine(state: FAQViewModel.ViewState) {
    val shimmerScope = viewLifecycleOwner.lifecycleScope
    val consumerScope = shimmerScope
    // launch returns at once, so rendering runs later, and lifecycleScope cancels it when the
    // fragment's view is destroyed.
    consumerScope.launch(mainDispatcher) {
        RenderContentCoroutine(state, this@FaqStateObserveCoroutine)
    }
}

/** The FAQ state's rendering as the block the refresh layout runs once its list is shown. */
class FaqStateObserveCoroutine(
    private val fragment: FAQFragment,
    private val state: FAQViewModel.ViewState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (androidx.recyclerview.widget.RecyclerView) -> Unit {
    /**
     * The RecyclerView argument is ignored; only the stored fragment and state are used.
     */
    override suspend fun invoke(recyclerView: androidx.recyclerview.widget.RecyclerView) = fragment.FaqStateObserveCoroutine(state)
}
