/*
 * Wraps ActionPanel's Context constructor as a one-argument Function1, so a container can build
 * its inner panel by invoking this with a Context.
 */
package app.ui.components;

import android.content.Context;


import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NumberingContextFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * A single instance is shared by all callers, and each invoke creates a new ActionPanel.
     */
    public static final NumberingContextFactory INSTANCE = new NumberingContextFactory();

    public NumberingContextFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ActionPanel((Context) obj);
    }
}
