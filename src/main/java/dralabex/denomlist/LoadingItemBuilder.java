package dralabex.denomlist;

import app.blocks.EmptyStateBlock;
import app.theme.AppColors;
import app.ui.component.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Styles an empty-state block as a loading shade with size Spacing.x1 and the loading color. It
 * holds no state and is shared through INSTANCE.
 */
public final class LoadingItemBuilder extends Lambda<Unit> implements Function1<EmptyStateBlock.EmptyState, Unit> {
    public static final LoadingItemBuilder INSTANCE = new LoadingItemBuilder();

    public LoadingItemBuilder() {
        super(1);
    }

    @Override
    public Unit invoke(EmptyStateBlock.EmptyState emptyState) {
        EmptyStateBlock.EmptyState emptyState2 = emptyState;
        Intrinsics.checkNotNullParameter(emptyState2, "$this$newItem");
        emptyState2.setSize(Spacing.x1);
        emptyState2.color = AppColors.loadingColor;
        return Unit.INSTANCE;
    }
}
