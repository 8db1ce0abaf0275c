/*
 * Creates a new TextBlockView for the given Context, whose text views are built by
 * BoldTextFactory. It then sets the view's margins and its horizontal and vertical spacing, so
 * each call yields its own component.
 */
package app.wallet.addbalance;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.textviews.TextBlockView;

public final class DialogBuilderFactory extends Lambda implements Function1 {
    public static final DialogBuilderFactory INSTANCE = new DialogBuilderFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent textBlockView = new TextBlockView(context, BoldTextFactory.INSTANCE);
        Spacing spacing = Spacing.x16;
        Spacing spacing2 = Spacing.x8;
        // Only the second and fourth margin slots are given, x16 and x8. The slots passed as null
        // fall back to setMargins' defaults.
        BaseComponent.setMargins$default(textBlockView, null, spacing, null, spacing2, 5, null);
        textBlockView.applyHorizontalVertical(spacing2, Spacing.x0);
        return textBlockView;
    }

    public DialogBuilderFactory() {
        super(1);
    }
}
