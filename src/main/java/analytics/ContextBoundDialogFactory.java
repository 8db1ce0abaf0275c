/*
 * Builds a TextBlockView whose text uses the caption12 style through Caption12TextFactory, and
 * applies Spacing.x8 through BaseComponent.applySpacing.
 */
package analytics;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.textviews.TextBlockView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextBoundDialogFactory extends Lambda<TextBlockView> implements Function1<Context, TextBlockView> {
    public final Context context;
    @Override
    public TextBlockView invoke(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        // Builds from the Context captured at construction; the Context argument is used only for
        // its null check.
        TextBlockView textBlockView = new TextBlockView(this.context, Caption12TextFactory.INSTANCE);
        // Only the fourth spacing argument is given a value; the other three are null.
        BaseComponent.applySpacing(textBlockView, null, null, null, Spacing.x8, 7, null);
        return textBlockView;
    }

    public ContextBoundDialogFactory(Context context2) {
        super(1);
        this.context = context2;
    }
}
