/*
 * Supplies the view for each negative-amount price row in the checkout list. Given a Context, it
 * builds an InfoLabelView and passes x16, x8, x16 and x0 spacing to applyMargins.
 */
package app.balance;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.textviews.InfoLabelView;

public final class ContextClientFactory extends Lambda implements Function1 {

    public ContextClientFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object invoke) {
        Context context = (Context) invoke;
        // A null context throws here, before any view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent v = new InfoLabelView(context);
        Spacing x16 = Spacing.x16;
        v.applyMargins(x16, Spacing.x8, x16, Spacing.x0);
        return v;
    }
}
