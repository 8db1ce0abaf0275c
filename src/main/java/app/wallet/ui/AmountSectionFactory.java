/*
 * Kotlin one-argument function that, given an Android Context, builds an InfoLabelView, gives it
 * spacing margins and returns it as the view for a section row.
 */
package app.wallet.ui;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.textviews.InfoLabelView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountSectionFactory extends Lambda implements Function1 {

    public AmountSectionFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        InfoLabelView infoLabelView = new InfoLabelView(context);
        Spacing spacing = Spacing.x16;
        // Passes x16 for the first and third margins and x8 for the fourth, with null for the
        // second.
        BaseComponent.applyMargins$default(infoLabelView, spacing, null, spacing, Spacing.x8, 2, null);
        return infoLabelView;
    }
}
