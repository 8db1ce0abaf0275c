/*
 * A click function that navigates up from the BluetoothDevicesFragment. It combines the fragment's
 * NavController with the ScreenNavigator held by the fragment's view model.
 */
package app.printer;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.ScreenNavigator;
import com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesFragment;
import com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesViewModel;

public final class NavigateClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final BluetoothDevicesFragment fragment;

    public NavigateClickListener(BluetoothDevicesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // The fragment's view model must be a BluetoothDevicesViewModel, or this cast throws
        // ClassCastException.
        BluetoothDevicesViewModel model = (BluetoothDevicesViewModel) this.fragment.requireViewModel();
        BluetoothDevicesFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        ScreenNavigator screenNavigator = model.screenNavigator;

        // findNavController finds the NavController of the nearest NavHostFragment above the
        // fragment. It throws IllegalStateException if there is none, so the click must happen
        // while the fragment is hosted in a navigation graph.
        NavController navController = NavHostFragment.findNavController(fragment);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The navigator performs the up step using the controller it is given.
        screenNavigator.navigateUp(navController);

        return kotlin.Unit.INSTANCE;
    }
}
