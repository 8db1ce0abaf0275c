/*
 * Sets the header EmptyStateBlock's state to the line color, mode 2 and a Spacing.x1 size, applied
 * through PriceStateBinder. It keeps no fields, so the single INSTANCE serves every list built.
 */
package app.transaction.items;

import app.blocks.EmptyStateBlock;
import app.theme.AppColors;
import app.ui.component.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeaderItemConfig extends Lambda<Unit> implements Function1<EmptyStateBlock.EmptyState, Unit> {
  public static final HeaderItemConfig INSTANCE = new HeaderItemConfig();

  public HeaderItemConfig() {
    super(1);
  }

  @Override
  public Unit invoke(EmptyStateBlock.EmptyState emptyState) {
    EmptyStateBlock.EmptyState emptyState2 = emptyState;
    emptyState2.color = AppColors.lineColor;
    emptyState2.setMode(2);
    emptyState2.setSize(Spacing.x1);
    return Unit.INSTANCE;
  }
}
