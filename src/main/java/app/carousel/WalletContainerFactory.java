/*
 * Single shared Function1 that builds an IconPanel from a Context, and WalletView passes INSTANCE
 * to its base class. The reference is registered with arity 1 against IconPanel's Context
 * constructor.
 */
package app.carousel;

import android.content.Context;

import app.cards.IconPanel;
import app.format.StringBuilderFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to the IconPanel constructor.
public final class WalletContainerFactory extends FunctionReferenceImpl implements Function1 {

    public static final WalletContainerFactory INSTANCE = new WalletContainerFactory();

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        // The argument is cast to Context and passed twice, along with the string "p0", to
        // StringBuilderFormat.createIconPanel.
        return StringBuilderFormat.createIconPanel(context, "p0", context);
    }

    public WalletContainerFactory() {
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
