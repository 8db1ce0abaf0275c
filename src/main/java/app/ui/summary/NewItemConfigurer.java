/*
 * Configures an EmptyState with AppColors.COLOR, mode 2 and size Spacing.x1, then returns Unit.
 * The class holds no fields, so the shared instance serves every call.
 */
package app.ui.summary;

import app.blocks.EmptyStateBlock;
import app.theme.AppColors;
import app.ui.component.Spacing;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NewItemConfigurer extends Lambda<Unit> implements Function1<EmptyStateBlock.EmptyState, Unit> {

    public static final NewItemConfigurer instance = new NewItemConfigurer();

    public NewItemConfigurer() {
        super(1);
    }

    @Override
    public Unit invoke(final EmptyStateBlock.EmptyState $this$newItem) {
        $this$newItem.color = AppColors.COLOR;
        $this$newItem.setMode(2);
        $this$newItem.setSize(Spacing.x1);

        return Unit.INSTANCE;
    }

}
