package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import info.TransactionInfoState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import list.item.ShimmerListAdapter
import list.item.observeViewState

/**
 * Observer of a section's state on a fragment; kind picks what the new value drives:
 * 6: the transaction-info section re-renders its rows (placeholders while loading, else info
 * blocks), in the fragment's view scope; a newer state cancels the rendering of an older one.
 */
class ObserverDispatcher(private val fragment: Fragment, private val target: Any, private val kind: Int) : Observer<Any?> {
    private var rendering: Job? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> {
                val section = target as ShimmerListAdapter
                // Without a context (the fragment is detached) the state is not rendered.
                val context = fragment.context ?: return
                val state = value as? TransactionInfoState ?: return
                rendering?.cancel()
                rendering = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    section.observeViewState(state, context)
                }
            }
        }
    }
}
