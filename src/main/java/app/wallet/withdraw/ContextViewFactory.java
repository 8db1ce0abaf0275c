package app.wallet.withdraw;

import android.content.Context;

import app.ui.components.ShimmerView;

/**
 * Builds a new ShimmerView for every context passed in; nothing is cached or reused.
 */
public final class ContextViewFactory extends gw.j implements fw.l_2 {

    public ContextViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        fs.b_2.H0(context, "context");
        return new ShimmerView(context);
    }
}
