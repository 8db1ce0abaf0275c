/*
 * Builds a text block view whose text views come from Caption12Factory, then pads it.
 */
package app.wallet.ui2;

import android.content.Context;

import app.ui.component.Spacing;
import app.ui.textviews.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderComponentFactory extends Lambda<TextBlockView> implements Function1<Context, TextBlockView> {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final HeaderComponentFactory INSTANCE = new HeaderComponentFactory();

    public HeaderComponentFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final TextBlockView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TextBlockView textBlockView = new TextBlockView(context, new Caption12Factory(context));
        Spacing spacing = Spacing.x16;
        // Padding is x16, x4, x16, x16 in applyPadding's parameter order, so only the second side
        // is tighter.
        textBlockView.applyPadding(spacing, Spacing.x4, spacing, spacing);
        return textBlockView;
    }
}
