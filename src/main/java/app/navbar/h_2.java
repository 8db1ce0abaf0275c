package app.navbar;

import android.content.Context;

import androidx.lifecycle.o_2;

import j2.j;

public class h_2 extends c_2 {
    public h_2(Context context, o_2 owner) {
        super((h2.f) h2.g_2.e(context, owner).d);
    }

    @Override
    public boolean b(j workSpec) {
        return workSpec.j.e;
    }

    /**
     * Returns true when the constraint is unmet, meaning the tracked flag is false.
     */
    @Override
    public boolean c(Object value) {
        return !(Boolean) value;
    }
}
