/*
 * Submits a view state's paged notification items to the fragment's adapter when invoked with the
 * list view.
 */
package app.notification4

import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel
import kotlin.coroutines.Continuation

internal class ObserveViewStateCoroutine(
    private val fragment: NotificationFragment,
    private val viewState: NotificationViewModel.ViewState,
    completion: Continuation<*>?
) : suspend (RecyclerView) -> Unit {

    // Runs once the content is shown; the list is tied to the view's lifecycle.
    override suspend fun invoke(recyclerView: RecyclerView) {
        // If the state has no items or the fragment has no adapter, nothing is submitted and the
        // list keeps its current data.
        viewState.notificationItems?.let {
            fragment.notificationAdapter?.submitData(fragment.viewLifecycleOwner.lifecycle, it)
        }
    }
}
