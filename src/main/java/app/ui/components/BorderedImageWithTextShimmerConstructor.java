/*
 * Container factory for BorderedImageWithTextShimmer's super call: invoke casts its argument to
 * Context and returns a new ActionPanel, the type that component's constructor casts its container
 * to.
 */
package app.ui.components;

import android.content.Context;


import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BorderedImageWithTextShimmerConstructor extends FunctionReferenceImpl implements Function1 {
    public static final BorderedImageWithTextShimmerConstructor INSTANCE = new BorderedImageWithTextShimmerConstructor();

    public BorderedImageWithTextShimmerConstructor() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ActionPanel((Context) obj);
    }
}
