package app.faq;

import android.content.Context;

import app.ui.components.ShimmerView;
import gw.j;

/**
 * Makes a new ShimmerView for the given Context on each call.
 */
public final class ViewFactory extends j implements fw.l_2 {
    public ViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        fs.b_2.H0(context, "context");
        return new ShimmerView(context);
    }
}
