/*
 * Drives tab changes on the home screen from two sources. onChanged reacts only to the value 1,
 * and then navigates through the view model's homeNavigation to the tab index remembered in
 * lastTabIndex, using the fragment's NavController. Bottom-bar taps go to
 * onNavigationItemSelected, which passes a tab constant to selectTab with false.
 */
package app.home.update;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.home.presentation.HomeTabFragment;
import com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.event.EventBridge;

public final class HomeTabNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener, EventBridge {

    public final HomeTabFragment fragment;

    public HomeTabNavigationListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer integer = (Integer) o;
        // Null and any value other than 1 are ignored, and the cast fails for a value that is not
        // an Integer.
        if (integer != null && integer == 1) {
            HomeTabViewModel model = fragment.getViewModel();
            NavController controller = NavHostFragment.findNavController(fragment);
            Integer pendingId = model.lastTabIndex;
            // With no remembered tab there is nothing to restore.
            if (pendingId != null) {
                model.homeNavigation.navigateToTab(controller, pendingId);
            }
        }
    }

    /** A bottom-bar item selects its tab (notification, account, else home); always handled. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        fragment.selectTab(id == R.id.navigation_notification ? HomeTabFragment.NOTIFICATION : id == R.id.navigation_account ? HomeTabFragment.ACCOUNT : HomeTabFragment.HOME, false);
        return true;
    }
}
