/*
 * Receiver lambda that turns an EmptyStateBlock.EmptyState into a thin divider with size x1 and
 * the theme's divider color. It changes the state it receives in place and returns Unit.
 */
package app.totalprice;

import app.theme.AppColors;
import app.ui.component.Spacing;
import app.blocks.EmptyStateBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DividerItemConfigurator extends Lambda implements Function1 {
    /**
     * Holds no state, so every caller can use this one instance.
     */
    public static final DividerItemConfigurator instance = new DividerItemConfigurator();

    public DividerItemConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateBlock.EmptyState emptyState = (EmptyStateBlock.EmptyState) obj;
        // A null receiver throws here, before any field is written.
        Intrinsics.checkNotNullParameter(emptyState, "$this$newItem");
        emptyState.setSize(Spacing.x1);
        emptyState.color = AppColors.dividerColor;
        return Unit.INSTANCE;
    }
}
