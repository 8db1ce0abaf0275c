/*
 * View factory for the rows made by CheckoutSection.createPaymentItem: it builds an
 * EmptyStateBlock from the given Context through ViewFactory.create.
 */
package app.balance;

import android.content.Context;
import app.blocks.EmptyStateBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewfactory.ViewFactory;

public final class ContextLambda extends Lambda<EmptyStateBlock> implements Function1<Context, EmptyStateBlock> {
    public ContextLambda() {
        super(1);
    }

    @Override
    public EmptyStateBlock invoke(Context context) {
        return ViewFactory.create(context, "context", context);
    }
}
