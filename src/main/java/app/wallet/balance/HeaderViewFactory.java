/*
 * Function reference to TextPanel's Context constructor. BalanceHeaderView passes it to its
 * superclass, and invoke builds the panel through StringBuilderFormat.
 */
package app.wallet.balance;

import android.content.Context;

import app.cards.TextPanel;

import kotlin.jvm.functions.Function1;
import helpers.StringBuilderFormat;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HeaderViewFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so a single shared instance is enough.
     */
    public static final HeaderViewFactory instance = new HeaderViewFactory();

    public HeaderViewFactory() {
        super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Context argument fails this cast with ClassCastException.
        Context context = (Context) obj;
        return StringBuilderFormat.createTextPanel(context, "p0", context);
    }
}
