package app.eload.denom;

import android.content.Context;

import app.blocks.EmptyStateFullBlock;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ELoadItemFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        // Creates a new loading placeholder (shimmer) for each context, with no size or margins set here.
        return new bills.ShimmerView(context);
    }

    public ELoadItemFactory() {
        super(1);
    }
}
