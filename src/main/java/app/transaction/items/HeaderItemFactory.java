/*
 * Creates the EmptyStateBlock that is the first row of the product list through RouteBuilder. It
 * sets a Spacing.x16 inset in the one slot it fills; HeaderItemConfig supplies the block's state
 * when the item is bound.
 */
package app.transaction.items;

import android.content.Context;

import app.blocks.EmptyStateBlock;
import app.route.RouteBuilder;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeaderItemFactory extends Lambda<EmptyStateBlock> implements Function1<Context, EmptyStateBlock> {
  public HeaderItemFactory() {
    super(1);
  }

  @Override
  public EmptyStateBlock invoke(Context context) {
    EmptyStateBlock emptyStateBlock = RouteBuilder.newEmptyStateBlock(context, "context", context);
    // Only the fourth inset slot is given a value, and the three null slots are left to
    // setInsetsWithDefaults.
    BaseComponent.setInsetsWithDefaults(emptyStateBlock, null, null, null, Spacing.x16, 7, null);
    return emptyStateBlock;
  }
}
