/*
 * Builds the view for the list's first row by handing the context, under the name "context", to
 * RouteBuilder.requireArg, and returns its result.
 */
package app.ui.fragmentlist;

import android.content.Context;

import a2.RouteBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextBoundFactory extends Lambda implements Function1 {

    public ContextBoundFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return RouteBuilder.requireArg(context, "context", context);
    }
}
