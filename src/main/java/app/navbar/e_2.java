/*
 * Tracks work specs whose network type is METERED against the network tracker's state. From API
 * 26, c is false only when state.a and state.c are both true. Before API 26 it logs that the
 * metered check is unavailable and tests state.a alone.
 */
package app.navbar;

import androidx.work.Logger;

import android.content.Context;
import android.os.Build;

import kotlin.properties.ReadWriteProperty;

import androidx.work.impl.model.WorkSpec;

public class e_2 extends c_2 {
    public static final String e = Logger.e("NetworkMeteredCtrlr");

    public e_2(Context context, ReadWriteProperty owner) {
        super((h2.e_2) androidx.work.impl.constraints.trackers.Trackers.e(context, owner).c);
    }

    @Override
    public boolean b(WorkSpec workSpec) {
        return workSpec.j.a == androidx.work.NetworkType.METERED;
    }

    @Override
    public boolean c(Object value) {
        androidx.work.impl.constraints.NetworkState state = (androidx.work.impl.constraints.NetworkState) value;
        if (Build.VERSION.SDK_INT >= 26) {
            if (!state.a || !state.c) {
                return true;
            }
            return false;
        }
        Logger.c().a(e, "Metered network constraint is not supported before API 26, only checking for connected state.");
        // true ^ state.a is the same as !state.a: the value counts as met whenever state.a holds.
        return true ^ state.a;
    }
}
