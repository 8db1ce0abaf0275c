/*
 * Acts as a constructor reference to ActionPanel(Context): invoke casts its single argument to
 * Context and returns a new ActionPanel, and LoadingBlockView passes INSTANCE to its superclass as
 * the container factory.
 */
package app.loading;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadingBlockFactory extends FunctionReferenceImpl implements Function1 {
    public static final LoadingBlockFactory INSTANCE = new LoadingBlockFactory();

    public LoadingBlockFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        return new ActionPanel((Context) p1);
    }
}
