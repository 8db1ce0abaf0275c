/*
 * Creates an InfoLabelView for a context. Its second margin is the caller's marginTop and its
 * other three margins are x16.
 */
package app.totalprice;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.textviews.InfoLabelView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MarginTopItemFactory extends Lambda implements Function1 {
    public final Spacing marginTop;

    public MarginTopItemFactory(Spacing spacing) {
        super(1);
        // Stored without a null check and used on every invoke.
        this.marginTop = spacing;
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent infoLabelView = new InfoLabelView(context);
        Spacing spacing = Spacing.x16;
        // With marginTop x8 the result is x16, x8, x16, x16. HeaderMarginFactory differs only in
        // using x8 as its fourth argument.
        infoLabelView.applyMargins(spacing, this.marginTop, spacing, spacing);
        return infoLabelView;
    }
}
