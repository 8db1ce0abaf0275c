/*
 * A singleton factory that makes a new QuickDateSelectionBlock for a context, after Kotlin's
 * non-null check on that context.
 */
package app.filter.ui;

import android.content.Context;

import app.ui.components.QuickDateSelectionBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LastXDaysConstructorRef extends Lambda<QuickDateSelectionBlock> implements Function1<Context, QuickDateSelectionBlock> {
    /**
     * Stateless, so one shared instance is reused by every caller.
     */
    public static final LastXDaysConstructorRef INSTANCE = new LastXDaysConstructorRef();

    public LastXDaysConstructorRef() {
        super(1);
    }

    @Override
    public QuickDateSelectionBlock invoke(Context p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new QuickDateSelectionBlock(p0);
    }
}
