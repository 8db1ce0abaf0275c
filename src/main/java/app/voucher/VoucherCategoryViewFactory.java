/*
 * Singleton function reference to the ActionPanel(Context) constructor, which VoucherCategoryView
 * hands to its superclass as its view factory.
 */
package app.voucher;

import app.cards.ActionPanel;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VoucherCategoryViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final VoucherCategoryViewFactory INSTANCE =
            new VoucherCategoryViewFactory();

    public VoucherCategoryViewFactory() {
        super(1, ActionPanel.class,
                "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
    @Override public Object invoke(Object p0) {
        // Each call builds a new ActionPanel; an argument that is not a Context makes the cast
        // fail.
        return new ActionPanel((Context) p0);
    }
}
