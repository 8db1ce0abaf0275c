package app.eload.denom;

import android.content.Context;

import app.blocks.EmptyStateFullBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new full empty-state block (the list's empty/error row) from the given context on
 * every call.
 */
public final class EmptyStateItemFactory extends Lambda<EmptyStateFullBlock> implements Function1<Object, EmptyStateFullBlock> {
    @Override
    public EmptyStateFullBlock invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new EmptyStateFullBlock(context);
    }

    public EmptyStateItemFactory() {
        super(1);
    }
}
