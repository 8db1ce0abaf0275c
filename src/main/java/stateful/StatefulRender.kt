/*
 * A suspend lambda for one tutorials state. Invoking it builds a TutorialsObserveState from the
 * fragment and section, then passes it the stored state. The scope and continuation go unused.
 */
package stateful

import androidx.fragment.app.Fragment
import app.tutorial.list.TutorialSection
import app.tutorial.list.TutorialsObserveState
import tutorials.state.TutorialsState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders the tutorials section's state (the section observer's coroutine body). */
class StatefulRender(
    private val state: TutorialsState,
    private val section: TutorialSection,
    private val fragment: Fragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new observer is built on each invoke; none is kept across states.
        TutorialsObserveState(fragment, section).observeViewState(state)
    }
}
