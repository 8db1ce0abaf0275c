package app.home.update;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.feature.home.presentation.HomeTabFragment;
import com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.event.EventBridge;

public final class HomeTabNavigationListener implements BottomNavigationView.b_2, EventBridge {

    public final HomeTabFragment fragment;

    public HomeTabNavigationListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the value 1 acts. It then navigates this fragment's NavController to the model's
     * pending destination id. When no id is pending, nothing happens.
     */
    @Override
    public void onChanged(Object o) {
        Integer integer = (Integer) o;
        if (integer != null && integer == 1) {
            HomeTabViewModel model = (HomeTabViewModel) fragment.getViewModel();
            NavController controller = NavHostFragment.findNavController(fragment);
            Integer pendingId = model.pendingNavigationId;
            if (pendingId != null) {
                model.navigator.navigate(controller, pendingId);
            }
        }
    }
}
