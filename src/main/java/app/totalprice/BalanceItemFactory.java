/*
 * Used as a one-argument function that takes a Context and returns a component with x16 horizontal
 * and zero vertical spacing.
 */
package app.totalprice;

import android.content.Context;

import builders.RouteBuilder;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceItemFactory extends Lambda implements Function1 {
    public BalanceItemFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException.
        Context context = (Context) obj;
        BaseComponent e = RouteBuilder.createComponent(context, "context", context);
        e.setHorizontalVertical(Spacing.x16, Spacing.x0);
        return e;
    }
}
