/*
 * Shared constructor reference that turns a Context into a new ActionPanel. VoucherSheetView hands
 * INSTANCE to its base class, and the super call records the one-argument ActionPanel constructor
 * it stands for.
 */
package voucher.sheet;

import android.content.Context;

import app.cards.ActionPanel;

import app.cards.ActionPanel;

public final class ContextFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ActionPanel((Context) obj);
    }
}
