/*
 * Creates a CalloutView for the given context with Spacing.x16 for the first three margin
 * arguments and Spacing.x4 for the last, then fills it with AppColors.calloutBackground. Each call
 * builds a new view.
 */
package app.home;

import android.content.Context;

import app.theme.AppColors;
import app.ui.callout.CalloutView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

public final class ToolbarItemFactory extends kotlin.jvm.internal.Lambda<BaseComponent> implements kotlin.jvm.functions.Function1<Context, BaseComponent> {

    public ToolbarItemFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public BaseComponent invoke(Context context) {
        Context context2 = context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        CalloutView calloutView = new CalloutView(context2);
        // The one x16 value is reused for three of the four margins.
        Spacing spacing = Spacing.x16;
        calloutView.applyMargins(spacing, spacing, spacing, Spacing.x4);
        calloutView.setBackgroundColor(AppColors.calloutBackground);
        return calloutView;
    }
}
