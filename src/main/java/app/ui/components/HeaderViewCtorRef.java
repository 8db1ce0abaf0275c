/*
 * Wraps the ActionPanel constructor as a one-argument Kotlin function that builds an ActionPanel
 * from a Context.
 */
package app.ui.components;

import android.content.Context;


import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HeaderViewCtorRef extends FunctionReferenceImpl implements Function1 {

    public static final HeaderViewCtorRef INSTANCE = new HeaderViewCtorRef();

    public HeaderViewCtorRef() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Context throws ClassCastException here.
        return new ActionPanel((Context) o);
    }
}
