/*
 * Builds a single-action view whose button comes from the shared ContextServiceFactory, then
 * applies symmetric padding and one margin.
 */
package app.wallet.ui2;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import v4.SingleActionView;

public final class ContextualCardFactory extends Lambda<SingleActionView> implements Function1<Context, SingleActionView> {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final ContextualCardFactory INSTANCE = new ContextualCardFactory();

    public ContextualCardFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final SingleActionView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The shared constructor reference is passed as a raw Function1 for creating the view's
        // button.
        SingleActionView singleActionView = new SingleActionView(context, (Function1) ContextServiceFactory.INSTANCE);
        Spacing spacing = Spacing.x16;
        Spacing spacing2 = Spacing.x12;
        // x16 and x12 go to the two axes in applySymmetricPadding's parameter order; x12 is reused
        // as the only margin below.
        singleActionView.applySymmetricPadding(spacing, spacing2);
        BaseComponent.setMargin$default(singleActionView, null, spacing2, null, null, 13, null);
        return singleActionView;
    }
}
