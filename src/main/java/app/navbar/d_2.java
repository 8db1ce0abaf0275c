package app.navbar;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.o_2;

import j2.j;

public class d_2 extends c_2 {
    public d_2(Context context, o_2 owner) {
        super((h2.e_2) h2.g_2.e(context, owner).c);
    }

    @Override
    public boolean b(j workSpec) {
        return workSpec.j.a == a2.j.CONNECTED;
    }

    @Override
    public boolean c(Object value) {
        f2.b_2 state = (f2.b_2) value;
        // From API 26 both a and b must be true. Earlier versions check only a. A true result
        // means the constraint is unmet.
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
