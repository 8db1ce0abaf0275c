/*
 * A singleton factory that creates a new DateRangeView for the given context. A null context is
 * rejected by Kotlin's parameter check before construction.
 */
package app.filter.ui;

import android.content.Context;

import app.ui.components.DateRangeView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactoryRef extends Lambda<DateRangeView> implements Function1<Context, DateRangeView> {
    /**
     * Stateless, so one instance serves every caller.
     */
    public static final ContextFactoryRef INSTANCE = new ContextFactoryRef();

    public ContextFactoryRef() {
        super(1);
    }

    @Override
    public DateRangeView invoke(Context p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new DateRangeView(p0);
    }
}
