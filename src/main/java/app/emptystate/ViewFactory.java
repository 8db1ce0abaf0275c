package app.emptystate;

import android.content.Context;

import app.ui.card.PaddedLinearView;

/**
 * Root view factory for EmptyStateView2: each call builds a new PaddedLinearView from the given
 * Context.
 */
public final class ViewFactory extends gw.i_2 implements fw.l_2 {
    public static final ViewFactory INSTANCE = new ViewFactory();

    public ViewFactory() {
        super(1, PaddedLinearView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        fs.b_2.H0(context, "p0");
        return new PaddedLinearView(context);
    }
}
