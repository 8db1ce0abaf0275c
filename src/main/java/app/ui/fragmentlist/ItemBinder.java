/*
 * Styles the first list row's empty-state block with the default color, mode 2 and size x1. It
 * reads no arguments, so every bind sets the same values through the shared INSTANCE.
 */
package app.ui.fragmentlist;

import app.blocks.EmptyStateBlock;
import app.theme.AppColors;
import app.ui.component.Spacing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemBinder extends Lambda implements Function1 {
    public static final ItemBinder INSTANCE = new ItemBinder();

    public ItemBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        EmptyStateBlock.EmptyState emptyState = (EmptyStateBlock.EmptyState) o;
        Intrinsics.checkNotNullParameter(emptyState, "$this$newItem");
        emptyState.color = AppColors.DEFAULT_COLOR;
        emptyState.setMode(2);
        emptyState.setSize(Spacing.x1);
        return Unit.INSTANCE;
    }
}
