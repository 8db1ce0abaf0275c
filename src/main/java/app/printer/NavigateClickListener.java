package app.printer;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.ScreenNavigator;
import com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesFragment;
import com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesViewModel;

/**
 * Navigates up from BluetoothDevicesFragment through the view model's ScreenNavigator.
 */
public final class NavigateClickListener extends gw.j implements fw.l_2<View, uv.l_2> {
    public final BluetoothDevicesFragment fragment;

    public NavigateClickListener(BluetoothDevicesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public uv.l_2 invoke(View view) {
        fs.b_2.H0(view, "it");
        // If requireViewModel returns anything other than a BluetoothDevicesViewModel, this cast
        // throws ClassCastException.
        BluetoothDevicesViewModel model = (BluetoothDevicesViewModel) this.fragment.requireViewModel();
        BluetoothDevicesFragment fragment = this.fragment;
        fs.b_2.H0(fragment, "fragment");
        ScreenNavigator screenNavigator = model.screenNavigator;

        // Throws IllegalStateException when the fragment is not hosted under a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(fragment);
        fs.b_2.G(navController, "NavHostFragment.findNavController(this)");
        screenNavigator.navigateUp(navController);

        return uv.l_2.a;
    }
}
