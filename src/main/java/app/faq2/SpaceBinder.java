/*
 * Binds an empty-state block as a plain spacer: the Spacing given at construction becomes the
 * block's size, and it is painted with the shared spacer color. It holds no fragment, so one
 * instance can configure any spacer.
 */
package app.faq2;

import kotlin.jvm.internal.Intrinsics;
import app.blocks.EmptyStateBlock;
import app.theme.AppColors;
import app.ui.component.Spacing;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpaceBinder extends Lambda<Unit> implements Function1<EmptyStateBlock.EmptyState, Unit> {
    public final Spacing space;

    public SpaceBinder(Spacing space) {
        super(1);
        this.space = space;
    }

    @Override
    public final Unit invoke(EmptyStateBlock.EmptyState state) {
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        state.setSize(this.space);
        state.color = AppColors.spacerColor;
        return Unit.INSTANCE;
    }
}
