/*
 * Refreshes the child screen tagged "home" when an event or fragment result arrives, and keeps the
 * notification badge on the bottom navigation in step with a reported count. onFragmentResult
 * simply forwards to trackEvent. onChanged records the count on the fragment, subtracts any reads
 * already counted in pendingReadCount, clears that counter, and then shows or hides the badge.
 * HomeTabResultListener also writes notificationCount and pendingReadCount on the same fragment,
 * raising the pending counter while the count is still null.
 */
package app.home.update;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.home.presentation.HomeTabFragment;
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;

import app.event.EventBridge;

import app.ui.cards.CardActionsView;

import com.google.android.material.badge.BadgeDrawable;

import com.google.android.material.navigation.NavigationBarView;

public final class HomeTabBadgeListener implements EventBridge, CardActionsView, FragmentResultListener {

    public final HomeTabFragment fragment;

    public HomeTabBadgeListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void trackEvent(String s, Bundle bundle) {
        Fragment child = fragment.getChildFragmentManager().findFragmentByTag("home");
        if (child instanceof HomeFragment) {
            ((HomeFragment) child).reload();
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        trackEvent(requestKey, result);
    }

    @Override
    public void onChanged(Object o) {
        Integer count = (Integer) o;
        if (count != null) {
            fragment.notificationCount = count;
            int pending = fragment.pendingReadCount;
            if (pending > 0) {
                // Apply reads that happened before the count arrived
                fragment.notificationCount = count - pending;
                // The counter is cleared so a later count is not reduced by the same reads again;
                // for example, a count of 5 with 2 pending gives a badge of 3.
                fragment.pendingReadCount = 0;
            }
            Integer current = fragment.notificationCount;
            int badgeCount = current == null ? 0 : current;
            NavigationBarView navigation = fragment.bottomNavView;
            // A zero or negative result hides the badge instead, as with a count of 1 and 3
            // pending.
            if (badgeCount > 0) {
                if (navigation != null) {
                    BadgeDrawable badge = navigation.getOrCreateBadge(R.id.navigation_notification);
                    badge.setVisible(true);
                    badge.setNumber(badgeCount);
                }
            } else if (navigation != null) {
                BadgeDrawable badge = navigation.getBadge(R.id.navigation_notification);
                if (badge != null) {
                    badge.setVisible(false);
                }
            }
        }
    }
}
