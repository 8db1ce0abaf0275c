/*
 * Shared constructor reference, behaving the same as ContextFactory, that builds an ActionPanel
 * from a Context. VoucherTitleView passes INSTANCE to its base class constructor.
 */
package voucher.sheet;

import android.content.Context;

import app.cards.ActionPanel;

import app.cards.ActionPanel;

public final class TitleViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final TitleViewFactory INSTANCE = new TitleViewFactory();

    public TitleViewFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ActionPanel((Context) obj);
    }
}
