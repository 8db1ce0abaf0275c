package app.ui.builders;

import android.content.Context;

import app.ui.components.BorderedImageWithTextShimmer;

public final class ContextItemFactory extends gw.j implements fw.l_2 {

    public ContextItemFactory() {
        super(1);
    }

    /**
     * Returns a new BorderedImageWithTextShimmer on every call; a non-Context argument fails the
     * cast.
     */
    @Override
    public Object invoke(Object context) {
        fs.b_2.H0((Context) context, "context");
        return new BorderedImageWithTextShimmer((Context) context);
    }
}
