/*
 * Singleton Function1 that builds an ActionPanel from a Context. VoucherEntryView passes INSTANCE
 * to its base constructor, and invoke casts its single argument to Context before constructing the
 * panel.
 */
package app.blocks;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextViewFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so the one shared instance can serve every view.
     */
    public static final ContextViewFactory INSTANCE = new ContextViewFactory();

    public ContextViewFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        return new ActionPanel((Context) o);
    }
}
