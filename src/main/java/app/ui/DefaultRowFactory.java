/*
 * Builds a new PriceListRowView from the Context it receives and returns it as a BaseComponent
 * with preset margins.
 */
package app.ui;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pricelist.row.PriceListRowView;

public final class DefaultRowFactory extends Lambda implements Function1 {
    public DefaultRowFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        BaseComponent rowView = new PriceListRowView((Context) obj);
        // Each call creates a fresh view with margins Spacing.x16, x0, x8 and x0, so a returned
        // row is never shared between callers.
        rowView.applyMargins(Spacing.x16, Spacing.x0, Spacing.x8, Spacing.x0);
        return rowView;
    }
}
