/*
 * Styles an empty-state icon with size Spacing.x1 and the shared icon color.
 */
package app.update.dialog;

import app.blocks.EmptyStateBlock;
import app.ui.component.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.theme.AppColors;

public final class AppUpdateIconBinder extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the binder holds no state and sets the same two
     * values on each call.
     */
    public static final AppUpdateIconBinder instance = new AppUpdateIconBinder();

    public AppUpdateIconBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((EmptyStateBlock.EmptyState)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(EmptyStateBlock.EmptyState $this$bind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.setSize(Spacing.x1);
        $this$bind.color = AppColors.iconColor;
    }
}
