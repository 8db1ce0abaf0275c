/*
 * Configures an EmptyStateBlock.EmptyState as a filler block of the stored Spacing height, painted
 * in the divider colour.
 */
package app.voucher.dialog;

import app.blocks.EmptyStateBlock;
import app.theme.AppColors;
import app.ui.component.Spacing;

public final class HeightItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Height applied to every item this binder configures; it is fixed when the binder is
     * constructed.
     */
    public final Spacing height;

    public HeightItemBinder(Spacing spacing) {
        super(1);
        this.height = spacing;
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateBlock.EmptyState emptyState = (EmptyStateBlock.EmptyState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyState, "$this$newItem");
        emptyState.setSize(this.height);
        emptyState.color = AppColors.DIVIDER;
        return kotlin.Unit.INSTANCE;
    }
}
