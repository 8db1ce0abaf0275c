package app.navbar;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.o_2;

import j2.j;

public class g_2 extends c_2 {
    public g_2(Context context, o_2 owner) {
        super((h2.e_2) h2.g_2.e(context, owner).c);
    }

    @Override
    public boolean b(j workSpec) {
        a2.j type = workSpec.j.a;
        if (type == a2.j.UNMETERED) {
            return true;
        }
        // TEMPORARILY_UNMETERED counts only from API 30. Below that, such work specs are not
        // tracked by this controller.
        if (Build.VERSION.SDK_INT < 30 || type != a2.j.TEMPORARILY_UNMETERED) {
            return false;
        }
        return true;
    }

    @Override
    public boolean c(Object value) {
        f2.b_2 state = (f2.b_2) value;
        // The constraint is unmet when a is false or when c is true.
        if (!state.a || state.c) {
            return true;
        }
        return false;
    }
}
