/*
 * Marks a section header shimmer block's state as loading and sets nothing else. It captures
 * nothing, so the shared INSTANCE serves every bind.
 */
package app.transaction.status;

import app.ui.components.SectionHeaderShimmerBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VisibleBinder extends Lambda implements Function1 {
    public static final VisibleBinder INSTANCE = new VisibleBinder();

    public VisibleBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SectionHeaderShimmerBlock.SectionHeaderShimmerState sectionHeaderShimmerState = (SectionHeaderShimmerBlock.SectionHeaderShimmerState) o;
        // A null state throws here, before the flag is set.
        Intrinsics.checkNotNullParameter(sectionHeaderShimmerState, "$this$newItem");
        sectionHeaderShimmerState.loading = true;
        return Unit.INSTANCE;
    }
}
