/*
 * Matches work specs for which workSpec.j.e holds and checks them against the value of the h2.f
 * tracker. A Boolean false makes c true.
 */
package app.navbar;

import android.content.Context;

import kotlin.properties.ReadWriteProperty;

import androidx.work.impl.model.WorkSpec;

public class h_2 extends c_2 {
    public h_2(Context context, ReadWriteProperty owner) {
        super((h2.f) androidx.work.impl.constraints.trackers.Trackers.e(context, owner).d);
    }

    @Override
    public boolean b(WorkSpec workSpec) {
        return workSpec.j.e;
    }

    @Override
    public boolean c(Object value) {
        return !(Boolean) value;
    }
}
