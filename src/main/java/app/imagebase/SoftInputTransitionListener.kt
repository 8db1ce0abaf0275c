/*
 * Locks the search nav bar's state holder while a transition runs and unlocks it when the
 * transition ends or is cancelled. Only on a normal end, and only if search is shown, does it
 * focus the search input and open the soft keyboard.
 */
package app.imagebase

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

class SoftInputTransitionListener(
    private val stateHolder: SearchNavBar<SearchNavBar.State>
) : TransitionListenerAdapter() {

    override fun onTransitionStart(transition: Transition) {
        stateHolder.locked = true
    }

    override fun onTransitionEnd(transition: Transition) {
        stateHolder.locked = false
        stateHolder.withState {
            if (it.isSearchShown) {
                val searchBar = stateHolder.searchBar
                searchBar.searchInput.requestTextFocus()
                val imm = searchBar.view.context?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // The keyboard is opened after focus is requested. SHOW_FORCED keeps it up until
                // it is hidden explicitly.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }

    }

    override fun onTransitionCancel(transition: Transition) {
        stateHolder.locked = false
    }
}
