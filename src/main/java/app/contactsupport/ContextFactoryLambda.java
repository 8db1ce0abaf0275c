/*
 * View factory function that takes a non-null Context and returns a newly created CellActionView,
 * so every call yields a separate view instance.
 */
package app.contactsupport;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import app.blocks.CellActionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFactoryLambda extends Lambda implements Function1 {
    public ContextFactoryLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new CellActionView(context);
    }
}
