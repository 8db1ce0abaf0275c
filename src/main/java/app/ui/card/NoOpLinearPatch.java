package app.ui.card;

import android.widget.LinearLayout;

import fw.l_2;

import gw.j;

/**
 * The default patch. It makes no change to the LinearLayout params.
 */
public final class NoOpLinearPatch extends j implements l_2 {
    public static final NoOpLinearPatch instance = new NoOpLinearPatch();

    @Override
    public Object invoke(Object param) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) param;
        fs.b_2.H0(lp, "$this$null");
        return uv.l_2.a;
    }

    public NoOpLinearPatch() {
        super(1);
    }
}
