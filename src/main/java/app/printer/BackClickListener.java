/*
 * A click function that sends a back press to the activity hosting the BluetoothDevicesFragment,
 * so the click acts like the back action.
 */
package app.printer;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesFragment;

public final class BackClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final BluetoothDevicesFragment fragment;

    public BackClickListener(BluetoothDevicesFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        final BluetoothDevicesFragment fragment = this.fragment;
        // getActivity returns null while the fragment is not attached to an activity. In that case
        // the click does nothing instead of throwing.
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
