package app.printer;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesFragment;

/**
 * Back button handler that forwards to the activity's back handling. It does nothing once
 * getActivity() returns null, as after detach.
 */
public final class BackClickListener extends gw.j implements fw.l_2<View, uv.l_2> {
    public final BluetoothDevicesFragment fragment;

    public BackClickListener(BluetoothDevicesFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public uv.l_2 invoke(View view) {
        fs.b_2.H0(view, "it");
        final BluetoothDevicesFragment fragment = this.fragment;
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return uv.l_2.a;
    }
}
