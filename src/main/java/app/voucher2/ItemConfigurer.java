/*
 * Singleton binder lambda that styles an EmptyStateBlock state in place, setting separator color,
 * mode 2 and a Spacing.x8 size. VoucherSection wraps it in a StateApplier so the first row is
 * styled this way.
 */
package app.voucher2;

import app.blocks.EmptyStateBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.Spacing;
import app.theme.AppColors;
import kotlin.Unit;

public final class ItemConfigurer extends Lambda implements Function1 {
    public static final ItemConfigurer INSTANCE = new ItemConfigurer();

    @Override
    public Object invoke(Object o) {
        EmptyStateBlock.EmptyState $this$newItem = (EmptyStateBlock.EmptyState) o;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");

        $this$newItem.color = AppColors.SEPARATOR;
        $this$newItem.setMode(2);
        $this$newItem.setSize(Spacing.x8);

        return Unit.INSTANCE;
    }

    public ItemConfigurer() {
        super(1);
    }
}
