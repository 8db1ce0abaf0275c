/*
 * Creates a callout view for a Context and applies spacing before returning it, as a one-argument
 * view factory.
 */
package app.balancehistory;

import android.content.Context;

import app.ui.callout.CalloutView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        Context context = (Context) value;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent component = new CalloutView(context);
        // Spacing is applied here so every callout from this factory reaches the caller already
        // padded with x16 and x8.
        component.applyHorizontalVertical(Spacing.x16, Spacing.x8);
        return component;
    }

    public DialogFactory() {
        super(1);
    }
}
