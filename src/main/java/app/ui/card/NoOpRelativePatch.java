package app.ui.card;

import android.widget.RelativeLayout;

import fw.l_2;

import gw.j;

/**
 * The default patch. It makes no change to the RelativeLayout params.
 */
public final class NoOpRelativePatch extends j implements l_2 {
    public static final NoOpRelativePatch instance = new NoOpRelativePatch();

    @Override
    public Object invoke(Object param) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) param;
        fs.b_2.H0(lp, "$this$null");
        return uv.l_2.a;
    }

    public NoOpRelativePatch() {
        super(1);
    }
}
