/*
 * Builds a text block view whose text views come from Body16BoldFactory, then pads it with the
 * shared spacing values.
 */
package app.wallet.ui2;

import android.content.Context;

import app.ui.component.Spacing;
import app.ui.textviews.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Body16BoldComponentFactory extends Lambda<TextBlockView> implements Function1<Context, TextBlockView> {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final Body16BoldComponentFactory INSTANCE = new Body16BoldComponentFactory();

    public Body16BoldComponentFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final TextBlockView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TextBlockView textBlockView = new TextBlockView(context, new Body16BoldFactory(context));
        Spacing spacing = Spacing.x16;
        // Padding is x16 for the first three arguments and x2 for the last, in applyPadding's
        // parameter order.
        textBlockView.applyPadding(spacing, spacing, spacing, Spacing.x2);
        return textBlockView;
    }
}
