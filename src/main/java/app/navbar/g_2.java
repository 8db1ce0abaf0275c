/*
 * Tracks work specs that need UNMETERED, or TEMPORARILY_UNMETERED from API 30 on, against the
 * network tracker's state. Below API 30 a TEMPORARILY_UNMETERED spec is not tracked here. c is
 * false only when state.a is true and state.c is false, the opposite of e_2's requirement on
 * state.c.
 */
package app.navbar;

import android.content.Context;
import android.os.Build;

import kotlin.properties.ReadWriteProperty;

import androidx.work.impl.model.WorkSpec;

public class g_2 extends c_2 {
    public g_2(Context context, ReadWriteProperty owner) {
        super((h2.e_2) androidx.work.impl.constraints.trackers.Trackers.e(context, owner).c);
    }

    @Override
    public boolean b(WorkSpec workSpec) {
        androidx.work.NetworkType type = workSpec.j.a;
        if (type == androidx.work.NetworkType.UNMETERED) {
            return true;
        }
        if (Build.VERSION.SDK_INT < 30 || type != androidx.work.NetworkType.TEMPORARILY_UNMETERED) {
            return false;
        }
        return true;
    }

    @Override
    public boolean c(Object value) {
        androidx.work.impl.constraints.NetworkState state = (androidx.work.impl.constraints.NetworkState) value;
        if (!state.a || state.c) {
            return true;
        }
        return false;
    }
}
