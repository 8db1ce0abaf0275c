/*
 * Creates an InfoLabelView for a context, with the top margin chosen by the caller. The first and
 * third margins are x16 and the fourth is x8, so with marginTop x16 only the fourth margin
 * differs.
 */
package app.totalprice;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.textviews.InfoLabelView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderMarginFactory extends Lambda implements Function1 {
    public final Spacing marginTop;

    public HeaderMarginFactory(Spacing spacing) {
        super(1);
        // Not null-checked. It is passed to applyMargins as given on every invoke.
        this.marginTop = spacing;
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent infoLabelView = new InfoLabelView(context);
        Spacing spacing = Spacing.x16;
        Spacing spacing2 = Spacing.x8;
        // The only difference from MarginTopItemFactory is this fourth argument, which is x8 here
        // and x16 there.
        infoLabelView.applyMargins(spacing, this.marginTop, spacing, spacing2);
        return infoLabelView;
    }
}
