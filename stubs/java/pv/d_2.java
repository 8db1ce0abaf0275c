package pv;

import android.content.Context;

/**
 * Stand-in for the Flutter path_provider plugin under its shrunk name (not the real plugin): a is
 * the application context its paths are read from.
 */
public class d_2 implements c_2.a_2 {
    public final Context a;

    public d_2(Context a) {
        this.a = a;
    }
}
