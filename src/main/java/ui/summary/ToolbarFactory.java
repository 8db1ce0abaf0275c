/*
 * View factory for an action row. Each call builds a SingleActionView whose inner content comes
 * from ContextComponentFactory, gives it Spacing.x16 margins in three positions and Spacing.x4 in
 * the second, and returns it.
 */
package ui.summary;

import android.content.Context;

import v4.SingleActionView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent singleactionview = new SingleActionView(context, ContextComponentFactory.INSTANCE);
        Spacing x16 = Spacing.x16;
        singleactionview.applyMargins(x16, Spacing.x4, x16, x16);
        return singleactionview;
    }

    public ToolbarFactory() {
        super(1);
    }
}
