/*
 * Builds the view for the error row: a new EmptyStateFullBlock for the given context, with
 * Spacing.x8 given to two of its margins.
 */
package dralabex.denomlist;

import android.content.Context;
import android.view.View;

import app.blocks.EmptyStateFullBlock;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateViewFactory extends Lambda<EmptyStateFullBlock> implements Function1<Context, EmptyStateFullBlock> {

    public StateViewFactory() {
        super(1);
    }

    @Override
    public EmptyStateFullBlock invoke(Context context) {
        Context context2 = context;
        Intrinsics.checkNotNullParameter(context2, "context");
        EmptyStateFullBlock emptyStateFullBlock = new EmptyStateFullBlock(context2);
        Spacing spacing = Spacing.x8;
        // x8 fills the first and third margin slots, and null is passed for the second and fourth.
        BaseComponent.setMargins$default(emptyStateFullBlock, spacing, null, spacing, null, 10, null);
        return emptyStateFullBlock;
    }
}
