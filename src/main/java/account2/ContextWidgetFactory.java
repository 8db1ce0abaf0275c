/*
 * Stateless factory that builds a CellActionView for a Context and applies Spacing.x16 on both
 * axes. It differs from ContextButtonCreator only in that spacing step.
 */
package account2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.blocks.CellActionView;

public final class ContextWidgetFactory extends Lambda implements Function1 {
    public static final ContextWidgetFactory INSTANCE = new ContextWidgetFactory();

    @Override
    public Object invoke(Object obj0) {
        Context context = (Context)obj0;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent cellActionView = new CellActionView(context);
        // Equal horizontal and vertical spacing are used, whereas ContextBuilderFactory pads the
        // section header more vertically.
        cellActionView.setHorizontalVertical(Spacing.x16, Spacing.x16);
        return cellActionView;
    }

    public ContextWidgetFactory() {
        super(1);
    }
}
