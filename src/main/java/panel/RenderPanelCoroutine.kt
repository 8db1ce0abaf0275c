package panel

import androidx.fragment.app.Fragment
import app.contactsupport.ContactSupportDelegate
import app.contactsupport.ContactSupportViewStateCollector
import app.contactsupport2.ContactSupportState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The contact-support section render launched for each of its states (ListenerDispatcher kind 3):
 * the collector builds the rows for that state and hands them to the delegate's adapter.
 */
class RenderPanelCoroutine(
    private val viewState: ContactSupportState,
    private val renderer: ContactSupportDelegate,
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContactSupportViewStateCollector(viewState, renderer, fragment).collect()
    }
}
