package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.transaction.code.ObserveViewStateCoroutine
import app.transaction.code.ResultFragmentBinder
import app.transactioncode.TransactionCodeState
import kotlinx.coroutines.launch

/**
 * Observer of a section's state on a fragment; kind picks what the new value drives:
 * 8: the transaction-code section shows or clears its code row, on the section's adapter context.
 */
class StateObserver(private val fragment: Fragment, private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            8 -> {
                val section = target as ResultFragmentBinder
                // Without a context (the fragment is detached) the state is not rendered.
                val context = fragment.context ?: return
                val state = value as? TransactionCodeState ?: return
                fragment.viewLifecycleOwner.lifecycleScope.launch(section.adapterLazy) {
                    ObserveViewStateCoroutine(state, section, context).observeViewState()
                }
            }
        }
    }
}
