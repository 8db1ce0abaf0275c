/*
 * Item-setup callback that sets the size of an EmptyStateBlock.EmptyState to the Spacing captured
 * when the callback was made, changing the passed state in place.
 */
package app.wallet.ui;

import app.blocks.EmptyStateBlock;
import app.ui.component.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeightItemBuilder extends Lambda implements Function1 {
    public final Spacing $height;

    public HeightItemBuilder(Spacing spacing) {
        super(1);
        this.$height = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyStateBlock.EmptyState emptyState = (EmptyStateBlock.EmptyState) obj;
        Intrinsics.checkNotNullParameter(emptyState, "$this$newItem");
        emptyState.setSize(this.$height);
        return Unit.INSTANCE;
    }
}
