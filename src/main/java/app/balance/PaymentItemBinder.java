/*
 * Content binder shared by both payment rows (ids 3 and 4): it sets the EmptyStateBlock's color to
 * AppColors.DIVIDER, mode 2 and size Spacing.x8. It reads no view model state, so one stateless
 * INSTANCE serves every bind.
 */
package app.balance;

import app.blocks.EmptyStateBlock;
import app.theme.AppColors;
import app.ui.component.Spacing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentItemBinder extends Lambda<Unit> implements Function1<EmptyStateBlock.EmptyState, Unit> {
    public static final PaymentItemBinder INSTANCE = new PaymentItemBinder();

    public PaymentItemBinder() {
        super(1);
    }

    @Override
    public Unit invoke(EmptyStateBlock.EmptyState emptyState) {
        EmptyStateBlock.EmptyState emptyState2 = emptyState;
        Intrinsics.checkNotNullParameter(emptyState2, "$this$newItem");
        emptyState2.color = AppColors.DIVIDER;
        emptyState2.setMode(2);
        emptyState2.setSize(Spacing.x8);
        return Unit.INSTANCE;
    }
}
