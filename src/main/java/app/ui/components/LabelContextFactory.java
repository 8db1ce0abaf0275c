/*
 * Wraps TextPanel's Context constructor as a one-argument Function1, so a container can build its
 * inner panel by invoking this with a Context.
 */
package app.ui.components;

import android.content.Context;


import app.cards.TextPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LabelContextFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance serves every caller, and each invoke creates a new TextPanel.
     */
    public static final LabelContextFactory INSTANCE = new LabelContextFactory();

    public LabelContextFactory() {
        super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new TextPanel((Context) obj);
    }
}
