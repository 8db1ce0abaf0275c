/*
 * Supplies QuickDateSelectionBlock's root view as one shared function object: invoke casts its
 * argument to Context and returns a new ActionPanel, and the super call describes that
 * constructor.
 */
package app.ui.components;

import android.content.Context;


import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class QuickDateSelectionViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final QuickDateSelectionViewFactory INSTANCE = new QuickDateSelectionViewFactory();

    public QuickDateSelectionViewFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ActionPanel((Context) obj);
    }
}
