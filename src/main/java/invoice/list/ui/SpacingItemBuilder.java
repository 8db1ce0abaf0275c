/*
 * Shared, stateless initializer for a ShimmerView.ShimmerState. It only sets the row height to 20
 * dp converted to pixels, the same height InvoiceLoadStateAdapter gives its shimmer rows.
 */
package invoice.list.ui;

import app.ui.components.ShimmerView;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpacingItemBuilder extends Lambda implements Function1 {
   public static final SpacingItemBuilder INSTANCE = new SpacingItemBuilder();

   @Override
   public Object invoke(Object o) {
      ShimmerView.ShimmerState $this$newItem = (ShimmerView.ShimmerState) o;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      $this$newItem.setRowHeight(AppUtils.dpToPxInt(20));
      return Unit.INSTANCE;
   }

   public SpacingItemBuilder() {
      super(1);
   }
}
