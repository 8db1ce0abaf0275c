/*
 * Tracks work specs whose network type is NOT_ROAMING against the network tracker's state. From
 * API 24, c is false only when state.a and state.d are both true. On older releases it logs that
 * the roaming check is unavailable and tests state.a alone, so state.d is ignored.
 */
package app.navbar;

import androidx.work.Logger;

import android.content.Context;
import android.os.Build;

import kotlin.properties.ReadWriteProperty;

import androidx.work.impl.model.WorkSpec;

public class f extends c_2 {
    public static final String e = Logger.e("NetworkNotRoamingCtrlr");

    public f(Context context, ReadWriteProperty owner) {
        super((h2.e_2) androidx.work.impl.constraints.trackers.Trackers.e(context, owner).c);
    }

    @Override
    public boolean b(WorkSpec workSpec) {
        return workSpec.j.a == androidx.work.NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean c(Object value) {
        androidx.work.impl.constraints.NetworkState state = (androidx.work.impl.constraints.NetworkState) value;
        if (Build.VERSION.SDK_INT >= 24) {
            if (!state.a || !state.d) {
                return true;
            }
            return false;
        }
        Logger.c().a(e, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
        // The same as !state.a.
        return true ^ state.a;
    }
}
