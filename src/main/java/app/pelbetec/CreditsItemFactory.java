package app.pelbetec;

import android.content.Context;

import app.ui.components.ProductBlockView;
import fs.Intrinsics;
import fw.Function1;
import gw.Lambda;

/**
 * Creates one product block view per call; nothing is cached or shared.
 */
public final class CreditsItemFactory extends Lambda implements Function1 {
    public CreditsItemFactory() {
        super(1);
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProductBlockView(context);
    }
}
