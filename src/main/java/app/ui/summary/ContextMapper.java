/*
 * Function that maps a Context to the result of RouteBuilder.create, called with that context, the
 * string "context" and the context again.
 */
package app.ui.summary;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import route.RouteBuilder;

public final class ContextMapper extends Lambda<Object> implements Function1<Context, Object> {

    @Override
    public Object invoke(final Context context) {
        return RouteBuilder.create(context, "context", context);
    }

    public ContextMapper() {
        super(1);
    }

}
