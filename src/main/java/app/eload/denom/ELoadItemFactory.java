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
        // Creates a new loading placeholder for each context: the game denomination list's
        // denomination-shaped shimmer (grey bars; the bills shimmer's bars are white, unseen on the list).
        return new loading.DenomLoadingView(context);
    }

    public ELoadItemFactory() {
        super(1);
    }
}
