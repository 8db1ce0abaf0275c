/*
 * One-argument function that builds a fresh ShimmerView for the Context it receives, so each call
 * returns a new view.
 */
package app.wallet.withdraw;

import android.content.Context;

import app.ui.components.ShimmerView;

public final class ContextViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ContextViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // A null context fails here, before any view is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new ShimmerView(context);
    }
}
