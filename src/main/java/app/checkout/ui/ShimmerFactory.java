/*
 * Singleton function reference to the ActionPanel constructor taking a Context, which
 * ProductCardShimmerView hands to its superclass for building its container.
 */
package app.checkout.ui;

import android.content.Context;

import app.cards.ActionPanel;

import app.cards.ActionPanel;

public final class ShimmerFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ShimmerFactory INSTANCE = new ShimmerFactory();

    public ShimmerFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        return new ActionPanel((Context) p1);
    }
}
