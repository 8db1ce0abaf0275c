/*
 * A one-argument function that, given an EmptyStateInSectionView.ViewState, overwrites the shared
 * bottom-margin holder with Spacing.x0 and returns Unit; the ViewState is null-checked but never
 * read.
 */
package app.emptystate;

import app.ui.component.Spacing;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BottomMarginReset extends Lambda implements Function1 {
    /**
     * Mutable holder shared with the code that built this function; the new margin goes into its
     * element so that code sees the change after invoke returns.
     */
    public final ObjectRef<Spacing> $bottomMargin;

    public BottomMarginReset(ObjectRef<Spacing> objectRef) {
        super(1);
        this.$bottomMargin = objectRef;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((EmptyStateInSectionView.ViewState) o, "$this$state");
        this.$bottomMargin.element = Spacing.x0;
        return Unit.INSTANCE;
    }
}
