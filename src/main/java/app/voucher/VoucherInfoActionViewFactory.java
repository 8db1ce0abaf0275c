/*
 * Singleton function reference to the IconPanel(Context) constructor, which VoucherInfoActionView
 * hands to its superclass as its view factory.
 */
package app.voucher;

import app.cards.IconPanel;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VoucherInfoActionViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final VoucherInfoActionViewFactory INSTANCE =
            new VoucherInfoActionViewFactory();

    public VoucherInfoActionViewFactory() {
        super(1, IconPanel.class,
                "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
    @Override public Object invoke(Object p0) {
        // Each call builds a new IconPanel; an argument that is not a Context makes the cast fail.
        return new IconPanel((Context) p0);
    }
}
