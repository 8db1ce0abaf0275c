package app.notification4

import androidx.lifecycle.lifecycleScope
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel
import kotlinx.coroutines.launch

internal suspend fun NotificationFragment.observeViewStateCoroutine(viewState: NotificationViewModel.ViewState) {
    menuUtility?.setVisible(isMenuShown)

    // The launch is tied to the view's lifecycle, and this function returns without waiting for
    // it.
    viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
        // Null paging data leaves the adapter as it is.
        viewState.pagingData?.let {
            channelsComponentAdapter?.T0(it)
        }
    }
}
