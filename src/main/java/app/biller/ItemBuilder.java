/*
 * Stateless function that styles an empty-state block with color K, mode 2 and size x1. It keeps
 * no fields, so the single INSTANCE can serve every caller.
 */
package app.biller;

import app.blocks.EmptyStateBlock;
import app.theme.AppColors;
import app.ui.component.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBuilder extends Lambda<Unit> implements Function1<EmptyStateBlock.EmptyState, Unit> {

  public final static ItemBuilder INSTANCE = new ItemBuilder();

  @Override
  public Unit invoke(EmptyStateBlock.EmptyState emptyState) {
    // A null block throws before it is styled.
    Intrinsics.checkNotNullParameter(emptyState, "$this$newItem");
    emptyState.color = AppColors.K;
    emptyState.setMode(2);
    emptyState.setSize(Spacing.x1);
    return Unit.INSTANCE;
  }

  public ItemBuilder() {
    super(1);
  }

}
