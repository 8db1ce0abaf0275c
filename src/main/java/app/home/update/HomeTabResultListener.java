/*
 * Reacts to action results for the home tab and records notification reads. A fragment result is
 * forwarded to trackEvent, which launches HandleActionResultCoroutine in the view model's scope
 * with the remembered tab index when actionResult is 99. onChanged treats each call as one read.
 * It asks the main view model to lower the known count by one, or, while that count is still null,
 * increments pendingReadCount for HomeTabBadgeListener to subtract later.
 */
package app.home.update;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import com.rensavan.smartsari.feature.home.presentation.HomeTabFragment;
import com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel;

import app.ui.cards.CoroutineUtils;

import app.event.EventBridge;

import app.ui.cards.CardActionsView;

public final class HomeTabResultListener implements EventBridge, CardActionsView, FragmentResultListener {

    public final HomeTabFragment fragment;

    public HomeTabResultListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void trackEvent(String s, Bundle bundle) {
        // Bundle.getInt gives 0 when the key is absent, so such results do nothing.
        if (bundle.getInt("actionResult") == 99) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                HomeTabViewModel model = fragment.getViewModel();
                Integer pendingId = model.lastTabIndex;
                if (pendingId != null) {
                    CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), model.tabNavigator, 0,
                            new HandleActionResultCoroutine(model, activity, pendingId, null), 2, null);
                }
            }
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        trackEvent(requestKey, result);
    }

    @Override
    public void onChanged(Object o) {
        Integer count = fragment.notificationCount;
        if (count == null) {
            // Count not known yet; remember the read so it can be applied later
            fragment.pendingReadCount++;
        } else {
            fragment.getMainViewModel().updateNotificationCount(count - 1);
        }
    }
}
