/*
 * A one-argument function that takes a Context and returns whatever RouteBuilder.requireNotNull
 * yields for it, with the label "context" passed alongside.
 */
package dralabex.denomlist;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import routing.RouteBuilder;

public final class ContextNotNullFunction extends Lambda implements Function1 {
    public ContextNotNullFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return RouteBuilder.requireNotNull(context, "context", context);
    }
}
