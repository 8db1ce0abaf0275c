/*
 * Shared block that styles an EmptyStateBlock.EmptyState in place. It sets the size to Spacing.x1
 * and the color to AppColors.DIVIDER, the same color WalletState gives its divider, then returns
 * Unit.
 */
package app.eload.denom;

import app.blocks.EmptyStateBlock;
import app.theme.AppColors;
import app.ui.component.Spacing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NewItemStyler extends Lambda implements Function1 {

    public static final NewItemStyler INSTANCE = new NewItemStyler();

    @Override
    public Object invoke(Object o) {
        EmptyStateBlock.EmptyState $this$newItem = (EmptyStateBlock.EmptyState) o;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.setSize(Spacing.x1);
        $this$newItem.color = AppColors.DIVIDER;
        return Unit.INSTANCE;
    }

    public NewItemStyler() {
        super(1);
    }
}
