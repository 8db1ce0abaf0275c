/*
 * Hands the Context it receives to RouteBuilder.requireNotNull, labelled "context", and returns
 * whatever that call yields.
 */
package app.wallet.ui;

import android.content.Context;

import routing.RouteBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextTitleFactory extends Lambda implements Function1 {

    public ContextTitleFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        return RouteBuilder.requireNotNull(context, "context", context);
    }
}
