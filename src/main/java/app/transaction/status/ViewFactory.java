/*
 * Creates a new SectionHeaderShimmerBlock for the given context; VisibleBinder fills the state of
 * this block type. A null context throws first.
 */
package app.transaction.status;

import android.content.Context;

import app.ui.components.SectionHeaderShimmerBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewFactory extends Lambda implements Function1 {

    public ViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new SectionHeaderShimmerBlock(context);
    }
}
