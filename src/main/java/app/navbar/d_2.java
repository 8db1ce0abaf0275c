/*
 * Tracks work specs whose network type is CONNECTED against the network tracker's state. From API
 * 26, c is false only when state.a and state.b are both true; on older releases only state.a
 * counts.
 */
package app.navbar;

import android.content.Context;
import android.os.Build;

import kotlin.properties.ReadWriteProperty;

import androidx.work.impl.model.WorkSpec;

public class d_2 extends c_2 {
    public d_2(Context context, ReadWriteProperty owner) {
        super((h2.e_2) androidx.work.impl.constraints.trackers.Trackers.e(context, owner).c);
    }

    @Override
    public boolean b(WorkSpec workSpec) {
        return workSpec.j.a == androidx.work.NetworkType.CONNECTED;
    }

    @Override
    public boolean c(Object value) {
        androidx.work.impl.constraints.NetworkState state = (androidx.work.impl.constraints.NetworkState) value;
        if (Build.VERSION.SDK_INT >= 26) {
            if (!state.a || !state.b) {
                return true;
            }
            return false;
        } else if (!state.a) {
            return true;
        } else {
            return false;
        }
    }
}
