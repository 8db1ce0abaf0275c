package app.navbar;

import a2.i_2;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.o_2;

import j2.j;

public class e_2 extends c_2 {
    public static final String e = i_2.e("NetworkMeteredCtrlr");

    public e_2(Context context, o_2 owner) {
        super((h2.e_2) h2.g_2.e(context, owner).c);
    }

    @Override
    public boolean b(j workSpec) {
        return workSpec.j.a == a2.j.METERED;
    }

    @Override
    public boolean c(Object value) {
        f2.b_2 state = (f2.b_2) value;
        // From API 26 both a and c must be true. Earlier versions log a warning on every check and
        // look only at connectivity.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!state.a || !state.c) {
                return true;
            }
            return false;
        }
        i_2.c().a(e, "Metered network constraint is not supported before API 26, only checking for connected state.");
        return true ^ state.a;
    }
}
