/*
 * Matches work specs for which workSpec.j.b holds and checks them against the
 * BatteryChargingTracker value. A Boolean false makes c true, which c_2.e reports through r1; true
 * leads to m6.
 */
package app.navbar;

import android.content.Context;

import kotlin.properties.ReadWriteProperty;

import androidx.work.impl.model.WorkSpec;

public class a_2 extends c_2 {
    public a_2(Context context, ReadWriteProperty owner) {
        super((androidx.work.impl.constraints.trackers.BatteryChargingTracker) androidx.work.impl.constraints.trackers.Trackers.e(context, owner).a);
    }

    @Override
    public boolean b(WorkSpec workSpec) {
        return workSpec.j.b;
    }

    @Override
    public boolean c(Object value) {
        return !(Boolean) value;
    }
}
