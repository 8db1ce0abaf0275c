package app.totalprice;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.textviews.InfoLabelView;

import functions.Function1;
import jvm.LambdaBase;
import runtime.Intrinsics;

public final class MarginTopItemFactory extends LambdaBase implements Function1 {
    public final Spacing marginTop;

    public MarginTopItemFactory(Spacing spacing) {
        super(1);
        this.marginTop = spacing;
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent infoLabelView = new InfoLabelView(context);
        Spacing spacing = Spacing.x16;
        // Same as HeaderMarginFactory except that the last slot is x16 instead of x8. Only the
        // second slot follows the caller.
        infoLabelView.applyMargins(spacing, this.marginTop, spacing, spacing);
        return infoLabelView;
    }
}
