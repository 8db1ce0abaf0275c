/*
 * Builds the InfoLabelView for the total-price header in CheckoutSection.bind and applies
 * Spacing.x16, x8, x16 and x0 through applyMargins in that order. A null Context is rejected
 * before the view is made.
 */
package app.balance;

import android.content.Context;
import app.ui.component.Spacing;
import app.ui.textviews.InfoLabelView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListHeaderFactory extends Lambda<InfoLabelView> implements Function1<Context, InfoLabelView> {
    public ListHeaderFactory() {
        super(1);
    }

    @Override
    public InfoLabelView invoke(Context context) {
        Context context2 = context;
        Intrinsics.checkNotNullParameter(context2, "context");
        InfoLabelView infoLabelView = new InfoLabelView(context2);
        infoLabelView.applyMargins(Spacing.x16, Spacing.x8, Spacing.x16, Spacing.x0);
        return infoLabelView;
    }
}
